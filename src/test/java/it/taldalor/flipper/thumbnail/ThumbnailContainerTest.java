/*
 * Checks that sections group consecutive pages, then mounts a section list above a thumbnail strip
 * in a host screen. ThumbnailContainer drives both lists: opening is animated, the current page is
 * marked, a late thumbnail appears after its broadcast, and a section or thumb click closes the
 * container. The IThumbnailEvents callbacks append to one list in order, and the final assertion
 * checks the whole sequence. The qualifier fixes the screen size so the row counts are stable.
 */
package it.taldalor.flipper.thumbnail;

import static it.taldalor.flipper.thumbnail.ThumbFixtures.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.download.ProgressDownload;
import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Section;
import it.taldalor.flipper.models.Timone;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The thumbnail strip and the section list inside a host screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h900dp")
public class ThumbnailContainerTest {

    @Test
    public void sectionsGroupRunsOfConsecutivePages() {
        // Runs A, A | B | A give three sections whose first page positions are 0, 2 and 3.
        LinkedList<Section> sections = Section.createSectionList(ThumbFixtures.timone());
        assertEquals(3, sections.size());
        String[] descriptions = {"Sec A", "Sec B", "Sec A"};
        int[] firstPages = {0, 2, 3};
        for (int i = 0; i < 3; i++) {
            assertEquals(descriptions[i], sections.get(i).getSectionDescription());
            assertEquals(firstPages[i], sections.get(i).getPage());
        }
    }

    @Test
    public void stripAndSectionsInHostScreen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView thumbs = new RecyclerView(host);
        RecyclerView sections = new RecyclerView(host);
        LinearLayout root = new LinearLayout(host);
        root.setOrientation(LinearLayout.VERTICAL);
        // Fixed heights of 100 px for sections and 400 px for thumbs, so the rows fit and all are
        // laid out.
        root.addView(sections, LinearLayout.LayoutParams.MATCH_PARENT, 100);
        root.addView(thumbs, LinearLayout.LayoutParams.MATCH_PARENT, 400);
        host.setContentView(root);

        Timone timone = ThumbFixtures.timone();
        // Only positions 0 to 2 get a file; position 3 is written later to test the broadcast
        // path.
        for (int i = 0; i < 3; i++) {
            ThumbFixtures.writeThumb(host, timone, i);
        }
        final List<Object> events = new ArrayList<>();
        ThumbnailContainer container = new ThumbnailContainer(host, thumbs, sections, true);
        container.setThumbnailEvents(new IThumbnailEvents() {
            @Override
            public void onThumbnailClick(Page page, int n) {
                events.add(page.getPgnum() + "@" + n);
            }

            @Override
            public void onThumbnailsVisibilityChanged(boolean status) {
                events.add(status);
            }

            @Override
            public void onSectionClick(Section section, int position) {
                events.add(section.getSectionDescription() + "@" + section.getPage());
            }
        });
        container.setTimone(timone);

        // The first toggle starts opening and returns true. A second toggle during the animation
        // returns false and does not reverse it: after 300 ms the container is open.
        assertTrue(container.toggleThumbnail(2));
        assertFalse(container.toggleThumbnail(2));
        assertFalse(container.isOpen());
        idle(300);
        assertTrue(container.isOpen());
        assertEquals(0f, thumbs.getTranslationY(), 0f);
        assertEquals(1f, sections.getAlpha(), 0f);
        assertEquals(4, thumbs.getChildCount());
        for (int i = 0; i < 4; i++) {
            View selection = thumbs.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.thumbnail_selected);
            // Unselected rows use INVISIBLE, not GONE, so only position 2, the one passed to
            // toggle, shows its marker.
            assertEquals(i == 2 ? View.VISIBLE : View.INVISIBLE, selection.getVisibility());
        }
        assertEquals(3, sections.getChildCount());
        assertEquals("Sec B", ((TextView) sections.findViewHolderForAdapterPosition(1).itemView).getText().toString());

        // The fourth thumb is not on disk yet: it shows once its broadcast arrives.
        assertNotNull(ThumbFixtures.image(thumbs, 0).getDrawable());
        assertNull(ThumbFixtures.image(thumbs, 3).getDrawable());
        ThumbFixtures.writeThumb(host, timone, 3);
        // The action suffix is the page number, 11 + 3 = 14 for position 3.
        host.sendBroadcast(new Intent(ProgressDownload.ACTION_THUMB_COMPLETED + "_14"));
        idle(0);
        assertNotNull(ThumbFixtures.image(thumbs, 3).getDrawable());

        // A section click reports the section with its first page position (Sec B at 2), then
        // closes. Thumbs are removed, sections fade to alpha 0, and the strip slides down by
        // thumb_height.
        sections.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(300);
        assertFalse(container.isOpen());
        assertEquals(0, thumbs.getChildCount());
        assertEquals(0f, sections.getAlpha(), 0f);
        assertEquals(host.getResources().getDimension(R.dimen.thumb_height), thumbs.getTranslationY(), 0f);

        container.toggleThumbnail(0);
        idle(300);
        // A thumb click reports the pgnum and position ("12@1"), closes the strip and makes
        // position 1 current.
        thumbs.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(300);
        assertFalse(container.isOpen());
        assertEquals(1, container.getCurrentPosition());
        // The expected order: open, section click, close, open, thumb click, close.
        Object[] expected = {true, "Sec B@2", false, true, "12@1", false};
        assertEquals(java.util.Arrays.asList(expected), events);
    }
}
