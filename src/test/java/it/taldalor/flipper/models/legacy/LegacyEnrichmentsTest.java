/*
 * Tests the legacy enrichment models. A SAX handler parses arricchimenti XML into a static
 * GlobalArricchimenti holder. Arrichimento is built from a DOM element and decodes its icon from a
 * file path. TimoneXml builds its folder from static fields. GetImage is an AsyncTask that
 * downloads a URL into an ImageView. Because the handler and TimoneXml keep their results in
 * static fields, the tests read those fields after the call, and the folder test resets them at
 * the end.
 */
package it.taldalor.flipper.models.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import it.taldalor.flipper.models.legacy.pagine.Arrichimento;
import it.taldalor.flipper.models.legacy.pagine.arricchimenti.Arrichimenti;
import it.taldalor.flipper.models.legacy.pagine.arricchimenti.GetImage;
import it.taldalor.flipper.models.legacy.pagine.arricchimenti.GlobalArricchimenti;
import it.taldalor.flipper.models.legacy.pagine.arricchimenti.XMLHandlerArricch;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParserFactory;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;

/** The legacy enrichments XML, Arrichimento and GetImage. */
@RunWith(RobolectricTestRunner.class)
public class LegacyEnrichmentsTest {

    /**
     * The fixture has three page enrichments and one package. The photo entry has two items, the
     * second with an empty description. The link's tipo is lowercase, and the video item has no
     * description.
     */
    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<arricchimenti testata=\"NEWS\" edizione=\"ROMA\" issue=\"20261215\">"
            + "<arricchimento_pagina id=\"1\" tipo=\"PHOTOS\" pagina=\"3\" top=\"0.1\" left=\"0.2\" width=\"0.3\" height=\"0.4\" pos=\"2\">"
            + "<descrizione>Fotogallery</descrizione><icon_path codice=\"ic1\">icons/photo.png</icon_path>"
            + "<contenuto><url>http://cdn/a.jpg</url><descrizione>Prima</descrizione><url>http://cdn/b.jpg</url><descrizione></descrizione></contenuto>"
            + "</arricchimento_pagina>"
            + "<arricchimento_pagina id=\"2\" tipo=\"link\" pagina=\"4\"><contenuto><url>http://site/x</url><descrizione>Sito</descrizione></contenuto></arricchimento_pagina>"
            + "<arricchimento_pagina id=\"3\" tipo=\"VIDEO\" pagina=\"5\"><contenuto><url>http://cdn/v.mp4</url></contenuto></arricchimento_pagina>"
            + "<arricchimento_package id=\"9\" tipo=\"VIDEO\" original_id=\"77\" id_package=\"p1\">"
            + "<descrizione>Pacchetto</descrizione><preview>http://cdn/p.jpg</preview>"
            + "<contenuto><url>http://cdn/p.mp4</url><descrizione>Clip</descrizione></contenuto>"
            + "</arricchimento_package>"
            + "</arricchimenti>";

    @Test
    public void handlerFillsGlobalEnrichments() throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        // The handler returns nothing; its result is written to GlobalArricchimenti.arricch, which
        // is read next.
        factory.newSAXParser().parse(new ByteArrayInputStream(XML.getBytes(StandardCharsets.UTF_8)), new XMLHandlerArricch());

        Arrichimenti a = GlobalArricchimenti.arricch;
        assertEquals("ROMA", a.edizione);
        // Only the three page enrichments are in feedPagina; the package goes in its own list.
        assertEquals(3, a.feedPagina.size());
        Arrichimenti.Arricchimento_pagina photos = a.feedPagina.get(0);
        assertEquals("3", photos.pagina);
        // Attribute values are kept as strings, not parsed to numbers.
        assertEquals("0.4", photos.height);
        assertEquals("ic1", photos.codice);
        assertEquals("Fotogallery", photos.descrizione);
        assertEquals("icons/photo.png", photos.icon_path);
        // The icon flag is set for an enrichment that carries an icon_path.
        assertTrue(photos.icon);
        // URLs and their descriptions are kept in parallel lists chosen by type: photo items fill
        // the imageUrl lists.
        assertEquals(2, photos.pagina_imageUrl.size());
        assertEquals("http://cdn/b.jpg", photos.pagina_imageUrl.get(1));
        assertEquals("Prima", photos.pagina_imageUrl_descrption.get(0));
        // An empty description is stored as a single space, so both descriptions and both URLs are
        // in their lists.
        assertEquals(" ", photos.pagina_imageUrl_descrption.get(1));
        // The lowercase tipo "link" still fills the link lists.
        assertEquals("http://site/x", a.feedPagina.get(1).pagina_linkUrl.get(0));
        assertEquals("Sito", a.feedPagina.get(1).pagina_linkUrl_descrption.get(0));
        // A video item without a descrizione still gives its URL.
        assertEquals("http://cdn/v.mp4", a.feedPagina.get(2).pagina_videoUrl.get(0));

        assertEquals(1, a.feedPackage.size());
        Arrichimenti.Arricchimento_package pack = a.feedPackage.get(0);
        // The package's id and original_id come from its attributes.
        assertEquals("9", pack.id);
        assertEquals("77", pack.original_id);
        assertEquals("Pacchetto", pack.descrizione);
        assertEquals("http://cdn/p.jpg", pack.preview);
        assertEquals("http://cdn/p.mp4", pack.pckage_videoUrl.get(0));
        assertEquals("Clip", pack.pckage_videoUrl_descrption.get(0));
    }

    @Test
    public void arrichimentoReadsItsElement() throws Exception {
        // A real 4x3 PNG in the cache dir gives getBitmap a file to decode.
        File icon = new File(RuntimeEnvironment.getApplication().getCacheDir(), "link.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String xml = "<arricchimento id=\"5\" width=\"10\" height=\"20\" top=\"30\" left=\"40\" pagina=\"2\" tipo=\"LINK\">"
                + "<icon_path codice=\"c9\">" + icon.getPath() + "</icon_path></arricchimento>";
        Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        // The constructor reads the attributes into typed fields: pagina as an int, left as a
        // float, and tipo mapped to a constant.
        Arrichimento a = new Arrichimento(e);
        assertEquals(2, a.npagina);
        assertEquals(40, a.left, 0);
        assertEquals(Arrichimento.LINK, a.tipo);
        assertEquals(icon.getPath(), a.urlIcona);
        assertEquals("c9", a.codiceIcona);
        // getBitmap decodes the file at urlIcona; its width of 4 matches the bitmap written above.
        assertEquals(4, a.getBitmap().getWidth());
    }

    @Test
    public void timoneXmlFolderStartsAtItsRoot() {
        TimoneXml.root = "/data";
        TimoneXml.testata = "NEWS";
        // getFolder joins root, testata and three more parts with slashes; those parts are empty
        // here, which leaves the three trailing slashes.
        assertEquals("/data/NEWS///", TimoneXml.getFolder());
        // Resetting the static fields keeps their values out of later tests.
        TimoneXml.root = TimoneXml.testata = "";
    }

    @Test
    public void getImageLoadsTheUrlIntoTheView() throws Exception {
        Bitmap red = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // try-with-resources shuts the server down even if an assertion fails.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            ImageView view = new ImageView(RuntimeEnvironment.getApplication());
            // get() waits for the background download. The result reaches the view on the main
            // looper, which the idle that follows then runs.
            new GetImage(view).execute(server.url("/icon.png").toString()).get();
            shadowOf(Looper.getMainLooper()).idle();
            assertNotNull(((BitmapDrawable) view.getDrawable()).getBitmap());
            // takeRequest returns the single request the server recorded.
            assertEquals("/icon.png", server.takeRequest().getPath());
        }
    }
}
