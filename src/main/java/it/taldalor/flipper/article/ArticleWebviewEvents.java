/*
 * Callback contract a webview host implements: two calls bracket the page's loading, every other
 * call carries one button command, with saveFavorite handing over the item to store.
 */
package it.taldalor.flipper.article;

import it.taldalor.flipper.models.Favorite;

/**
 * What ArticleWebview reports: the page's loading and the dsh:// commands sent by its buttons.
 */
public interface ArticleWebviewEvents {
    void startLoading();

    void completedLoading();

    void speak();

    void fullscreen();

    void shareEmail();

    void saveFavorite(Favorite favorite);

    void delete();

    /**
     * @param y pixel offset of the page's settings button, where the settings panel opens
     */
    void openSettings(int y);
}
