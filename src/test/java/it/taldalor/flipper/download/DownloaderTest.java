/*
 * Downloads a three-page issue served by MockWebServer and checks the broadcasts, files, event
 * order, progress and failure paths. The dispatcher serves bodies from the files map and records
 * every requested path. The enrichments request is held on the gate latch so a test can set its
 * listener before anything else happens: download() gets the downloader, sets a Recorder, then
 * opens the gate. The config map gives the downloader all of its folders and endpoints. await()
 * polls while idling the main looper so events posted there are delivered.
 */
package it.taldalor.flipper.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Timone;
import it.taldalor.flipper.models.enrichments.Enrichment;
import it.taldalor.utility.NetworkUtility;
import it.taldalor.utility.PDFUtility;
import it.taldalor.utility.TestPdf;
import it.taldalor.utility.Params;
import it.taldalor.utility.Utility;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Downloads a three-page issue served by MockWebServer: enrichments, covers, database, and for
 * each page a thumb and a one-page PDF (left half black) encrypted with the page's password.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {

    /**
     * Three enrichments in hydra collection form: two on page 1 and one on page 3 with no items.
     */
    private static final String ENRICHMENTS = "{\"@context\":\"/contexts/Enrichment\",\"@type\":\"hydra:Collection\","
            + "\"hydra:member\":[{\"page\":1,\"type_name\":\"GALLERY\",\"x\":0.1,\"y\":0.2,\"width\":0.5,\"height\":0.25,"
            + "\"items\":[{\"url\":\"http://img/a.jpg\",\"description\":\"A\"},{\"url\":\"http://img/b.jpg\",\"description\":\"B\"}]},"
            + "{\"page\":1,\"type_name\":\"LINK\",\"x\":0,\"y\":0,\"width\":1,\"height\":1,\"items\":[{\"url\":\"http://site/\"}]},"
            + "{\"page\":3,\"type_name\":\"VIDEO\",\"x\":0.5,\"y\":0.5,\"width\":0.2,\"height\":0.2,\"items\":[]}],"
            + "\"hydra:totalItems\":3}";

    /**
     * Response bodies by request path, e.g. "/1/1.pdf"; any path not present gets a 404.
     */
    private final Map<String, byte[]> files = new HashMap<>();
    /**
     * Synchronized because the server's dispatcher threads add to it while the test thread reads
     * it.
     */
    private final List<String> requested = Collections.synchronizedList(new ArrayList<String>());
    /** Holds the enrichments answer until the test has set its listener on the started downloader. */
    private CountDownLatch gate = new CountDownLatch(1);
    /**
     * volatile because the test thread sets it and the server threads read it.
     */
    private volatile boolean silent;
    private MockWebServer server;
    private Context context;
    private Timone timone;
    private HashMap<String, String> config;
    /**
     * The downloader last started by download(), kept for progress checks.
     */
    private Downloader current;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // encodedPath leaves out the query, so the enrichments request still matches
                // despite its parameters.
                String path = request.getRequestUrl().encodedPath();
                requested.add(path);
                if (path.equals("/enrichments")) {
                    // The 20 s wait is only a bound in case a gate is never opened; tearDown also
                    // opens it.
                    gate.await(20, TimeUnit.SECONDS);
                    return new MockResponse().setBody(ENRICHMENTS);
                }
                // NO_RESPONSE keeps the connection open with no reply, so the client waits until
                // its read timeout.
                if (silent) return new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE);
                byte[] body = files.get(path);
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(body));
            }
        });
        // Port 0 lets the OS pick a free port on the loopback address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);

        timone = new Timone();
        timone.setNewspaper("NEWS");
        timone.setEdition("ED");
        timone.setIssue("20240102");
        timone.setVersion("2");
        timone.setSqllite("data/issue.db");
        timone.setCover_high("cover/high.jpg");
        timone.setCover_low("cover/low.jpg");
        LinkedList<Page> pages = new LinkedList<>();
        // Pages "1" to "3", each 300x400 with its own secret; each served PDF is encrypted with
        // the password derived from that page.
        for (int i = 1; i <= 3; i++) {
            Page p = new Page();
            p.setPgnum("" + i);
            p.setSecret("secret" + i);
            p.setPageWidth(300);
            p.setPageHeight(400);
            p.setPdf(i + "/" + i + ".pdf");
            p.setThumb(i + "/" + i + ".jpg");
            pages.add(p);
            // The password comes from PDFUtility.getPassword, so it depends on Params.SECRET_PDF
            // as it stands when setUp runs.
            files.put("/" + p.getPdf(), TestPdf.encrypted(PDFUtility.getPassword(p), 0f, 0f, 0f, 150));
            // Thumbs are plain bytes; only their copying is checked, never their decoding.
            files.put("/" + p.getThumb(), ("thumb" + i).getBytes());
        }
        timone.setPages(pages);
        files.put("/cover/high.jpg", "high".getBytes());
        files.put("/cover/low.jpg", "low".getBytes());
        // A real SQLite file is served, and its bytes are compared with the downloaded copy.
        File db = new File(context.getCacheDir(), "issue.db");
        SQLiteDatabase sql = SQLiteDatabase.openOrCreateDatabase(db, null);
        sql.execSQL("CREATE TABLE article (id INTEGER PRIMARY KEY, title TEXT)");
        sql.close();
        files.put("/data/issue.db", Files.readAllBytes(db.toPath()));

        // The downloader reads its paths and endpoints from this map; the two old-app entries
        // point to the legacy layout that the move test builds.
        config = new HashMap<>();
        config.put("pathFolderVersion", timone.getPathFolderVersion(context));
        config.put("pathFolderTimone", timone.getPathFolderTimone(context));
        config.put("pathSQLite", timone.getPathSQLite(context));
        config.put("pathFolderTemp", NetworkUtility.getPathFolderTemp(context));
        config.put("pathFolderOldApp", context.getFilesDir() + "/old/");
        config.put("pathFolderOldAppStrangeFormat", "/strange/");
        config.put("hydraEndpoint", server.url("/enrichments").toString());
        config.put("deployUrl", server.url("/").toString());
        // Sent to hydraEndpoint as query parameters, as the first test checks.
        config.put("enrichmentsParams", "{\"newspaper\":\"NEWS\",\"issue\":\"20240102\"}");
    }

    @After
    public void tearDown() throws Exception {
        // Stops any running downloader before the server goes away; countDown frees a dispatcher
        // still waiting at the gate.
        Downloader.destroyDownloader();
        gate.countDown();
        server.shutdown();
    }

    @Test
    public void downloadsTheIssueAndBroadcastsEachPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> broadcasts = Collections.synchronizedList(new ArrayList<String>());
        IntentFilter filter = new IntentFilter();
        for (int i = 1; i <= 3; i++) {
            // One thumb action and one render action per page; the page number travels in the
            // "page" extra.
            filter.addAction("THUMBCOMPLETED_" + i);
            filter.addAction("RENDERCOMPLETED_" + i);
        }
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                broadcasts.add(intent.getAction() + "/" + intent.getStringExtra("page"));
            }
        }, filter, Context.RECEIVER_EXPORTED);

        Downloader downloader = Downloader.getInstance(timone, config, new OkHttpClient.Builder());
        ProgressDownload.start(activity, downloader);
        // Opening the gate lets the enrichments answer go out, so the download can proceed.
        gate.countDown();
        // Six broadcasts means three thumbs plus three renders; the order across pages is not
        // fixed, hence the set comparison.
        await(() -> broadcasts.size() >= 6);

        assertEquals(new HashSet<>(Arrays.asList("THUMBCOMPLETED_1/1", "THUMBCOMPLETED_2/2", "THUMBCOMPLETED_3/3",
                "RENDERCOMPLETED_1/1", "RENDERCOMPLETED_2/2", "RENDERCOMPLETED_3/3")), new HashSet<>(broadcasts));
        // takeRequest returns requests in arrival order, so this check relies on enrichments being
        // the first request the server received.
        RecordedRequest hydra = server.takeRequest();
        assertEquals("NEWS", hydra.getRequestUrl().queryParameter("newspaper"));
        assertEquals("20240102", hydra.getRequestUrl().queryParameter("issue"));

        String timoneFolder = timone.getPathFolderTimone(context);
        String version = timone.getPathFolderVersion(context);
        assertFile("/cover/high.jpg", timone.getPathCover(timoneFolder));
        assertFile("/cover/low.jpg", timone.getPathCoverLow(timoneFolder));
        assertFile("/data/issue.db", timone.getPathSQLite(context));
        // The expected height depends on the heap: 650 below 100 MB of max memory, otherwise 1024;
        // for a 300x400 page 1024 gives width 768 and 650 gives 487.
        int height = Runtime.getRuntime().maxMemory() < 100 * 1000 * 1000 ? 650 : 1024;
        for (Page p : timone.getPages()) {
            assertFile("/" + p.getThumb(), p.getPathThumbnail(version));
            assertFile("/" + p.getPdf(), p.getPathPDF(version));
            assertTrue(p.isReady());
            BufferedImage low = ImageIO.read(new File(p.getPathLow(version)));
            assertEquals(height, low.getHeight());
            assertEquals((int) (height / (double) (400f / 300f)), low.getWidth());
            // & 0xff takes the blue channel: under 60 is dark where the PDF's left half is black.
            assertTrue("left half black", (low.getRGB(low.getWidth() / 4, height / 2) & 0xff) < 60);
            assertTrue("right half white", (low.getRGB(low.getWidth() * 3 / 4, height / 2) & 0xff) > 200);
        }
        // Page 1 holds GALLERY and LINK, and page 3 holds VIDEO.
        assertEquals(2, timone.getPageEnrichments(1).size());
        assertEquals("VIDEO", timone.getPageEnrichments(3).get(0).getType_name());
    }

    @Test
    public void eventsComeInOrderAndASecondDownloadFetchesNothing() throws Exception {
        Recorder first = download();
        await(() -> first.events.contains("completed") && first.pages.size() == 3);
        // 12 steps in all: cover at 2, database at 3, then three per page; for page i, n is 4, 7
        // or 10, with the thumb at n and pdfCompleted at n+1 and n+2, each after a show, so page 2
        // gives 7, 8 and 9.
        List<String> expected = new ArrayList<>(Arrays.asList("cover 2/12", "sql 3/12"));
        for (int i = 1, n = 4; i <= 3; i++, n += 3) {
            expected.addAll(Arrays.asList("show", "thumb " + i + " " + n + "/12", "show", "pdf " + i + " " + (n + 1) + "/12",
                    "show", "pdf " + i + " " + (n + 2) + "/12"));
        }
        expected.add("completed");
        first.events.remove("started 0/0"); // sent as the thread starts, before or after the listener is set
        assertEquals(expected, first.events);
        assertEquals(new HashSet<>(Arrays.asList("1", "2", "3")), new HashSet<>(first.pages));
        // Progress ends at its maximum, 12.
        assertEquals(12, current.getProgress());

        Downloader.destroyDownloader();
        requested.clear();
        // The old latch is spent, so a new one is needed to hold the second download.
        gate = new CountDownLatch(1);
        Recorder second = download();
        await(() -> second.events.contains("completed"));
        second.events.remove("started 0/0");
        // Everything is already on disk, so there are no show events, and the page events come
        // from the downloader thread at their usual step numbers.
        assertEquals(Arrays.asList("cover 2/12", "sql 3/12", "thumb 1 4/12", "pdf 1 5/12", "page 1 6/12",
                "thumb 2 7/12", "pdf 2 8/12", "page 2 9/12", "thumb 3 10/12", "pdf 3 11/12", "page 3 12/12", "completed"),
                second.events);
        // Only the enrichments are fetched again.
        assertEquals(Collections.singletonList("/enrichments"), requested);
    }

    @Test
    public void aFileThatCannotBeFetchedOrWrittenDoesNotHoldTheDownload() throws Exception {
        // the server has no thumb for page 2: it is asked a few times, and no error page is kept
        byte[] thumb = files.remove("/2/2.jpg");
        Recorder missing = download();
        await(() -> missing.events.contains("completed") && missing.pages.size() == 3);
        File file = new File(timone.getPage(1).getPathThumbnail(timone.getPathFolderVersion(context)));
        assertFalse(file.exists());
        // Three requests means the thumb was tried three times before the downloader gave up.
        assertEquals(3, Collections.frequency(requested, "/2/2.jpg"));

        // served now but with no temp folder to write to, page 2 is skipped and the rest completes
        Downloader.destroyDownloader();
        files.put("/2/2.jpg", thumb);
        // A temp folder that does not exist makes the write fail.
        config.put("pathFolderTemp", context.getFilesDir() + "/missing/");
        gate = new CountDownLatch(1);
        Recorder unwritable = download();
        await(() -> unwritable.events.contains("completed"));
        assertFalse(file.exists());
        // Progress still reaches 12 even though page 2's thumb was skipped.
        assertEquals(12, current.getProgress());
    }

    @Test
    public void destroyDownloaderStopsADownloadWhoseServerDoesNotAnswer() throws Exception {
        // Every request except enrichments now hangs, so the download blocks on its first file.
        silent = true;
        // The gate is opened at once because this test sets no listener.
        gate.countDown();
        Downloader downloader = Downloader.getInstance(timone, config, new OkHttpClient.Builder().readTimeout(1, TimeUnit.SECONDS));
        // A request for the low cover shows the download is past enrichments and now waiting on
        // the server.
        await(() -> requested.contains("/cover/low.jpg"));
        Downloader.destroyDownloader();
        // The thread must end within 5 s of destroyDownloader, leaving no partial cover file
        // behind.
        downloader.join(5000);
        assertFalse(downloader.isAlive());
        assertFalse(new File(timone.getPathCoverLow(timone.getPathFolderTimone(context))).exists());
    }

    @Test
    public void oldAppFilesAreMovedIntoTheVersionFolder() throws Exception {
        File old = new File(context.getFilesDir(), "old");
        new File(old, "IMG").mkdirs();
        // Builds the legacy layout: an index with one page at version 1, the PDF named by the MD5
        // of "1.pdf", and a thumb in IMG named by the MD5 of the strange-format path.
        Files.write(new File(old, "Timone.xml").toPath(), "<timone totpgs=\"1\"><pagina versione=\"1\"/></timone>".getBytes());
        String oldName = Utility.MD5("1.pdf") + ".pdf";
        File oldPdf = new File(old, oldName);
        File oldThumb = new File(old, "IMG/" + Utility.MD5("/strange/" + oldName) + ".jpg");
        Files.write(oldPdf.toPath(), files.get("/1/1.pdf"));
        Files.write(oldThumb.toPath(), "old thumb".getBytes());

        Recorder recorder = download();
        await(() -> recorder.events.contains("completed") && recorder.pages.size() == 3);

        Page page = timone.getPage(0);
        String version = timone.getPathFolderVersion(context);
        assertFalse(oldPdf.exists() || oldThumb.exists());
        assertArrayEquals(files.get("/1/1.pdf"), Files.readAllBytes(new File(page.getPathPDF(version)).toPath()));
        // The old thumb becomes the page's low image, not its thumbnail.
        assertArrayEquals("old thumb".getBytes(), Files.readAllBytes(new File(page.getPathLow(version)).toPath()));
        // Page 1's PDF is not downloaded because it was moved in; page 2's still is.
        assertFalse(requested.contains("/1/1.pdf"));
        assertTrue(requested.contains("/2/2.pdf"));
    }

    @Test
    public void aWrongSecretRendersNoLowImage() throws Exception {
        Page page = timone.getPage(0);
        File pdf = new File(context.getCacheDir(), "1.pdf");
        Files.write(pdf.toPath(), files.get("/1/1.pdf"));
        File low = new File(context.getCacheDir(), "1_low.jpg");
        File temp = new File(context.getCacheDir(), "1_temp");
        final List<Page> rendered = new ArrayList<>();
        // Runs the renderer on its own with cache paths, outside any downloader.
        RendererThread thread = new RendererThread(temp.getPath(), page, pdf.getPath(), low.getPath());
        thread.setiRendererEvents(rendered::add);
        String secret = Params.SECRET_PDF;
        try {
            // A changed suffix changes the password, so the PDF cannot be opened.
            Params.SECRET_PDF = secret + "wrong";
            thread.run();
        } finally {
            // Restored in finally because the field is static and shared by other tests.
            Params.SECRET_PDF = secret;
        }
        // A failed render leaves neither the low image nor its temp file, and reports nothing.
        assertFalse(low.exists() || temp.exists());
        assertTrue(rendered.isEmpty());
        // run() is called directly, so the same object renders synchronously with the right secret
        // and reports once.
        thread.run();
        assertTrue(low.exists());
        assertEquals(Collections.singletonList(page), rendered);
    }

    @Test
    public void parseGroupsEnrichmentsByPageAndIgnoresAMalformedBody() {
        // Enrichments are keyed by page number, and pages without any have no key.
        HashMap<Integer, Vector<Enrichment>> map = Enrichment.parse(ENRICHMENTS);
        assertEquals(new HashSet<>(Arrays.asList(1, 3)), map.keySet());
        Enrichment gallery = map.get(1).get(0);
        assertEquals("GALLERY", gallery.getType_name());
        assertEquals(0.25, gallery.getHeight(), 0);
        assertEquals(2, gallery.getItemCount());
        assertEquals("http://img/b.jpg", gallery.getItem(1).getUrl());
        assertEquals("B", gallery.getItems().get(1).getDescription());
        assertEquals("LINK", map.get(1).get(1).getType_name());
        assertEquals(0, map.get(3).get(0).getItemCount());
        // A body that is not JSON gives an empty map rather than an exception.
        assertTrue(Enrichment.parse("<html>error</html>").isEmpty());
        // An empty member list gives no entry, so page 1 maps to null.
        assertNull(Enrichment.parse("{\"hydra:member\":[]}").get(1));
    }

    private Recorder download() {
        Recorder recorder = new Recorder();
        // The listener is set before the gate opens, so no event after the enrichments is missed;
        // started may still fire earlier.
        current = Downloader.getInstance(timone, config, new OkHttpClient.Builder());
        current.setOnDownloadListener(recorder);
        gate.countDown();
        return recorder;
    }

    private void assertFile(String served, String path) throws Exception {
        // The downloaded file must equal the served bytes; the path is used as the failure
        // message.
        assertArrayEquals(path, files.get(served), Files.readAllBytes(new File(path).toPath()));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to 30 s, idling the main looper each round so its posted events are
        // delivered, then idles once more before the final check.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Records the deterministic events in order; pageCompleted of a render comes from its own thread. */
    private static class Recorder implements OnDownload {
        final List<String> events = Collections.synchronizedList(new ArrayList<String>());
        final List<String> pages = Collections.synchronizedList(new ArrayList<String>());

        /**
         * Callbacks may arrive on download and render threads, hence the synchronized lists.
         */
        @Override public void started(int progress, int maxProgress) { events.add("started " + progress + "/" + maxProgress); }
        @Override public void coverCompleted(int progress, int maxProgress) { events.add("cover " + progress + "/" + maxProgress); }
        @Override public void sqlCompleted(int progress, int maxProgress) { events.add("sql " + progress + "/" + maxProgress); }
        @Override public void thumbCompleted(int progress, int maxProgress, Page page) { events.add("thumb " + page.getPgnum() + " " + progress + "/" + maxProgress); }
        @Override public void pdfCompleted(int progress, int maxProgress, Page page) { events.add("pdf " + page.getPgnum() + " " + progress + "/" + maxProgress); }
        @Override public void showProgress() { events.add("show"); }
        @Override public void completed(Timone timone) { events.add("completed"); }

        @Override
        public void pageCompleted(int progress, int maxProgress, Page page) {
            // Every page is recorded from either thread, so tests can wait for the size to reach
            // 3.
            pages.add(page.getPgnum());
            // A page already rendered reports from the downloader thread, in sequence.
            if (Thread.currentThread() instanceof Downloader) events.add("page " + page.getPgnum() + " " + progress + "/" + maxProgress);
        }
    }
}
