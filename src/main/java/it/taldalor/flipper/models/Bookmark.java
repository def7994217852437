/*
 * Immutable holder of one bookmarked page number, kept as text and set only through the
 * constructor.
 */
package it.taldalor.flipper.models;

/**
 * The page the reader bookmarked, as the app keeps it: the one-based page number as a string
 * ("1" is the first page), which FlipperBookmark compares with the surface's page.
 */
public class Bookmark {

    private String page;

    public Bookmark(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
