/*
 * Flattens one saved article into a serializable record. It holds the issue it came from
 * (newspaper, edition, issue and version codes with descriptions), the page number and section,
 * and the headline, subhead, subheading and text. It also keeps the first image path and the path
 * of the issue's sqlite database. parseFavorite fills it from a Timone, a Page and an ArticleRaw,
 * taking text from the ArticleRaw elements by the type constants declared here. ID, isRead and
 * inArchive are not touched by parseFavorite and come only from their setters.
 */
package it.taldalor.flipper.models;

import android.content.Context;

import it.taldalor.utility.SerializableSparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Favorite implements Serializable {

    private String newspaper;
    private String edition;
    private String issue;
    private String version;
    private String section;
    private String signature;
    private String pathImage;
    private String text;
    private String headline;
    private String subhead;
    private String subheading;
    /**
     * Keeps every subheading separately, whereas subheading holds only the joined string stored
     * under type SUBHEADING.
     */
    private ArrayList<String> subheadingsArray;

    private String pathDB;
    private String newspaper_description;
    private String issue_description;
    private String edition_description;
    private int article_id;
    /**
     * Starts false and parseFavorite leaves it that way.
     */
    private boolean inArchive=false;
    /**
     * Starts empty, but parseFavorite replaces it with the ArticleRaw's own map, so both objects
     * then share one map.
     */
    private HashMap<Integer, List<String>> articleRawData = new HashMap<>();

    /**
     * Set from the Page's pgnum parsed as an int.
     */
    private int page_number;
    public String getNewspaper() {
        return newspaper;
    }

    public void setNewspaper(String newspaper) {
        this.newspaper = newspaper;
    }

    public String getNewspaper_description() {
        return newspaper_description;
    }

    public void setNewspaper_description(String newspaper_description) {
        this.newspaper_description = newspaper_description;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getEdition_description() {
        return edition_description;
    }

    public void setEdition_description(String edition_description) {
        this.edition_description = edition_description;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getIssue_description() {
        return issue_description;
    }

    public void setIssue_description(String issue_description) {
        this.issue_description = issue_description;
    }



    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }



    public HashMap<Integer, List<String>> getArticleRawData() {
        return articleRawData;
    }

    public void setArticleRawData(HashMap<Integer, List<String>> articleRawData) {
        this.articleRawData = articleRawData;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }


    public String getPathImage() {
        return pathImage;
    }

    public void setPathImage(String pathImage) {
        this.pathImage = pathImage;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public ArrayList<String> getSubheadingsArray() {
        return subheadingsArray;
    }

    public void setSubheadingsArray(ArrayList<String> subheadingsArray) {
        this.subheadingsArray = subheadingsArray;
    }

    public String getPathDB() {
        return pathDB;
    }

    public void setPathDB(String pathDB) {
        this.pathDB = pathDB;
    }

    public boolean isInArchive() {
        return inArchive;
    }

    public void setInArchive(boolean inArchive) {
        this.inArchive = inArchive;
    }

    public int getPage_number() {
        return page_number;
    }

    public void setPage_number(int page_number) {
        this.page_number = page_number;
    }

    /**
     * Copies issue identity from the Timone, the page number and section from the Page, and
     * article content from the ArticleRaw. The page number goes through Integer.parseInt, so a
     * pgnum that is not a plain integer throws NumberFormatException out of this method. The raw
     * data map and the subheading list are assigned as the same objects, not copied.
     */
    public static Favorite parseFavorite(Context c, Timone timone, Page page, ArticleRaw articleRaw){
        Favorite f = new Favorite();
        f.setArticle_id(articleRaw.getId());
        f.setArticleRawData(articleRaw.getRawData());
        f.setEdition(timone.getEdition());
        f.setEdition_description(timone.getEditionDescription());
        f.setIssue(timone.getIssue());
        f.setIssue_description(timone.getIssueDescription());
        f.setNewspaper(timone.getNewspaper());
        f.setNewspaper_description(timone.getNewspaperDescription());
        f.setVersion(timone.getVersion());
        f.setPage_number(Integer.parseInt(page.getPgnum()));
        f.setPathDB(timone.getPathSQLite(c));
        // Each text field takes the joined string that ArticleRaw.addElement built under the
        // matching type constant.
        f.setHeadline(articleRaw.getElements().get(Favorite.HEADLINE));
        f.setText(articleRaw.getElements().get(Favorite.TEXT));
        f.setSubhead(articleRaw.getElements().get(Favorite.SUBHEAD));
        f.setSubheading(articleRaw.getElements().get(Favorite.SUBHEADING));
        f.setSubheadingsArray(articleRaw.getSubheadings());
        f.setSignature(articleRaw.getSignature());
        f.setSection(page.getSectionDescription());
        SerializableSparseArray<ArticleRaw.Image> images = articleRaw.getImages();
        // Only the image at key index 0 is kept; with no images pathImage stays null.
        if(images != null && images.size() > 0) {
            f.setPathImage(images.get(images.keyAt(0)).getPath());
        }
        return f;
    }
    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }


    private boolean isRead;

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    private int ID ;

    /**
     * Type ids used to look up text in ArticleRaw elements; they must match the type_id values
     * passed to addElement for those parts.
     */
    public static final int TEXT = 1;
    public static final int HEADLINE = 2;
    public static final int SUBHEADING = 3;
    public static final int SUBHEAD = 4;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
