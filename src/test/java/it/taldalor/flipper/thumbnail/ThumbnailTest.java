/*
 * Starts the page picker through its static helper from a host and checks the request code. The
 * intent is passed through a Parcel, so its extras must survive marshalling, and the activity is
 * built from that copy. Tests tap thumbs and check which rows show as selected, whether the picker
 * finishes, and the result code and page number it returns. Portrait and landscape qualifiers
 * cover single pages and spreads.
 */
package it.taldalor.flipper.thumbnail;

import static it.taldalor.flipper.thumbnail.ThumbFixtures.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.Timone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The page picker started from a host activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w600dp-h900dp")
public class ThumbnailTest {

    /** Starts the picker from a host as an app does; the intent crosses a parcel as it would. */
    private Thumbnail open(int currentPage) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Timone timone = ThumbFixtures.timone();
        // Every thumb is on disk, so each row is expected to show an image.
        for (int i = 0; i < 4; i++) {
            ThumbFixtures.writeThumb(host, timone, i);
        }
        Thumbnail.startActivity(host, timone, currentPage);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(Thumbnail.REQUEST_CODE, started.requestCode);
        Parcel p = Parcel.obtain();
        // setDataPosition(0) rewinds before reading; recycle returns the Parcel to the pool once
        // the copy is made.
        started.intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent sent = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        Thumbnail thumbnail = Robolectric.buildActivity(Thumbnail.class, sent).setup().get();
        // Lets timed work such as the strip's opening run before assertions.
        idle(300);
        return thumbnail;
    }

    private static RecyclerView strip(Activity a) {
        return (RecyclerView) a.findViewById(R.id.thumbnail_recyclerview);
    }

    private static boolean selected(RecyclerView rv, int position) {
        // Selection is shown only by the marker's visibility.
        return rv.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.thumbnail_selected).getVisibility() == View.VISIBLE;
    }

    private static void tap(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        // 300 ms lets any close transition and finish run.
        idle(300);
    }

    @Test
    public void tapOnAnotherThumbReturnsItsPageNumber() throws Exception {
        Thumbnail thumbnail = open(1);
        RecyclerView rv = strip(thumbnail);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(0f, rv.getTranslationY(), 0f);
        assertEquals(4, rv.getChildCount());
        for (int i = 0; i < 4; i++) {
            TextView number = (TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.thumbnail_page);
            assertEquals(String.valueOf(11 + i), number.getText().toString());
            // Only the current position, index 1, is marked.
            assertEquals(i == 1, selected(rv, i));
            assertNotNull(ThumbFixtures.image(rv, i).getDrawable());
        }

        tap(rv, 1);
        // Tapping the page already shown does not finish the picker.
        assertFalse(thumbnail.isFinishing());

        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The tap on position 3 is followed by back before any idle, and the tapped page still
        // wins: the result is RESULT_OK. The extra holds the page number 14, not the position 3.
        thumbnail.onBackPressed();
        idle(300);
        assertTrue(thumbnail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(thumbnail).getResultCode());
        assertEquals(14, shadowOf(thumbnail).getResultIntent().getIntExtra(Thumbnail.ARG_CURRENT_PAGE, -1));
    }

    @Test
    public void outsideTapOrBackCancels() throws Exception {
        Thumbnail outside = open(0);
        // A tap on the container outside the strip cancels.
        outside.findViewById(R.id.thumbnail_container).performClick();
        idle(300);
        assertTrue(outside.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(outside).getResultCode());

        Thumbnail back = open(0);
        back.onBackPressed();
        // Back does not finish at once; the picker finishes only after 300 ms, with
        // RESULT_CANCELED.
        assertFalse(back.isFinishing());
        idle(300);
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }

    /** In landscape an even page after the cover stands for the spread that starts before it. */
    @Test
    @Config(qualifiers = "w900dp-h600dp")
    public void landscapeSelectsAndOpensSpreads() throws Exception {
        Thumbnail thumbnail = open(1);
        RecyclerView rv = strip(thumbnail);
        // In landscape, current position 1 shares a spread with position 2, so both are marked;
        // the cover and position 3 are not.
        assertFalse(selected(rv, 0));
        assertTrue(selected(rv, 1));
        assertTrue(selected(rv, 2));
        assertFalse(selected(rv, 3));

        // Tapping the other page of the current spread does not finish.
        tap(rv, 2);
        assertFalse(thumbnail.isFinishing());

        // Position 3 is outside the current spread, so the picker finishes and returns its page
        // number 14.
        tap(rv, 3);
        assertTrue(thumbnail.isFinishing());
        assertEquals(14, shadowOf(thumbnail).getResultIntent().getIntExtra(Thumbnail.ARG_CURRENT_PAGE, -1));
    }
}
