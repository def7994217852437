package it.taldalor.flipper.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.Favorite;
import it.taldalor.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

import timber.log.Timber;

/**
 * ArticleWebview to show an Article
 */
public class ArticleWebview {
    private final static String TAG = "ArticleWebview";

    private WebView webView;
    private ArticleWebviewEvents events;
    private String articleTemplateUrl = "";
    private boolean isSpeaking;
    private Favorite currentFavorite;
    private Handler handler;
    private boolean isArticle = true;

    /**
     * Loading starts at once, so setEvents must follow construction before page callbacks arrive;
     * onPageStarted, onPageFinished and the load action call events without a null check.
     */
    public ArticleWebview(final WebView webView, Favorite favorite, String basePath) {
        this.currentFavorite = favorite;
        this.webView = webView;
        this.articleTemplateUrl = basePath;

        init();
        startLoading();
    }

    public ArticleWebview(WebView webView){
        this.webView = webView;
        this.isArticle = false;

        init();
    }

    public void startLoading(){
        webView.loadUrl(articleTemplateUrl);
    }

    private void init(){
        // Posts run on the main looper of the WebView's context, which lets setSpeaking be called
        // from any thread.
        handler = new Handler(webView.getContext().getMainLooper());

        // webview settings
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The template is fetched fresh on each load instead of being served from cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                Timber.d("onConsoleMessage " + consoleMessage.message());

                if(consoleMessage.message().startsWith("settings ")){
                    openSettings(consoleMessage.message());
                }

                super.onConsoleMessage(consoleMessage);
                return false;
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                events.startLoading();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                Timber.d( "shouldOverrideUrlLoading " + url);

                if(url.startsWith("dsh://")) {
                    if(url.startsWith("dsh://article.load")){
                        // - load the article
                        String str = ArticleBuilder.getLoadArticle(currentFavorite,0);
                        // setSpeaking posts its script, so it runs after the article and favourite
                        // scripts issued below. Font value 0 is the same offset setDefaultFontSize
                        // sends for DEFAULT_FONT_SIZE (5 − 5).
                        setSpeaking(isSpeaking);
                        view.loadUrl(str);
                        // - load favorite
                        view.loadUrl(ArticleBuilder.setFavorite(currentFavorite));
                        // - - completed loading article
                        events.completedLoading();
                    }
                    else if(url.startsWith("dsh://article.audio")){
                        // - speak
                        events.speak();
                    }
                    else if(url.startsWith("dsh://article.settings")) {
                        // - ask the page for the settings button position
                        view.loadUrl("javascript:console.log('settings ' + dsh.getButtonSettingsPreferitiPosition());");
                    }
                    else if(url.startsWith("dsh://article.fullscreen")) {
                        // - fullscreen
                        events.fullscreen();
                    }
                    else if(url.startsWith("dsh://article.share.email")) {
                        // - share email
                        events.shareEmail();
                    }
                    else if(url.startsWith("dsh://article.favorite")){
                        // - add preferiti
                        if (events != null) {
                            // The script below reads isInArchive after saveFavorite returns, so a
                            // change the listener makes to this same object shows on the page.
                            events.saveFavorite(currentFavorite);
                        }

                        view.loadUrl(ArticleBuilder.setFavorite(currentFavorite));
                    }
                    else if(url.startsWith("dsh://article.trash")) {
                        // - trash this article
                        view.loadUrl(ArticleBuilder.setTrash(true));

                        // The page shows the trash state first. 50 ms later on the UI thread,
                        // delete is reported and the state is turned off. onDestroy discards this
                        // runnable if it is still pending.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (events != null) {
                                    events.delete();
                                }


                                view.loadUrl(ArticleBuilder.setTrash(false));
                            }
                        }, 50);
                    }

                    return true;
                }
                else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                events.completedLoading();
            }
        });
    }

    /**
     *  Method to share the favorite by email
     */
    public static void shareEmail(Favorite favorite, Context context) {
        // The body uses the headline stripped of HTML. The subject is formatted with the raw
        // headline and stripped afterwards. The text is cut to its first 200 characters, so a
        // 350-character text keeps indices 0..199. A null text throws inside the try, and no
        // chooser opens.
        try {
            String headline = Jsoup.parse(favorite.getHeadline() == null ? "" : favorite.getHeadline()).text();
            String text_description = favorite.getText().length() > 200 ? favorite.getText().substring(0, 200) : favorite.getText();
            String subject = String.format(context.getString(R.string.share_object), favorite.getHeadline());
            String message = String.format(context.getString(R.string.share_text), headline, headline, text_description);

            // A mailto URI with an empty address leaves the recipient for the user to fill in.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, Jsoup.parse(subject).text());
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(message));
            context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.share_title)));
        } catch (Exception e) {
        }
    }

    private void openSettings(String message) {
        try {
            // Stripping the prefix leaves the JSON the page logged: settings {"y":"120"} gives 120
            // dp, which is converted to pixels before openSettings.
            JSONObject json = new JSONObject(message.replace("settings ", ""));
            int y = (int) Utility.convertDpToPixel(Float.parseFloat(json.getString("y")));

            if (events != null) {
                events.openSettings(y);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getCurrentScrollY() {
        return webView.getScrollY();
    }

    /**
     * The runnable reads the field when it runs, so rapid successive calls all send the latest
     * value.
     */
    public void setSpeaking(boolean speaking) {
        isSpeaking = speaking;

        handler.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(ArticleBuilder.setSpeaking(isSpeaking));
            }
        });
    }

    public void setEvents(ArticleWebviewEvents events) {
        this.events = events;
    }

    public void onResume(){
        if(webView!=null){
            webView.onResume();
        }
    }

    public void onPause(){
        if(webView!=null){
            webView.onPause();
        }
    }

    /**
     * Pending posts, such as a queued speaking update or trash reset, are discarded along with the
     * WebView.
     */
    public void onDestroy(){
        if (webView != null) {
            webView.destroy();
            webView = null;
        }

        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    public void setCurrentFavorite(Favorite currentFavorite) {
        this.currentFavorite = currentFavorite;
    }

    /**
     * Converts a SettingsView size (0..10) into the page's offset; 7 gives changeFontSize(2).
     */
    public void setDefaultFontSize(int fontSize) {
        setFontSize(fontSize - SettingsView.DEFAULT_FONT_SIZE);
    }

    public void setFontSize(int fontSize) {
        webView.loadUrl(ArticleBuilder.getChangeFontSize(fontSize));
    }

    public void setSettings(boolean visible) {
        webView.loadUrl(ArticleBuilder.setSettings(visible));
    }

    public void setFullScreen(boolean fullScreen) {
        webView.loadUrl(ArticleBuilder.setFullScreen(fullScreen));
    }

    public void setEmail(boolean visible) {
        webView.loadUrl(ArticleBuilder.setEmail(visible));
    }

    /**
     * Switches the page to favourites mode: the favourite button is hidden and the trash button is
     * shown.
     */
    public void setFavorite() {
        webView.loadUrl(ArticleBuilder.hideFavouriteButton());
        webView.loadUrl(ArticleBuilder.showTrashButton());
    }
}
