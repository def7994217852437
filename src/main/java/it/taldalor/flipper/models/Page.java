/*
 * Describes one page of an issue: its number, a secret that names its local files, section code
 * and description, size, and relative pdf and thumbnail names. parse fills it from one JSON page
 * entry. Timone.parseXml instead fills it field by field for the older XML format and sets
 * xmlOldVersion. The getPath methods join a folder given by the caller with the secret and a
 * suffix or extension to locate the page's local files.
 */
package it.taldalor.flipper.models;

import it.taldalor.utility.Utility;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Page implements Serializable {
    //PAGINA
    private static final String TAG = "PAGE";
    /**
     * Kept as text; Favorite.parseFavorite parses it as an int.
     */
    private String pgnum; //: "101",
    /**
     * Base name for the local page files built by the getPath methods.
     */
    private String secret;
    private String section; //: "5",
    private String section_description;//: "ICT",
    private double page_width;
    private double page_height;
    private String pdf; //: "1/101.pdf",
    private String thumb;//: "1/101.jpg",
    private String thumb_2x;//: "1/101@2x.jpg"

    public boolean isReady() {
        return ready;
    }

    /**
     * Neither parse nor Timone.parseXml sets this; only setReady changes it.
     */
    private boolean ready=false;

    private boolean xmlOldVersion;


    @Override
    public String toString() {
        return "Page{" +
                "pgnum='" + pgnum + '\'' +
                ", secret='" + secret + '\'' +
                ", section='" + section + '\'' +
                ", section_description='" + section_description + '\'' +
                ", page_width=" + page_width +
                ", page_height=" + page_height +
                ", pdf='" + pdf + '\'' +
                ", thumb='" + thumb + '\'' +
                ", thumb_2x='" + thumb_2x + '\'' +
                ", ready=" + ready +
                '}';
    }

    /**
     * Every key must be present or getString throws JSONException. Width and height arrive as
     * strings and are parsed with Double.parseDouble, so a non-numeric value throws
     * NumberFormatException; Timone.parse catches both.
     */
    public static Page parse(JSONObject jsonObject) throws JSONException {
        Page p = new Page();
        p.setPgnum(jsonObject.getString("page"));
        p.setSecret(jsonObject.getString("secret"));
        p.setPageWidth(Double.parseDouble(jsonObject.getString("width")));
        p.setPageHeight(Double.parseDouble(jsonObject.getString("height")));
        p.setSection(jsonObject.getString("section"));
        p.setSectionDescription(jsonObject.getString("section_description"));
        p.setPdf(jsonObject.getString("pdf"));
        p.setThumb(jsonObject.getString("thumb"));
        p.setThumb2X(jsonObject.getString("thumb_2x"));
        return p;
    }

    /**
     * pathTimone is joined with no separator, so it must end with one: "/f/" and secret "ab" give
     * "/f/ab_low.jpg".
     */
    public String getPathLow(String pathTimone) {
        return pathTimone + secret+"_low.jpg";
    }

    /**
     * Keeps the extension of the stored thumb name but replaces its base with the secret;
     * getPathPDF does the same for the pdf name.
     */
    public String getPathThumbnail(String pathTimone) {
        return pathTimone + secret + Utility.getExtension(getThumb());
    }
    public String getPathPDF(String pathTimone) {
        return pathTimone + secret + Utility.getExtension(getPdf());
    }


    public String getPgnum() {
        return pgnum;
    }

    public void setPgnum(String pgnum) {
        this.pgnum = pgnum;
    }

    public String getSecret() {
        return secret;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }



    public double getPage_width() {
        return page_width;
    }

    public void setPageWidth(double page_width) {
        this.page_width = page_width;
    }

    public double getPageHeight() {
        return page_height;
    }

    public void setPageHeight(double page_height) {
        this.page_height = page_height;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSectionDescription() {
        return section_description;
    }

    public void setSectionDescription(String section_description) {
        this.section_description = section_description;
    }

    public String getThumb2X() {
        return thumb_2x;
    }

    public void setThumb2X(String thumb_2x) {
        this.thumb_2x = thumb_2x;
    }


    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isXmlOldVersion() {
        return xmlOldVersion;
    }

    public void setXmlOldVersion(boolean xmlOldVersion) {
        this.xmlOldVersion = xmlOldVersion;
    }
}
