/*
 * Builds an issue's section list in one pass over the Timone's pages and exposes each entry
 * read-only. Entries get their fields only inside createSectionList.
 */
package it.taldalor.flipper.models;

import java.io.Serializable;
import java.util.LinkedList;

/**
 * One run of consecutive pages that share a section: its code, its description and the index of
 * its first page in Timone.getPages(), which a section click opens.
 */
public class Section implements Serializable {

    private String section;
    private String section_description;
    private int page;

    /**
     * A new Section starts at every page whose section differs from the page before it, so a
     * section that comes back later in the issue gets a second entry.
     */
    public static LinkedList<Section> createSectionList(Timone timone) {
        LinkedList<Section> sections = new LinkedList<>();
        LinkedList<Page> pages = timone.getPages();
        Section last = null;
        for (int i = 0; i < pages.size(); i++) {
            Page p = pages.get(i);
            // The section of the previous entry must be non-null, since equals is called on it;
            // example: sections A, A, B, A give entries starting at 0, 2 and 3.
            if (last == null || !last.getSection().equals(p.getSection())) {
                last = new Section();
                last.section = p.getSection();
                last.section_description = p.getSectionDescription();
                // i is the zero-based position in pages, not a page number.
                last.page = i;
                sections.add(last);
            }
        }
        // An issue with no pages gives an empty list.
        return sections;
    }

    public String getSection() {
        return section;
    }

    public String getSectionDescription() {
        return section_description;
    }

    public int getPage() {
        return page;
    }
}
