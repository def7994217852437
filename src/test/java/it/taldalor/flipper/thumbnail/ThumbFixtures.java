/*
 * Shared fixtures for the thumbnail tests. They parse a four-page issue from JSON, write small
 * JPEG thumbnails where the issue's paths point, advance the main looper, and find a row's image
 * view. The class only has static helpers and cannot be instantiated.
 */
package it.taldalor.flipper.thumbnail;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.Timone;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** A four-page Timone (pages 11..14, sections A A B A) and its thumbs on disk. */
final class ThumbFixtures {

    /**
     * Indexed by page position; the second run of A is separate from the first because B lies
     * between them.
     */
    static final String[] SECTIONS = {"A", "A", "B", "A"};

    static Timone timone() {
        StringBuilder pages = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            int n = 11 + i;
            // Example: i = 2 gives page "13", section "B", description "Sec B" and files under
            // "1/13".
            pages.append(i == 0 ? "" : ",").append(String.format(
                    "{\"page\":\"%d\",\"secret\":\"s%d\",\"width\":\"100\",\"height\":\"140\",\"section\":\"%s\","
                            + "\"section_description\":\"Sec %s\",\"pdf\":\"1/%d.pdf\",\"thumb\":\"1/%d.jpg\",\"thumb_2x\":\"1/%d@2x.jpg\"}",
                    n, n, SECTIONS[i], SECTIONS[i], n, n, n));
        }
        Timone t = Timone.parse("{\"timone\":{\"newspaper\":{\"code\":\"np\",\"description\":\"N\"},"
                + "\"edition\":{\"code\":\"ed\",\"description\":\"E\"},\"issue\":{\"code\":\"20240101\",\"description\":\"I\"},"
                + "\"version\":\"1\",\"cover\":{\"cover_high\":\"c/h.jpg\",\"cover_low_2x\":\"c/l.jpg\"},\"pages\":[" + pages + "]}}");
        // Stops here, inside the fixture, if parsing gave no issue.
        assertNotNull(t);
        return t;
    }

    static void writeThumb(Context c, Timone t, int position) throws Exception {
        File f = new File(t.getPage(position).getPathThumbnail(t.getPathFolderVersion(c)));
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // 10 × 14 keeps the 100 × 140 page proportion; only the file's presence and
            // decodability matter.
            Bitmap.createBitmap(10, 14, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    static ImageView image(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a position not laid out, so callers
        // ask only for visible rows.
        return (ImageView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail_image);
    }

    private ThumbFixtures() {
    }
}
