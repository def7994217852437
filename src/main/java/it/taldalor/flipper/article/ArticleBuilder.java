/*
 * Builds "javascript:" URL strings that call functions on the page's dsh object when passed to
 * WebView.loadUrl. They cover loading an article, changing the font size, and toggling the
 * favourite, audio, settings, fullscreen, mail and trash controls. Every helper is static, keeps
 * no state and logs the string it returns. Boolean and int arguments are concatenated as literal
 * true, false or digits.
 */
package it.taldalor.flipper.article;

import it.taldalor.flipper.models.Favorite;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ArticleBuilder {
    private static final String TAG = "ArticleBuilder";

    /**
     * The JSON string is inserted unquoted, so the page receives an object literal, then an empty
     * string, then the font value; fontSize 0 gives "javascript:dsh.setArticolo({...}, '', 0);".
     */
    public static String getLoadArticle(Favorite favorite, int fontSize) {
        String str = "javascript:dsh.setArticolo(" + createArticleObject(favorite).toString() + ", '', " + fontSize + ");";
        Timber.d("getLoadArticle " + str);

        return str;
    }

    public static String getChangeFontSize(int fontSize) {
        String str = "javascript:dsh.changeFontSize(" + fontSize + ");";
        Timber.d("getChangeFontSize " + str);

        return str;
    }

    /**
     * Sends the current isInArchive value, so it can be issued again after a save to refresh the
     * button.
     */
    public static String setFavorite(Favorite favorite){
        String str = "javascript:dsh.setFavourite(" + favorite.isInArchive() + ");";
        Timber.d("setFavorite " + str);

        return str;
    }

    public static String setSettings(boolean visible) {
        String str = "javascript:dsh.setSettings(" + visible + ");";
        Timber.d("setSpeaking" + str);

        return str;
    }

    public static String setSpeaking(boolean speaking) {
        String str = "javascript:dsh.setAudio(" + speaking + ");";
        Timber.d("setSpeaking" + str);

        return str;
    }

    /**
     * Maps the Favorite to the keys the page reads; issue_date comes from getIssue_description.
     * The object exists before the first put, so a JSONException still returns it with only the
     * keys added so far.
     */
    public static JSONObject createArticleObject(Favorite favorite) {
        JSONObject article = null;

        try {
             article = new JSONObject();
             article.put("issue_date", favorite.getIssue_description());
             article.put("subhead", favorite.getSubhead());
             article.put("subheading", favorite.getSubheading());
             article.put("headline", favorite.getHeadline());
             article.put("section", favorite.getSection());
             article.put("signature", favorite.getSignature());
             article.put("text", favorite.getText());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return article;
    }

    public static String hideFavouriteButton() {
        String str = "javascript:dsh.hideFavouriteButton();";
        Timber.d("hideFavouriteButton " + str);

        return str;
    }

    public static String showTrashButton() {
        String str = "javascript:dsh.showTrashButton();";
        Timber.d("showTrashButton " + str);

        return str;
    }

    public static String setFullScreen(boolean visible) {
        String str = "javascript:dsh.setFullscreen(" + visible + ");";
        Timber.d("setFullscreen " + str);

        return str;
    }

    public static String setEmail(boolean visible) {
        String str = "javascript:dsh.setMail(" + visible + ");";
        Timber.d("setMail " + str);

        return str;
    }

    public static String setTrash(boolean visible) {
        String str = "javascript:dsh.setTrash(" + visible + ");";
        Timber.d("setTrash " + str);

        return str;
    }
}
