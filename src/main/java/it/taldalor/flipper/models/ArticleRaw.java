/*
 * Gathers the parts of one article as they are added: text fragments keyed by an integer type id,
 * images keyed by priority, subheadings in order, plus an id and a signature. Each addElement call
 * joins the fragment onto one running string for its type and also appends it to a list for that
 * type. Callers can therefore read either the joined text or the separate fragments, and
 * Favorite.parseFavorite reads all of these.
 */
package it.taldalor.flipper.models;

import it.taldalor.utility.SerializableSparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ArticleRaw implements Serializable {

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    private String signature;

    private SerializableSparseArray<String> elements = new SerializableSparseArray<>(); //text article
    private SerializableSparseArray<Image> images = new SerializableSparseArray<>(); //immagini
    private ArrayList<String> subheadingsArray = new ArrayList<>();
    private HashMap<Integer, List<String>> rawData = new HashMap<>();

    private int id;

    /**
     * Only the literal two-character sequences backslash-r and backslash-n are touched: the first
     * is dropped and the second becomes a space. A later fragment for the same type is appended
     * after one space, so "Rome" then "today" gives "Rome today".
     */
    public void addElement(int type_id, String content) {
        String c = content.replace("\\r", "").replace("\\n", " ");
        String text = elements.get(type_id);
        if (text == null) {
            elements.put(type_id, c);
        } else {
            elements.remove(type_id);
            elements.put(type_id, text.concat(" ").concat(c));

        }
        if (rawData.containsKey(type_id)) {
            if (rawData.get(type_id) != null) {
                List<String> l = rawData.get(type_id);
                l.add(c);
                rawData.put(type_id, l);
            }
        } else {
            // The singleton is copied into an ArrayList so later calls can add to it.
            rawData.put(type_id, new ArrayList<>(Collections.singleton(c)));
        }
    }

    public void addImage(int priority, String path, String caption) {
        Image i = new Image();
        i.setCaption(caption);
        i.setPath(path);
        images.put(priority, i);
    }

    public SerializableSparseArray<Image> getImages() {
        return images;
    }

    public void addSubheading(String subheading) {
        subheadingsArray.add(subheading);
    }

    /**
     * Returns the stored list itself, so caller changes show up here.
     */
    public ArrayList<String> getSubheadings() {
        return subheadingsArray;
    }

    public SerializableSparseArray<String> getElements() {
        return elements;
    }

    public HashMap<Integer, List<String>> getRawData() {
        return rawData;
    }

    public static class Image implements Serializable {
        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String path;

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String caption;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
