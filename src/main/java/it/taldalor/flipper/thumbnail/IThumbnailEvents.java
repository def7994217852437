package it.taldalor.flipper.thumbnail;

import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Section;

/**
 * Events of the thumbnail strip and of the section list.
 */
public interface IThumbnailEvents {

    /**
     * A thumb was tapped: its page and its position in the strip.
     */
    void onThumbnailClick(Page page, int n);

    /**
     * The strip is being shown (true) or hidden (false).
     */
    void onThumbnailsVisibilityChanged(boolean status);

    /**
     * A section was tapped: the section and its position in the list.
     */
    void onSectionClick(Section section, int position);
}
