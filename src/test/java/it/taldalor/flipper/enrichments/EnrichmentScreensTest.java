package it.taldalor.flipper.enrichments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import it.taldalor.flipper.R;
import it.taldalor.flipper.enrichments.gallery.EGalleryPager;
import it.taldalor.flipper.models.enrichments.Enrichment;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.ShadowWebView;

/**
 * The three enrichment screens, each started as an app starts it: the Enrichment in the
 * "enrichment" extra.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrichmentScreensTest {

    /** Android creates the manifest's providers (Picasso's among them) at start; Robolectric doesn't. */
    @Before
    public void installPicassoProvider() {
        // Picasso gets its Context from this provider, so it has to exist before any screen asks
        // Picasso for an image.
        Robolectric.setupContentProvider(PicassoProvider.class, "it.taldalor.flipper.com.squareup.picasso");
    }

    /** One enrichment of the given type with items given as url, description pairs. */
    private static Enrichment enrichment(String type, String... items) {
        // The member sits on page 1 with a unit box, and each item becomes an object in "items".
        // The description is inserted raw, so the caller passes it already quoted, or as the
        // literal null: for example ("LINK", "u", "\"\"") gives {"url":"u","description":""}.
        StringBuilder json = new StringBuilder("{\"hydra:member\":[{\"page\":1,\"type_name\":\"" + type
                + "\",\"x\":0,\"y\":0,\"width\":1,\"height\":1,\"items\":[");
        // Items come in url, description pairs, so i steps by two; an odd count reads past the end
        // at items[i + 1].
        for (int i = 0; i < items.length; i += 2) {
            // A comma goes before every item object except the first.
            json.append(i > 0 ? "," : "").append("{\"url\":\"").append(items[i])
                    .append("\",\"description\":").append(items[i + 1]).append('}');
        }
        // Closes the items array, the member and the collection, then takes the single enrichment
        // back out of the parse result.
        return Enrichment.parse(json.append("]}]}").toString()).get(1).get(0);
    }

    /**
     * setup() takes the activity through create, start and resume. The idle that follows runs
     * whatever was posted during them, so the tests can assert at once.
     */
    private static <T extends Activity> T start(Class<T> screen, Enrichment en) {
        Intent intent = new Intent().putExtra("enrichment", en);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Lets background threads (Picasso, the video thread) post, then runs the main looper. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // There are at most 200 rounds, each with a 25 ms real sleep and 250 ms of looper time:
        // about 5 s of wall clock and 50 s of simulated time before giving up.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            // idleFor moves the paused looper's clock forward, so delayed posts run as well as
            // immediate ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        // Rechecking after the loop turns a timeout into a failure instead of a silent pass.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void galleryShowsEachItemImageAndCaptionAndCloses() throws Exception {
        // An 8x8 bitmap compressed to JPEG gives a real image body that Picasso can decode.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // A set, because the two images may be fetched in either order.
        final Set<String> paths = new HashSet<>();
        MockWebServer server = new MockWebServer();
        // Every request, whatever its path, gets the same JPEG, and its path is recorded.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                return new MockResponse().setBody(new Buffer().write(jpeg.toByteArray()));
            }
        });
        // Port 0 lets the system choose a free port; server.url then builds URLs on it.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            EGallery gallery = start(EGallery.class, enrichment("GALLERY",
                    server.url("/g1.jpg").toString(), "\"Prima foto\"",
                    server.url("/g2.jpg").toString(), "null"));
            EGalleryPager pager = gallery.findViewById(R.id.gallery_pager);
            assertTrue((gallery.getWindow().getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
            // A child count equal to the adapter count shows that both item views exist at once,
            // so each can be reached by index.
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(2, pager.getChildCount());
            final View first = pager.getChildAt(0), second = pager.getChildAt(1);
            // Both ImageViews hold a drawable only after Picasso has fetched, decoded and
            // delivered the image on the main thread.
            waitFor(() -> ((ImageView) first.findViewById(R.id.image_gallery)).getDrawable() != null
                    && ((ImageView) second.findViewById(R.id.image_gallery)).getDrawable() != null);
            // Comparing the whole set shows that both URLs were requested and that no other path
            // was.
            assertEquals(new HashSet<>(java.util.Arrays.asList("/g1.jpg", "/g2.jpg")), paths);

            TextView caption = first.findViewById(R.id.gallery_description);
            assertEquals(View.VISIBLE, caption.getVisibility());
            assertEquals("Prima foto", caption.getText().toString());
            // A JSON null arrives as the text "null" and hides the caption.
            assertEquals(View.GONE, second.findViewById(R.id.gallery_description).getVisibility());

            // The close button finishes the screen.
            gallery.findViewById(R.id.btn_close).performClick();
            assertTrue(gallery.isFinishing());
        } finally {
            // Shutting down in finally stops the server even when an assertion fails.
            server.shutdown();
        }
        // This URL is never served; only the caption is checked here.
        EGallery back = start(EGallery.class, enrichment("GALLERY", "http://127.0.0.1:1/x.jpg", "\"\""));
        EGalleryPager pager = back.findViewById(R.id.gallery_pager);
        // An empty caption is hidden too.
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.gallery_description).getVisibility());
        // Back finishes the screen too.
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void galleryCaptionExpandsOnlyWhenCutOff() {
        // Six lines: the layout keeps four and ellipsizes the last (legacy graphics wraps no line).
        EGallery gallery = start(EGallery.class, enrichment("GALLERY",
                "http://127.0.0.1:1/a.jpg", "\"uno\\ndue\\ntre\\nquattro\\ncinque\\nsei\"",
                "http://127.0.0.1:1/b.jpg", "\"Breve\""));
        EGalleryPager pager = gallery.findViewById(R.id.gallery_pager);
        // Both captions start at four lines.
        TextView cut = pager.getChildAt(0).findViewById(R.id.gallery_description);
        TextView shortOne = pager.getChildAt(1).findViewById(R.id.gallery_description);

        // The first click on a cut caption lifts the line limit and sets the Boolean tag to true;
        // the second click restores four lines and false.
        cut.performClick();
        assertEquals(Integer.MAX_VALUE, cut.getMaxLines());
        assertEquals(true, cut.getTag());
        cut.performClick();
        assertEquals(4, cut.getMaxLines());
        assertEquals(false, cut.getTag());

        // A caption that fits in four lines neither expands nor changes its tag when clicked.
        shortOne.performClick();
        assertEquals(4, shortOne.getMaxLines());
        assertEquals(false, shortOne.getTag());
    }

    @Test
    public void linkLoadsUrlAndFollowsHistory() {
        String url = "http://127.0.0.1:1/pagina.html";
        // The empty description has no effect on a link; the URL is what gets loaded.
        ELink link = start(ELink.class, enrichment("LINK", url, "\"\""));
        WebView web = link.findViewById(R.id.webchild);
        ShadowWebView shadowWeb = shadowOf(web);
        View prev = link.findViewById(R.id.btn_prev), forw = link.findViewById(R.id.btn_forw);
        assertEquals(url, shadowWeb.getLastLoadedUrl());
        // The page stays hidden until a load finishes.
        assertEquals(View.GONE, web.getVisibility());
        // With no history, both arrows are dimmed to 0.5 and have no click listener, so tapping
        // them does nothing.
        assertEquals(0.5f, prev.getAlpha(), 0f);
        assertEquals(0.5f, forw.getAlpha(), 0f);
        assertFalse(prev.hasOnClickListeners() || forw.hasOnClickListeners());

        // Reload reaches the WebView even before any page has finished loading.
        link.findViewById(R.id.btn_reload).performClick();
        assertEquals(1, shadowWeb.getReloadInvocations());

        // A second page, then its load finishing: the page shows and back becomes active.
        // The shadow keeps no history of its own: record the two pages, and let it run the
        // client's callbacks for the second.
        shadowWeb.pushEntryToHistory(url);
        shadowWeb.pushEntryToHistory("http://127.0.0.1:1/altra.html");
        shadowWeb.performSuccessfulPageLoadClientCallbacks();
        // This load is the one the recorded callbacks answer, so the client sees the second page
        // start and finish.
        web.loadUrl("http://127.0.0.1:1/altra.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, web.getVisibility());
        // The finished load hides the spinner and shows the page.
        assertEquals(View.INVISIBLE, link.findViewById(R.id.progress_webchild).getVisibility());
        // There is now an earlier entry, so back is active at alpha 1; forward stays at 0.5
        // because this is the newest entry.
        assertEquals(1f, prev.getAlpha(), 0f);
        assertEquals(0.5f, forw.getAlpha(), 0f);

        // The shadow only counts goBack and fires no callback, so the test calls onPageFinished
        // itself with the first URL.
        prev.performClick();
        shadowWeb.getWebViewClient().onPageFinished(web, url);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowWeb.getGoBackInvocations());
        // After going back, forward becomes active and back loses its listener, so listeners are
        // attached only in a direction history allows.
        assertEquals(1f, forw.getAlpha(), 0f);
        assertFalse(prev.hasOnClickListeners());
        forw.performClick();
        assertEquals(1, shadowWeb.getGoForwardInvocations());

        // Close finishes the link screen.
        link.findViewById(R.id.btn_close).performClick();
        assertTrue(link.isFinishing());
    }

    @Test
    public void videoPlaysUrlWithProgressUntilPrepared() throws Exception {
        String url = "http://127.0.0.1:1/video.mp4";
        EVideo video = start(EVideo.class, enrichment("VIDEO", url, "\"\""));
        // The latest dialog right after start is the progress dialog shown while the video loads.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        final ShadowVideoView shadowVideo = shadowOf((VideoView) video.findViewById(R.id.media_video));
        // The listener appears only once the screen has set up the VideoView, so the test waits
        // for it.
        waitFor(() -> shadowVideo.getOnPreparedListener() != null);
        assertEquals(url, shadowVideo.getVideoURIString());
        // The progress dialog stays up until the video is prepared.
        assertTrue(progress.isShowing());

        // Passing null for the MediaPlayer also shows this path does not touch it; preparing
        // dismisses the progress dialog and the screen stays open.
        shadowVideo.getOnPreparedListener().onPrepared(null);
        assertFalse(progress.isShowing());
        assertFalse(video.isFinishing());
    }

    @Test
    public void videoErrorShowsDialogWhoseOkCloses() throws Exception {
        EVideo video = start(EVideo.class, enrichment("VIDEO", "http://127.0.0.1:1/rotto.mp4", "\"\""));
        Dialog progress = ShadowDialog.getLatestDialog();
        final ShadowVideoView shadowVideo = shadowOf((VideoView) video.findViewById(R.id.media_video));
        waitFor(() -> shadowVideo.getOnErrorListener() != null);

        // true from onError marks the error as handled; the screen dismisses the progress dialog
        // and shows an alert.
        assertTrue(shadowVideo.getOnErrorListener().onError(null, 1, 0));
        assertFalse(progress.isShowing());
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(error);
        assertTrue(error.isShowing());
        // The screen stays open until the alert is answered.
        assertFalse(video.isFinishing());

        // The idle runs anything the OK handler posts before finishing is checked.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isFinishing());
        assertFalse(error.isShowing());
    }

    @Test
    public void eachScreenWithNoItemsFinishesAtOnce() {
        // With no items, every screen finishes during setup.
        assertTrue(start(EGallery.class, enrichment("GALLERY")).isFinishing());
        assertTrue(start(ELink.class, enrichment("LINK")).isFinishing());
        EVideo video = start(EVideo.class, enrichment("VIDEO"));
        assertTrue(video.isFinishing());
        // For the video screen, the progress dialog is not left showing when it finishes early.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // an item with no URL has nothing to play either
        video = start(EVideo.class, enrichment("VIDEO", "", "\"\""));
        assertTrue(video.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
