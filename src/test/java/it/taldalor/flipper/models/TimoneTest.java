/*
 * Tests Timone's reading of the JSON issue manifest, which may sit under a "timone" key or under
 * result.data, and its null result for bad or incomplete input. It also tests Timone's path
 * helpers under the app's files dir, Issue built from a Timone or parsed from JSON, and the legacy
 * Timone.xml read through Timone.parseXml and TimoneXml. The fixtures are page and manifest, which
 * build a three-page, two-section manifest, and timoneXml, which writes a three-page legacy file
 * into a temporary folder.
 */
package it.taldalor.flipper.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import it.taldalor.flipper.models.legacy.TimoneXml;
import it.taldalor.flipper.models.newsstand.Issue;
import it.taldalor.utility.Utility;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The JSON manifest, Issue and the path helpers, and the legacy Timone.xml. */
@RunWith(RobolectricTestRunner.class)
public class TimoneTest {

    /**
     * The rule gives each test fresh folders and deletes them afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every value is a string, even width and height; "800.5" checks that heights are read as
     * fractional numbers. The secret, not pgnum, is what the page file helpers name files by.
     */
    static JSONObject page(String pgnum, String secret, String section) throws Exception {
        return new JSONObject().put("page", pgnum).put("secret", secret).put("width", "600").put("height", "800.5")
                .put("section", section).put("section_description", "Sezione " + section)
                .put("pdf", "1/" + pgnum + ".pdf").put("thumb", "1/" + pgnum + ".jpg").put("thumb_2x", "1/" + pgnum + "@2x.jpg");
    }

    /**
     * The sections run A, A, B, giving two sections. The database key is spelled "sqLite" here.
     */
    static JSONObject manifest() throws Exception {
        JSONArray pages = new JSONArray().put(page("1", "s1", "A")).put(page("2", "s2", "A")).put(page("3", "s3", "B"));
        return new JSONObject()
                .put("newspaper", new JSONObject().put("code", "NEWS").put("description", "The News"))
                .put("edition", new JSONObject().put("code", "ROMA").put("description", "Roma"))
                .put("issue", new JSONObject().put("code", "20261215").put("description", "15 dicembre"))
                .put("version", "3").put("sqLite", "db/issue.sqlite")
                .put("cover", new JSONObject().put("cover_high", "http://cdn/c/high.jpg").put("cover_low_2x", "http://cdn/c/low.png"))
                .put("pages", pages);
    }

    @Test
    public void parseReadsBothEnvelopesWithPagesAndSections() throws Exception {
        // The same manifest is wrapped both ways, and every getter must agree for the two
        // wrappings.
        Timone top = Timone.parse(new JSONObject().put("timone", manifest()).toString());
        Timone nested = Timone.parse(new JSONObject().put("result", new JSONObject().put("data", manifest())).toString());
        for (Timone t : new Timone[]{top, nested}) {
            assertEquals("NEWS", t.getNewspaper());
            assertEquals("Roma", t.getEditionDescription());
            assertEquals("20261215", t.getIssue());
            assertEquals("3", t.getVersion());
            assertEquals("db/issue.sqlite", t.getSqllite());
            assertEquals("http://cdn/c/low.png", t.getCoverLow());
            assertEquals(3, t.getNpagine());
            // getPage is zero-based: index 1 is the page numbered "2".
            Page p = t.getPage(1);
            assertEquals("2", p.getPgnum());
            assertEquals(800.5, p.getPageHeight(), 0);
            assertEquals("1/2@2x.jpg", p.getThumb2X());
            // Pages with section codes A, A and B give two sections, and the second describes B.
            assertEquals(2, t.getSections().size());
            assertEquals("Sezione B", t.getSections().get(1).getSectionDescription());
        }
        // With three pages at indexes 0 to 2, index 3 gives the first page's secret, s1.
        assertEquals("s1", top.getPage(3).getSecret());
    }

    @Test
    public void parseAcceptsEitherSqliteSpelling() throws Exception {
        JSONObject m = manifest();
        m.remove("sqLite");
        // Without either key, getSqllite is null.
        assertNull(Timone.parse(new JSONObject().put("timone", m).toString()).getSqllite());
        m.put("sqlite", "x.db");
        // The lowercase "sqlite" key is read as well.
        assertEquals("x.db", Timone.parse(new JSONObject().put("timone", m).toString()).getSqllite());
    }

    @Test
    public void parseGivesNullOnMalformedOrIncompleteManifest() throws Exception {
        // Text that is not JSON gives null instead of throwing.
        assertNull(Timone.parse("{not json"));
        // A result envelope with no data gives null.
        assertNull(Timone.parse(new JSONObject().put("result", new JSONObject()).toString()));
        JSONObject noCover = manifest();
        noCover.remove("cover");
        assertNull(Timone.parse(new JSONObject().put("timone", noCover).toString()));
        JSONObject badPage = manifest();
        badPage.getJSONArray("pages").put(page("4", "s4", "B").put("width", "wide"));
        // One page with a width that is not a number rejects the whole manifest, not just that
        // page.
        assertNull(Timone.parse(new JSONObject().put("timone", badPage).toString()));
        JSONObject missingKey = manifest();
        missingKey.getJSONArray("pages").getJSONObject(0).remove("thumb_2x");
        // A single missing page key, such as thumb_2x, rejects the whole manifest too.
        assertNull(Timone.parse(new JSONObject().put("timone", missingKey).toString()));
    }

    @Test
    public void pathHelpersAndIssueFromTimone() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Timone t = Timone.parse(new JSONObject().put("timone", manifest()).toString());
        // The folder nests newspaper code, issue code and edition code, in that order, under
        // files/issues.
        String folder = c.getFilesDir() + "/issues/NEWS/20261215/ROMA/";
        assertEquals(folder, t.getPathFolderTimone(c));
        // The database goes in a subfolder named after the version and is always called sqlite.db,
        // whatever path the manifest gives.
        assertEquals(folder + "3/sqlite.db", t.getPathSQLite(c));
        // Cover files are named by the MD5 of their URL and keep the URL's extension: .jpg for
        // high, .png for low.
        assertEquals(folder + "COVER/" + Utility.MD5("http://cdn/c/high.jpg") + ".jpg", t.getPathCover(folder));
        assertEquals(folder + "COVER/" + Utility.MD5("http://cdn/c/low.png") + ".png", t.getPathCoverLow(folder));
        Page p = t.getPage(0);
        // Page files are named by the page's secret plus a suffix: _low.jpg, .jpg and .pdf.
        assertEquals("/v/s1_low.jpg", p.getPathLow("/v/"));
        assertEquals("/v/s1.jpg", p.getPathThumbnail("/v/"));
        assertEquals("/v/s1.pdf", p.getPathPDF("/v/"));

        // The Issue's high cover is the local cover path, not the manifest URL.
        Issue issue = Issue.newFromTimone(c, t);
        assertEquals(t.getPathCover(folder), issue.getCoverHigh());
        assertEquals("The News", issue.getNewspaperDescription());
        assertEquals("3", issue.getVersion());
        // The static overload rebuilds the same folder from an Issue.
        assertEquals(folder, Timone.getPathFolderTimone(c, issue));
    }

    @Test
    public void issueParseKeepsOptionalKeysEmptyAndRequiresTheRest() throws Exception {
        JSONObject json = new JSONObject().put("issue", "20261215").put("issue_description", "15 dicembre").put("number", "340")
                .put("version", "2").put("cover_width", "600").put("cover_height", "800").put("dttm", "2026-12-15")
                .put("position", "1").put("cover_low", "l").put("cover_low_2x", "l2").put("cover_high", "h")
                .put("cover_high_2x", "h2").put("section_page", "5");
        // Every required key is present here, so parsing succeeds.
        Issue issue = Issue.parse(json);
        assertEquals("340", issue.getNumber());
        assertEquals("h2", issue.getCoverHigh2x());
        assertEquals("5", issue.getSectionPage());
        // An optional key that is absent, such as the local low cover, becomes an empty string,
        // and the archive flag is false.
        assertEquals("", issue.getCoverLocalLow());
        assertFalse(issue.isFromArchive());
        // Without the required dttm, Issue.parse throws JSONException, unlike Timone.parse, which
        // returns null.
        json.remove("dttm");
        try {
            Issue.parse(json);
            throw new AssertionError("a missing required key must throw");
        } catch (org.json.JSONException expected) {
        }
    }

    private File timoneXml(String rootAttributes) throws IOException {
        File folder = tmp.newFolder();
        try (FileWriter w = new FileWriter(new File(folder, "Timone.xml"))) {
            // The root attributes come from the caller, so a test can add totpgs or error. The
            // covers are relative, and each page carries a version, a size and a section.
            w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?><timone testata=\"NEWS\" edizione=\"ROMA\" issue=\"20261215\" " + rootAttributes + ">"
                    + "<cover>c/low.jpg</cover><cover_high>c/high.jpg</cover_high>"
                    + "<pagina pgnum=\"1\" versione=\"2\" vWidth=\"600\" vHeight=\"800\" sezioneId=\"7\" primapgsez=\"Cronaca\"/>"
                    + "<pagina pgnum=\"2\" versione=\"2\" vWidth=\"600\" vHeight=\"800\" sezioneId=\"7\" primapgsez=\"Cronaca\"/>"
                    + "<pagina pgnum=\"3\" versione=\"2\" vWidth=\"610\" vHeight=\"790\" sezioneId=\"8\" primapgsez=\"Sport\"/>"
                    + "</timone>");
        }
        return folder;
    }

    @Test
    public void parseXmlNamesPagesFromPositionAndVersion() throws Exception {
        String folder = timoneXml("totpgs=\"3\"").getPath() + "/";
        Timone t = Timone.parseXml(folder, "/root", "http://cdn/");
        assertTrue(t.isXmlOldVersion());
        assertEquals("2", t.getVersion());
        assertEquals("ROMA", t.getEdition());
        assertEquals("http://cdn/c/low.jpg", t.getCoverLow());
        assertEquals("http://cdn/c/high.jpg", t.getCoverHigh());
        assertEquals(3, t.getNpagine());
        Page third = t.getPage(2);
        // Legacy page files are named pgnum_version: page 3 at version 2 gives 3_2.pdf and
        // 3_2.jpg.
        assertEquals("3_2.pdf", third.getPdf());
        assertEquals("3_2.jpg", third.getThumb());
        // The height comes from the third page's own vHeight of 790.
        assertEquals(790, third.getPageHeight(), 0);
        assertEquals("Sport", third.getSectionDescription());

        TimoneXml xml = new TimoneXml();
        // TimoneXml reads the same file for base info: version 2 and three pages.
        assertTrue(xml.loadBaseInfoTimone(folder));
        assertEquals("2", xml.version);
        assertEquals(3, xml.nPagine);
    }

    @Test
    public void legacyManifestWithErrorOrMissingGivesNothing() throws Exception {
        // An error attribute on the root makes both readers give nothing.
        String folder = timoneXml("totpgs=\"3\" error=\"1\"").getPath() + "/";
        assertNull(Timone.parseXml(folder, "/root", ""));
        assertFalse(new TimoneXml().loadBaseInfoTimone(folder));
        // A folder with no Timone.xml gives nothing too.
        String empty = tmp.newFolder().getPath() + "/";
        assertNull(Timone.parseXml(empty, "/root", ""));
        assertFalse(new TimoneXml().loadBaseInfoTimone(empty));
    }
}
