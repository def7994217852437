/*
 * Compares a zero-based page index with the one-based page string stored in a Bookmark; a null
 * bookmark means no match.
 */
package it.taldalor.flipper.models;

import timber.log.Timber;

public class FlipperBookmark {
    private static final String TAG = "FlipperBookmark";

    public static boolean pageIsBookmark(Bookmark bookmark, int currentPage) {
        if (bookmark != null) {
            // Index 0 becomes "1".
            String cp = String.valueOf(currentPage + 1);
            boolean isBookmark = bookmark.getPage().equals(cp);
            Timber.e("BOOK: " + bookmark.getPage()+" PAGE: "+ cp);
            return isBookmark;
        }
        return false;
    }
}
