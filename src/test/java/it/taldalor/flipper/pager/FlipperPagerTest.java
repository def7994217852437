/*
 * Builds a five-page issue with two enrichments, two article boxes and a jump box, writes one
 * low-resolution JPEG per page, and mounts the pager with its adapter in a Robolectric activity.
 * Each page's JPEG width encodes its index. A recording Canvas then shows which bitmap each
 * surface draws into which rectangle. Tests cover single pages in portrait, spreads in landscape,
 * the bookmark ribbon, a redraw after a render broadcast, zoom blocking paging and rendering a
 * sharp patch, and taps routed to the click listener. show must run first because it sets
 * activity, timone and pager, and the listener appends every callback in order to the shared calls
 * list.
 */
package it.taldalor.flipper.pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import it.taldalor.flipper.R;
import it.taldalor.flipper.download.ProgressDownload;
import it.taldalor.flipper.models.Bookmark;
import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Timone;
import it.taldalor.flipper.models.enrichments.Enrichment;
import it.taldalor.flipper.models.geometry.Geometry;
import it.taldalor.flipper.models.geometry.GeometryElement;
import it.taldalor.flipper.models.geometry.GeometryJump;
import it.taldalor.utility.PDFUtility;
import it.taldalor.utility.TestPdf;

import java.io.File;
import java.nio.file.Files;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page viewer, FlipperPager + FlipperAdapter + FlipperSurface in a host activity. */
@RunWith(RobolectricTestRunner.class)
public class FlipperPagerTest {

    /** Page sizes (page units): each page its own aspect ratio. */
    private static final int[][] SIZES = {{300, 400}, {300, 450}, {200, 400}, {400, 400}, {300, 400}, {300, 400}};

    /**
     * Set by show; JUnit makes a new test instance per test, so nothing carries over between
     * tests.
     */
    private Activity activity;
    private Timone timone;
    private FlipperPager pager;
    /**
     * Each entry is the callback name followed by its arguments, so a test can compare the whole
     * ordered sequence with one equals.
     */
    private final List<List<Object>> calls = new ArrayList<>();

    /**
     * Only records; a test asserts on the recorded order after its taps.
     */
    private final IFlipperSurfaceClickListener clicks = new IFlipperSurfaceClickListener() {
        public void onEnrichmentClick(Enrichment enrichment) { calls.add(Arrays.asList("enrichment", enrichment)); }
        public void onArticleClick(int articleId, Page page) { calls.add(Arrays.asList("article", articleId, page)); }
        public void onJumpClick(int page) { calls.add(Arrays.asList("jump", page)); }
        public void onClick(FlipperSurface surface) { calls.add(Arrays.asList("click", surface)); }
    };

    /** Records which bitmap goes into which rect (legacy graphics changes no pixels). */
    static class Recorder extends Canvas {
        /**
         * Kept in step with rects: index i of bitmaps was drawn into index i of rects.
         */
        final List<Bitmap> bitmaps = new ArrayList<>();
        final List<Rect> rects = new ArrayList<>();

        /**
         * A Canvas needs a backing bitmap, but its size does not matter because the overridden
         * drawBitmap below records instead of drawing.
         */
        Recorder() { super(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)); }

        @Override
        public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
            bitmaps.add(bitmap);
            // The destination is copied, so a Rect that the caller changes after the call does not
            // alter what was recorded.
            rects.add(new Rect(dst));
        }

        /**
         * Rect.equals compares coordinates, so any equal rectangle finds the first draw into that
         * area. Returns null when nothing was drawn there.
         */
        Bitmap at(Rect r) {
            int i = rects.indexOf(r);
            return i < 0 ? null : bitmaps.get(i);
        }
    }

    /**
     * One draw pass into a fresh recorder, so results never mix two passes.
     */
    static Recorder record(FlipperSurface s) {
        Recorder r = new Recorder();
        s.draw(r);
        return r;
    }

    /**
     * Builds pages straight from setters; pages must not exceed SIZES.length or the size lookup
     * throws. Page i gets pgnum "10" + (i + 1), so index 2 is "103", the suffix the render
     * broadcast uses.
     */
    static Timone timone(int pages) {
        Timone t = new Timone();
        t.setNewspaper("NEWS");
        t.setIssue("20261215");
        t.setEdition("ROMA");
        t.setVersion("2");
        LinkedList<Page> list = new LinkedList<>();
        for (int i = 0; i < pages; i++) {
            Page p = new Page();
            p.setPgnum("10" + (i + 1));
            p.setSecret("sec" + i);
            p.setPageWidth(SIZES[i][0]);
            p.setPageHeight(SIZES[i][1]);
            p.setPdf("1/10" + (i + 1) + ".pdf");
            list.add(p);
        }
        t.setPages(list);
        return t;
    }

    /** Page i's low JPEG is 60 + 10 * i pixels wide, so the drawn bitmap tells the page. */
    private void writeLow(int i) throws Exception {
        // The path comes from the page and the issue's version folder; mkdirs creates the folder
        // on first write. Example: i = 2 gives an 80 px wide image.
        File f = new File(timone.getPage(i).getPathLow(timone.getPathFolderVersion(activity)));
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(60 + 10 * i, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * missingLows must be sorted, since Arrays.binarySearch needs sorted input; the page indexes
     * listed get no low JPEG. Enrichment and geometry page numbers are 1-based, so page 1 is index
     * 0.
     */
    private FlipperAdapter show(Bookmark bookmark, int... missingLows) throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        timone = timone(5);
        // Enrichment boxes are fractions of the page: the gallery spans x 0.5 to 0.9 and y 0.5 to
        // 0.7 of page 1.
        timone.setEnrichments(Enrichment.parse("{\"hydra:member\": ["
                + "{\"page\": 1, \"type_name\": \"GALLERY\", \"x\": 0.5, \"y\": 0.5, \"width\": 0.4, \"height\": 0.2},"
                + "{\"page\": 5, \"type_name\": \"VIDEO\", \"x\": 0.1, \"y\": 0.1, \"width\": 0.2, \"height\": 0.2}]}"));
        LinkedList<Geometry> geometries = new LinkedList<>();
        // Geometry boxes are in page units, the same units as SIZES: x, y, width, height.
        geometries.add(element(1, 42, 0, 0, 150, 100));
        geometries.add(element(5, 77, 0, 200, 300, 200));
        GeometryJump jump = new GeometryJump();
        box(jump, 1, 0, 300, 100, 100);
        jump.setTo_page(4);
        geometries.add(jump);
        timone.setGeometries(geometries);
        for (int i = 0; i < 5; i++)
            if (Arrays.binarySearch(missingLows, i) < 0)
                writeLow(i);

        // The orientation is read from the current configuration, so the "land" qualifier makes
        // the adapter build spreads.
        FlipperAdapter adapter = new FlipperAdapter(timone, activity.getResources().getConfiguration().orientation);
        adapter.setBookmark(bookmark);
        adapter.setSurfaceClickListener(clicks);
        pager = new FlipperPager(activity);
        // A limit of 5 keeps every surface attached, so surfaces() finds them all.
        pager.setOffscreenPageLimit(5);
        pager.setAdapter(adapter);
        activity.setContentView(pager);
        // Runs the work posted during attach and layout so surfaces have their rects and bitmaps.
        idle(0);
        return adapter;
    }

    /**
     * Returns g so element can set its own field first and then chain.
     */
    static Geometry box(Geometry g, int page, double x, double y, double w, double h) {
        g.setPage(page);
        g.setX(x);
        g.setY(y);
        g.setWidth(w);
        g.setHeight(h);
        return g;
    }

    static Geometry element(int page, int article, double x, double y, double w, double h) {
        GeometryElement g = new GeometryElement();
        g.setArticleId(article);
        return box(g, page, x, y, w, h);
    }

    private List<FlipperSurface> surfaces() {
        List<FlipperSurface> list = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++)
            list.add((FlipperSurface) pager.getChildAt(i));
        // Sorting by left edge puts surfaces in screen order, so list index equals pager position
        // whatever order the pager added them in.
        list.sort(Comparator.comparingInt(FlipperSurface::getLeft));
        return list;
    }

    static void idle(long ms) {
        // idleFor moves the paused main looper clock forward and runs the tasks due by then;
        // idle(0) runs only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void assertRatio(Page page, Rect r) {
        // The 0.01 tolerance allows for rect sides rounded to whole pixels.
        assertEquals(page.getPage_width() / page.getPageHeight(), (double) r.width() / r.height(), 0.01);
    }

    /**
     * All events of one gesture share the down time; the event time is now and metaState is 0.
     */
    private static MotionEvent event(long down, int action, float x, float y) {
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
    }

    /** A tap at a point of the page, given in page units, on the current surface. */
    private void tapPage(Rect r, Page page, double px, double py) {
        // Maps a page-unit point to screen pixels. Example: px 75 on a 300-wide page lands a
        // quarter of the way across the rect.
        float x = (float) (r.left + px / page.getPage_width() * r.width());
        float y = (float) (r.top + py / page.getPageHeight() * r.height());
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN, x, y));
        pager.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP, x, y));
        // 400 ms outlasts the default 300 ms double-tap timeout, so the tap is confirmed as a
        // single tap before the next one starts.
        idle(400);
    }

    @Test
    public void portraitShowsFivePagesRedrawsOnBroadcastAndShowsTheRibbon() throws Exception {
        // Page index 2 is left without a low JPEG to test the later redraw; the bookmark is
        // expected on s.get(1).
        show(new Bookmark("2"), 2);
        List<FlipperSurface> s = surfaces();
        assertEquals(5, s.size());
        for (int i = 0; i < 5; i++) {
            Rect r = s.get(i).getPage_rect1();
            assertNull(s.get(i).getPage_rect2());
            assertRatio(timone.getPage(i), r);
            Bitmap drawn = record(s.get(i)).at(r);
            // With no file on disk, nothing is drawn into the missing page's rect.
            if (i == 2)
                assertNull(drawn);
            else
                assertEquals(60 + 10 * i, drawn.getWidth());
        }

        writeLow(2);
        // The broadcast action ends with the page's pgnum "103" (index 2). The surface reloads and
        // draws the new 60 + 10 * 2 = 80 px image.
        activity.sendBroadcast(new Intent(ProgressDownload.ACTION_RENDER_COMPLETED + "_103"));
        idle(0);
        assertEquals(80, record(s.get(2)).at(s.get(2).getPage_rect1()).getWidth());

        // the ribbon of page "2" sits at the top right of its page
        Rect r = s.get(1).getPage_rect1();
        int h = (int) activity.getResources().getDimension(R.dimen.bookmark_height);
        int w = (int) activity.getResources().getDimension(R.dimen.bookmark_width);
        int m = (int) activity.getResources().getDimension(R.dimen.bookmark_margin);
        // The ribbon is right-aligned, m pixels in from the page's right edge, starting at the
        // page's top and h tall.
        Rect ribbon = new Rect(r.right - w - m, r.top, r.right - m, r.top + h);
        assertTrue(s.get(1).isHasBookmark());
        assertNotNull(record(s.get(1)).at(ribbon));
        assertFalse(s.get(0).isHasBookmark());
        // Page index 0 carries the gallery enrichment, so its draws are the page and the icon,
        // with no ribbon.
        assertEquals(2, record(s.get(0)).bitmaps.size()); // the page and the gallery icon

        // destroy unregisters the page's receiver
        s.get(2).destroy();
        assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsTheCoverAloneThenSpreads() throws Exception {
        // Five pages in landscape give the cover alone plus two spreads, so three surfaces.
        show(null);
        List<FlipperSurface> s = surfaces();
        assertEquals(3, s.size());
        assertNull(s.get(0).getPage_rect2());
        assertRatio(timone.getPage(0), s.get(0).getPage_rect1());
        for (int k = 1; k <= 2; k++) {
            FlipperSurface f = s.get(k);
            Rect r1 = f.getPage_rect1(), r2 = f.getPage_rect2();
            // Spread k holds indexes 2k - 1 and 2k: k = 1 gives pages 1 and 2, and k = 2 gives
            // pages 3 and 4. The right page starts where the left one ends, and the total rect is
            // their union.
            assertRatio(timone.getPage(2 * k - 1), r1);
            assertRatio(timone.getPage(2 * k), r2);
            assertEquals(r1.right, r2.left);
            assertEquals(new Rect(r1.left, r1.top, r2.right, r2.bottom), f.getPage_rect_total());
            Recorder rec = record(f);
            assertEquals(60 + 10 * (2 * k - 1), rec.at(r1).getWidth());
            assertEquals(60 + 10 * (2 * k), rec.at(r2).getWidth());
        }

        // page 5 is the right page of the last spread: its enrichment and its article box
        pager.setCurrentItem(2, false);
        idle(0);
        Enrichment video = timone.getPageEnrichments(5).get(0);
        assertTrue(s.get(2).getPage_rect2().contains(video.getIcon_left(), video.getIcon_top()));
        Rect r2 = s.get(2).getPage_rect2();
        // The video box is 0.1 to 0.3 by 0.1 to 0.3 of a 300 x 400 page, so x 30 to 90 and y 40 to
        // 120 with centre (60, 80). The second tap (150, 300) falls inside article 77's box, which
        // covers x 0 to 300 and y 200 to 400.
        tapPage(r2, timone.getPage(4), 60, 80);
        tapPage(r2, timone.getPage(4), 150, 300);
        assertEquals(Arrays.asList(Arrays.asList("enrichment", video), Arrays.asList("article", 77, timone.getPage(4))), calls);

        // with an even count the last page is alone too
        FlipperAdapter six = new FlipperAdapter(timone(6), Configuration.ORIENTATION_LANDSCAPE);
        assertEquals(4, six.getCount());
        // The item is built and laid out by hand at 400 x 300, so its rects exist without a pager.
        FlipperSurface last = (FlipperSurface) six.instantiateItem(new FrameLayout(activity), 3);
        last.layout(0, 0, 400, 300);
        assertNull(last.getPage_rect2());
        assertRatio(timone.getPage(5), last.getPage_rect1());
    }

    @Test
    public void zoomStopsPagingAndRendersTheSharpPatch() throws Exception {
        // Sets up page 0's PDF with the password derived from the page; the sharp patch is
        // rendered from this file.
        FlipperAdapter adapter = show(null);
        Page page = timone.getPage(0);
        File pdf = new File(page.getPathPDF(timone.getPathFolderVersion(activity)));
        Files.write(pdf.toPath(), TestPdf.encrypted(PDFUtility.getPassword(page), 0f, 0f, 1f, 300));
        final List<Float> zooms = new ArrayList<>();
        final List<List<Object>> rendered = new ArrayList<>();
        FlipperSurface surface = adapter.getCurrent_surface();
        surface.setFlipperSurfaceZoomListener((f, scale) -> zooms.add(scale));
        // Records the position and the scale at the moment each render completes.
        surface.setFlipperSurfacePageRenderedListener((f, position) -> rendered.add(Arrays.asList(position, f.getScale())));

        // a double tap in the middle zooms in: the pager no longer takes a horizontal drag
        float cx = pager.getWidth() / 2f, cy = pager.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, cx, cy));
        pager.dispatchTouchEvent(event(t, MotionEvent.ACTION_UP, cx, cy));
        // Two taps 100 ms apart fall inside the double-tap window, so the second tap zooms in to
        // scale 2.
        idle(100);
        t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, cx, cy));
        pager.dispatchTouchEvent(event(t, MotionEvent.ACTION_UP, cx, cy));
        assertEquals(Arrays.asList(2f), zooms);
        assertEquals(2f, surface.getScale(), 0);
        t = SystemClock.uptimeMillis();
        // The DOWN sets the start point; with the surface zoomed, even a 100 px horizontal move is
        // not intercepted by the pager.
        assertFalse(pager.onInterceptTouchEvent(event(t, MotionEvent.ACTION_DOWN, cx, cy)));
        assertFalse(pager.onInterceptTouchEvent(event(t, MotionEvent.ACTION_MOVE, cx - 100, cy)));
        // while zoomed a drag pans the surface
        final List<FlipperSurface> pans = new ArrayList<>();
        surface.setFlipperSurfacePanListener(pans::add);
        pager.dispatchTouchEvent(event(t, MotionEvent.ACTION_DOWN, cx, cy));
        pager.dispatchTouchEvent(event(t, MotionEvent.ACTION_MOVE, cx - 100, cy));
        pager.dispatchTouchEvent(event(t, MotionEvent.ACTION_UP, cx - 100, cy));
        // The drag reaches the surface as a pan, and the pager stays on item 0.
        assertFalse(pans.isEmpty());
        assertEquals(0, pager.getCurrentItem());

        surface.renderDelayed();
        // 400 ms passes the render delay; rendering then finishes off the main thread, so the loop
        // sleeps in real time and drains the looper for up to 200 × 50 ms = 10 s.
        idle(400);
        for (int i = 0; i < 200 && rendered.isEmpty(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertEquals(Arrays.asList(Arrays.asList(0, 2f)), rendered);
        Recorder rec = record(surface);
        // The first draw is the low page bitmap and the second is the patch.
        Rect patchRect = rec.rects.get(1);
        Bitmap patch = rec.bitmaps.get(1);
        assertTrue(surface.getPage_rect1().contains(patchRect));
        // At scale 2 the visible part of the page is half the view, so the patch spans half the
        // pager width.
        assertEquals(pager.getWidth() / 2f, patchRect.width(), 1);
        // The patch has twice the pixels of its screen rect, because it is rendered at the zoomed
        // scale.
        assertEquals(2 * patchRect.width(), patch.getWidth());
        assertEquals(2 * patchRect.height(), patch.getHeight());
        // OR-ing in full alpha compares only the colour channels.
        assertEquals(Color.BLUE, patch.getPixel(patch.getWidth() / 2, patch.getHeight() / 2) | 0xff000000);

        surface.hidePatch();
        // Once hidden, nothing is drawn into the patch rect.
        assertNull(record(surface).at(patchRect));
        surface.resetSurface();
        assertEquals(1f, surface.getScale(), 0);
        t = SystemClock.uptimeMillis();
        pager.onInterceptTouchEvent(event(t, MotionEvent.ACTION_DOWN, cx, cy));
        // Back at scale 1, the same 100 px drag is intercepted by the pager for paging.
        assertTrue(pager.onInterceptTouchEvent(event(t, MotionEvent.ACTION_MOVE, cx - 100, cy)));
    }

    @Test
    public void tapsReachTheClickListener() throws Exception {
        show(null);
        FlipperSurface s = surfaces().get(0);
        Rect r = s.getPage_rect1();
        Page page = timone.getPage(0);
        Enrichment gallery = timone.getPageEnrichments(1).get(0);
        // The gallery box centre: (0.5 + 0.2) × 300 = 210 and (0.5 + 0.1) × 400 = 240. The next
        // taps hit the centres of article 42's box (0, 0, 150, 100) and of the jump box (0, 300,
        // 100, 100); the last tap hits nothing and gives a plain click.
        tapPage(r, page, 0.7 * 300, 0.6 * 400);  // the gallery icon's centre
        tapPage(r, page, 75, 50);                // the article box
        tapPage(r, page, 50, 350);               // the jump box
        tapPage(r, page, 250, 100);              // empty paper
        assertEquals(Arrays.asList(Arrays.asList("enrichment", gallery), Arrays.asList("article", 42, page),
                Arrays.asList("jump", 4), Arrays.asList("click", s)), calls);
    }
}
