/*
 * Models an issue manifest: newspaper, edition and issue codes with descriptions, version, covers,
 * and the ordered page list with the sections built from it. Enrichments and geometries are also
 * held, but only setters fill them. parse builds the object from a JSON string, and parseXml
 * builds it from a Timone.xml file in the older format. parseXml marks the object and its pages
 * with xmlOldVersion and derives page file names from position and version. Both return null on
 * the parse failures they catch. The path helpers lay out local storage as
 * filesDir/issues/newspaper/issue/edition/version/, and Favorite takes getPathSQLite from there.
 */
package it.taldalor.flipper.models;

import android.content.Context;
import android.util.Log;

import it.taldalor.flipper.models.enrichments.Enrichment;
import it.taldalor.flipper.models.geometry.Geometry;
import it.taldalor.flipper.models.newsstand.Issue;
import it.taldalor.utility.Utility;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Timone implements Serializable {

    public static final String TAG = "Timone";
    private String newspaper;   //TESTATA
    private String newspaper_description;
    private String edition;    //EDIZIONE
    private String edition_description;

    private String issue;     //DATA
    private String issue_description;
    private String version;  //VERSIONE
    private String sqllite;  //RELATIVE PATH DEL DATABASE

    private String cover_high;
    private String cover_low;
    private String url_enrichments;
    /**
     * Maps a page number to the enrichments on that page; it starts empty and is replaced whole by
     * setEnrichments.
     */
    private HashMap<Integer, Vector<Enrichment>> enrichments = new HashMap<>();
    private LinkedList<Page> pages = new LinkedList<>();
    private String appSrcRoot;
    /**
     * Stays null until setGeometries is called, and getGeometries iterates it, so that call must
     * come first.
     */
    private LinkedList<Geometry> geometries; //geometry for pages;


    private LinkedList<Section> sections;

    private boolean xmlOldVersion;

    /**
     * Returns null when the JSON is malformed, a required key is missing or a number fails to
     * parse; other runtime exceptions propagate. Descriptions, version, covers and pages are
     * required; the database path is optional.
     */
    public static Timone parse(String timoneString) {
        Timone t = new Timone();
        try {
            JSONObject imp = new JSONObject(timoneString);

            JSONObject timone;
            // Two layouts are accepted: the manifest directly under "timone", or nested under
            // "result" then "data".
            if (imp.has("timone")) {
                timone = imp.getJSONObject("timone");
            } else {
                timone = imp.getJSONObject("result").getJSONObject("data");
            }
            JSONObject testata = timone.getJSONObject("newspaper");
            t.setNewspaper(testata.getString("code"));
            t.setNewspaperDescription(testata.getString("description"));

            JSONObject edizione = timone.getJSONObject("edition");
            t.setEdition(edizione.getString("code"));
            t.setEditionDescription(edizione.getString("description"));

            JSONObject issue = timone.getJSONObject("issue");
            t.setIssue(issue.getString("code"));
            t.setIssueDescription(issue.getString("description"));

            t.setVersion(timone.getString("version"));

            // The key spelled "sqLite" wins over "sqlite"; with neither, sqllite stays null.
            if(timone.has("sqLite"))
                t.setSqllite(timone.getString("sqLite"));
            else if(timone.has("sqlite"))
                t.setSqllite(timone.getString("sqlite"));
            JSONObject coverJSON = timone.getJSONObject("cover");
            t.setCover_high(coverJSON.getString("cover_high"));
            // The low cover is taken from the cover_low_2x key.
            t.setCover_low(coverJSON.getString("cover_low_2x"));

            JSONArray pages = timone.getJSONArray("pages");

            for (int i = 0; i < pages.length(); i++) {
                JSONObject pageJSON = pages.getJSONObject(i);
                t.pages.add(Page.parse(pageJSON));
            }
            // Sections are built from this object itself, so this must follow the page loop.
            t.setSections(Section.createSectionList(t));
            t.print();
            return t;


        } catch (NumberFormatException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads Timone.xml from contentFolderXml, which is joined without a separator and so must end
     * with one. Returns null when the file is missing, when the root carries an error attribute,
     * or when parsing or reading fails. A non-numeric vWidth or vHeight throws
     * NumberFormatException out of this method. Descriptions, sections and 2x thumbs are not set
     * on this path.
     */
    public static Timone parseXml(String contentFolderXml, String appSrcRoot, String baseCdnEdition) {
        String pathXml = contentFolderXml + "Timone.xml";
        File f = new File(pathXml);
        if (!f.exists()) return null;
        Timone t = new Timone();
        t.setAppSrcRoot(appSrcRoot);
        t.setXmlOldVersion(true);
        DocumentBuilderFactory icFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder icBuilder;
        try {
            icBuilder = icFactory.newDocumentBuilder();
            Document doc = icBuilder.parse(f);
            NodeList list = doc.getElementsByTagName("timone");
            Element timone = (Element) list.item(0);


            if (timone.hasAttribute("error")) {
                return null;
            }
            NodeList pagine = doc.getElementsByTagName("pagina");
            Element pg = (Element) pagine.item(0);
            // getAttribute gives an empty string for a missing attribute, which this check turns
            // into version "0"; the first pagina's version is used for every page.
            String version = pg.getAttribute("versione");
            if (version == null || version.isEmpty()) {
                version = "0";
            }

            String newspaper = timone.getAttribute("testata");
            String edition = timone.getAttribute("edizione");
            String issue = timone.getAttribute("issue");
            t.setVersion(version);
            t.setNewspaper(newspaper);
            t.setEdition(edition);
            t.setIssue(issue);
            //COVER
            Node coverLow = timone.getElementsByTagName("cover").item(0);
            Node cover_high = timone.getElementsByTagName("cover_high").item(0);
            if (coverLow != null) {

                t.setCover_low(baseCdnEdition + coverLow.getTextContent());

            }
            if (cover_high != null) {
                t.setCover_high(baseCdnEdition + cover_high.getTextContent());
            }

            NodeList pages = doc.getElementsByTagName("pagina");
            for (int i = 0; i < pages.getLength(); i++) {
                Element pagina = (Element) pages.item(i);
                Page p = new Page();
                p.setPgnum(pagina.getAttribute("pgnum"));
                p.setSecret("");
                p.setPageWidth(Double.parseDouble(pagina.getAttribute("vWidth")));
                p.setPageHeight(Double.parseDouble(pagina.getAttribute("vHeight")));
                p.setSection(pagina.getAttribute("sezioneId"));
                p.setSectionDescription(pagina.getAttribute("primapgsez"));
                // File names come from position and version, not pgnum: the third page with
                // version "2" gets "3_2.pdf" and "3_2.jpg".
                p.setPdf((i + 1) + "_" + version + ".pdf");
                p.setThumb((i + 1) + "_" + version + ".jpg");
                p.setXmlOldVersion(true);
                t.pages.add(p);

            }

            return t;

        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public HashMap<Integer, Vector<Enrichment>> getEnrichments() {
        return enrichments;
    }

    /**
     * Returns null for a page with no entry in the map.
     */
    public Vector<Enrichment> getPageEnrichments(int page) {
        return enrichments.get(page);
    }

    public void setEnrichments(HashMap<Integer, Vector<Enrichment>> enrichments) {
        this.enrichments = enrichments;
    }

    public String getUrl_enrichments() {
        return url_enrichments;
    }

    public void setUrl_enrichments(String url_enrichments) {
        this.url_enrichments = url_enrichments;
    }


    /**
     * Wraps the index with modulo: with 10 pages, 12 gives page 2. An empty list makes the modulo
     * divide by zero and throw ArithmeticException. A negative index stays negative and fails in
     * get.
     */
    public Page getPage(int page) {
        return getPages().get(page % getPages().size());
    }


    public void print() {
        Log.d(TAG, "TIMONE");

        final String info = String.format("NEWSPAPER: %s EDITION: %s ISSUE: %s VERSION: %s NUM PAGES: %s", getNewspaper(), getEdition(), getIssue(), getVersion(), getNpagine());

        Log.d(TAG, info);

    }

    /**
     * Layout is filesDir/issues/newspaper/issue/edition/ with a trailing slash; the static
     * overload builds the same layout from an Issue, so the two must stay in step.
     */
    public String getPathFolderTimone(Context c) {
        return c.getFilesDir().toString() + "/issues/" + getNewspaper() + "/" + getIssue() + "/" + getEdition() + "/";

    }
    public static String getPathFolderTimone(Context c, Issue issue) {
        return c.getFilesDir().toString() + "/issues/" + issue.getNewspaper() + "/" + issue.getIssue() + "/" + issue.getEdition() + "/";

    }

    /**
     * Adds the version folder, which getPathSQLite then extends with sqlite.db.
     */
    public String getPathFolderVersion(Context c) {
        return getPathFolderTimone(c) + getVersion() + "/";
    }

    public String getFolderCover(String pathTimone) {
        return pathTimone + "COVER" + "/";
    }

    /**
     * The file name is Utility.MD5 of the high cover value plus that value's extension, inside the
     * COVER folder of pathTimone; getPathCoverLow does the same for the low cover.
     */
    public String getPathCover(String pathTimone) {
        return getFolderCover(pathTimone) + Utility.MD5(getCoverHigh()) + Utility.getExtension(getCoverHigh());
    }

    public String getPathCoverLow(String pathTimone) {
        return getFolderCover(pathTimone) + Utility.MD5(getCoverLow()) + Utility.getExtension(getCoverLow());
    }

    public LinkedList<Page> getPages() {
        return pages;
    }

    public void setPages(LinkedList<Page> pages) {
        this.pages = pages;
    }


    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getNewspaper() {
        return newspaper;
    }

    public void setNewspaper(String newspaper) {
        this.newspaper = newspaper;
    }

    public String getCoverHigh() {
        return cover_high;
    }


    public String getSqllite() {
        return sqllite;
    }

    public void setSqllite(String sqllite) {
        this.sqllite = sqllite;
    }

    public String getCover_high() {
        return cover_high;
    }

    public void setCover_high(String cover_high) {
        this.cover_high = cover_high;
    }

    public String getCover_low() {
        return cover_low;
    }

    public void setCover_low(String cover_low) {
        this.cover_low = cover_low;
    }


    public String getAppSrcRoot() {
        return appSrcRoot;
    }

    public void setAppSrcRoot(String appSrcRoot) {
        this.appSrcRoot = appSrcRoot;
    }

    public boolean isXmlOldVersion() {
        return xmlOldVersion;
    }

    public void setXmlOldVersion(boolean xmlOldVersion) {
        this.xmlOldVersion = xmlOldVersion;
    }


    /**
     * Returns 0 rather than failing when pages is null.
     */
    public int getNpagine() {
        return pages != null ? pages.size() : 0;
    }

    /**
     * Builds a new list on each call, holding only the geometries whose page equals the argument;
     * the stored list is not changed.
     */
    public LinkedList<Geometry> getGeometries(int page) {
        LinkedList<Geometry> g = new LinkedList<>();
        for (Geometry gg : geometries) {
            if (gg.getPage() == page) {
                g.add(gg);
            }
        }
        return g;
    }

    public void setGeometries(LinkedList<Geometry> geometries) {
        this.geometries = geometries;
    }

    public String getPathSQLite(Context c) {
        return getPathFolderVersion(c) + "sqlite.db";
    }


    public String getNewspaperDescription() {
        return newspaper_description;
    }

    public void setNewspaperDescription(String description) {
        this.newspaper_description = description;
    }

    public String getIssueDescription() {
        return issue_description;
    }

    public void setIssueDescription(String description) {
        this.issue_description = description;
    }

    public String getEditionDescription() {
        return edition_description;
    }

    public void setEditionDescription(String description) {
        this.edition_description = description;
    }

    public String getCoverLow() {
        return cover_low;
    }

    public LinkedList<Section> getSections() {
        return sections;
    }

    public void setSections(LinkedList<Section> sections) {
        this.sections = sections;
    }
}
