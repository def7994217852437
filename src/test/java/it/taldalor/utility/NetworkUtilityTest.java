/*
 * Checks NetworkUtility's GET, POST and file download against a loopback MockWebServer. Each test
 * queues responses that successive requests consume in order, then uses takeRequest to inspect
 * what was actually sent. The last step of several tests shuts the server down to check how each
 * call behaves when it cannot connect.
 */
package it.taldalor.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.HashMap;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies Android framework classes on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkUtilityTest {

    /**
     * A fresh folder for each test, deleted afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the system pick a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // The client builder is static in NetworkUtility, so it is reset before every test.
        NetworkUtility.setClientbuilder(new OkHttpClient.Builder());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void getEncodesTheParametersIntoTheQuery() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        // A space, an ampersand and an equals sign must be encoded so that the server decodes the
        // same value back.
        params.put("q", "a b&c=d");
        params.put("n", "1");
        server.enqueue(new MockResponse().setBody("found"));
        // A 500 reply: get is expected to return the error body rather than throw.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("error page"));
        server.enqueue(new MockResponse());

        assertEquals("found", NetworkUtility.get(server.url("/search").toString(), params));
        RecordedRequest request = server.takeRequest();
        HttpUrl url = request.getRequestUrl();
        assertEquals("GET", request.getMethod());
        assertEquals("a b&c=d", url.queryParameter("q"));
        assertEquals("1", url.queryParameter("n"));
        assertEquals(2, url.querySize());

        params.remove("q");
        // The URL already ends in "?", and the resulting path "/search?n=1" shows no second
        // separator is added.
        assertEquals("error page", NetworkUtility.get(server.url("/search?").toString(), params));
        assertEquals("/search?n=1", server.takeRequest().getPath());
        // A null value is dropped, and parameters are appended after an existing query, giving
        // "/search?a=1&n=1".
        params.put("gone", null);
        NetworkUtility.get(server.url("/search?a=1").toString(), params);
        assertEquals("/search?a=1&n=1", server.takeRequest().getPath());
    }

    @Test
    public void postSendsAFormOrAJsonBody() throws Exception {
        HashMap<String, String> form = new HashMap<>();
        form.put("user", "mario");
        // A null field must be left out of the multipart body.
        form.put("empty", null);
        server.enqueue(new MockResponse().setBody("ok form"));
        server.enqueue(new MockResponse().setBody("ok json"));
        server.enqueue(new MockResponse().setBody("pong"));

        assertEquals("ok form", NetworkUtility.post(server.url("/form").toString(), form));
        RecordedRequest request = server.takeRequest();
        String body = request.getBody().readUtf8();
        assertEquals("POST", request.getMethod());
        // Checks only the prefix, because the header also carries a boundary parameter.
        assertTrue(request.getHeader("Content-Type").startsWith("multipart/form-data"));
        assertTrue(body.contains("name=\"user\"") && body.contains("mario"));
        assertFalse(body.contains("name=\"empty\""));

        JSONObject json = new JSONObject().put("id", 7).put("name", "àè");
        assertEquals("ok json", NetworkUtility.post(server.url("/json").toString(), json));
        request = server.takeRequest();
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"));
        assertEquals(json.toString(), request.getBody().readUtf8());

        assertEquals("pong", NetworkUtility.post(server.url("/ping").toString()));
        request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        // The no-argument post still uses POST, with an empty body.
        assertEquals(0, request.getBodySize());

        server.shutdown();
        // With the server down, post returns an empty string instead of throwing.
        assertEquals("", NetworkUtility.post(server.url("/json").toString(), json));
    }

    @Test
    public void downloadFileKeepsAnExistingFileUnlessOverride() throws Exception {
        File file = tmp.newFile("page.pdf");
        File temp = new File(tmp.getRoot(), "page_temp");
        Files.write(file.toPath(), "old".getBytes());
        server.enqueue(new MockResponse().setBody("new"));
        String url = server.url("/page.pdf").toString();

        // An existing target counts as success without any request being sent.
        assertTrue(NetworkUtility.downloadFile(temp.getPath(), url, file.getPath()));
        assertEquals("old", new String(Files.readAllBytes(file.toPath())));
        assertEquals(0, server.getRequestCount());

        // With override the file is replaced, and the temporary file is gone afterwards.
        assertTrue(NetworkUtility.downloadFile(temp.getPath(), url, file.getPath(), true));
        assertEquals("new", new String(Files.readAllBytes(file.toPath())));
        assertFalse(temp.exists());
    }

    @Test
    public void downloadFileWritesThroughTheTempFile() throws Exception {
        File file = new File(tmp.getRoot(), "thumb.jpg");
        server.enqueue(new MockResponse().setBody("jpeg"));
        try {
            // The temp file's folder does not exist, so opening it throws FileNotFoundException,
            // which propagates; the target is never created.
            NetworkUtility.downloadFile(tmp.getRoot() + "/missing/thumb_temp", server.url("/thumb.jpg").toString(), file.getPath());
            fail("an unwritable temp file must throw");
        } catch (FileNotFoundException expected) {
            assertFalse(file.exists());
        }

        server.enqueue(new MockResponse().setResponseCode(404).setBody("not found"));
        // A 404 reply yields false and leaves no target file behind.
        assertFalse(NetworkUtility.downloadFile(tmp.getRoot() + "/thumb_temp", server.url("/thumb.jpg").toString(), file.getPath()));
        assertFalse(file.exists());

        server.shutdown();
        // An unreachable server also yields false rather than an exception.
        assertFalse(NetworkUtility.downloadFile(tmp.getRoot() + "/thumb_temp", server.url("/thumb.jpg").toString(), file.getPath()));
        assertFalse(file.exists());
    }
}
