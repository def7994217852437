/*
 * Opens the URL of the first item of an Enrichment in a WebView inside the activity, with back,
 * forward, reload and close buttons. onCreate reads the "enrichment" extra, finishes on zero
 * items, binds the views, and calls loadUrl only for a non-empty URL. loadUrl enables JavaScript,
 * starts the load with the WebView hidden, and installs a WebViewClient. That client shows a
 * progress bar while a page loads; when the page finishes, it reveals the WebView and calls
 * reloadButtons, which sets the arrow buttons from the WebView's history after every finished
 * page.
 */
package it.taldalor.flipper.enrichments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.enrichments.Enrichment;
import it.taldalor.utility.FullScreenActivity;
import it.taldalor.utility.Utility;

import timber.log.Timber;

public class ELink extends FullScreenActivity {

    private static final String TAG = "ELink";
    private WebView webChild;
    private ImageView btn_prev, btn_forw, btn_reload, btn_close;
    private ProgressBar progress_webchild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Enrichment en = (Enrichment) getIntent().getSerializableExtra("enrichment");

        setContentView(R.layout.activity_elink);

        if(en.getItemCount()==0) {
            finish();
            return;
        }

        // Only the first item is used; any later items are ignored.
        String url = en.getItem(0).getUrl();

        // These lookups must come before loadUrl, which does nothing while webChild, btn_reload or
        // progress_webchild is null, and whose reloadButtons call uses btn_prev and btn_forw.
        progress_webchild = findViewById(R.id.progress_webchild);
        webChild = findViewById(R.id.webchild);
        btn_forw = findViewById(R.id.btn_forw);
        btn_prev = findViewById(R.id.btn_prev);
        btn_reload = findViewById(R.id.btn_reload);
        btn_close = findViewById(R.id.btn_close);

        // With a null or empty URL nothing loads and the reload button gets no listener, but the
        // close button below still works.
        if ((url != null) && !url.equals("")) {
            loadUrl(url);
            Timber.e("URL: " + url);
        }

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.abc_fade_in));
                chiudiMaschera();
            }
        });

        hide();
    }


    private void loadUrl(String url) {
        if (webChild != null && btn_reload != null && progress_webchild != null) {

            webChild.getSettings().setJavaScriptEnabled(true);
            webChild.loadUrl(url);
            // The WebView stays GONE until onPageFinished makes it visible, so a partly loaded
            // page is not shown.
            webChild.setVisibility(View.GONE);
            // No page has finished loading yet at this point, so this call normally greys out and
            // disables both arrows.
            reloadButtons(webChild);

            webChild.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Posting to the view runs the progress-bar change on the UI thread; a
                    // NullPointerException there is printed instead of crashing the activity.
                    view.post(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                progress_webchild.setVisibility(View.VISIBLE);
                            } catch (NullPointerException npe) {
                                npe.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onPageFinished(final WebView view, String url) {

                    // A finished navigation may add back or forward history, so the arrows are
                    // refreshed here. The progress bar becomes INVISIBLE rather than GONE, so it
                    // keeps its space in the layout.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                view.setVisibility(View.VISIBLE);
                                reloadButtons(view);
                                progress_webchild.setVisibility(View.INVISIBLE);
                            } catch (NullPointerException npe) {
                                npe.printStackTrace();
                            }
                        }
                    });

                    super.onPageFinished(view, url);
                }
            });

            btn_reload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_fade_out));
                    webChild.reload();
                }
            });
        }
    }

    /**
     * When the WebView can move in a direction, that arrow gets full opacity and its listener;
     * otherwise it gets half opacity and no listener. For example, on the first page canGoBack()
     * is false, so btn_prev shows at 0.5 alpha and ignores taps.
     */
    private void reloadButtons(WebView view) {
        if (view.canGoBack()) {
            Utility.setAlpha(btn_prev, 1.0f);
            btn_prev.setOnClickListener(click_prev);
        } else {
            btn_prev.setOnClickListener(null);
            Utility.setAlpha(btn_prev, 0.5f);
        }

        if (view.canGoForward()) {
            Utility.setAlpha(btn_forw, 1.0f);
            btn_forw.setOnClickListener(click_forw);
        } else {
            Utility.setAlpha(btn_forw, 0.5f);
            btn_forw.setOnClickListener(null);
        }
    }

    /**
     * These shared listeners are attached and detached by reloadButtons. Each one fades out the
     * tapped button and moves through the WebView history.
     */
    private View.OnClickListener click_prev = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_fade_out));
            webChild.goBack();
        }
    };

    private View.OnClickListener click_forw = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            view.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.abc_fade_out));
            webChild.goForward();
        }
    };


    /**
     * The back key closes the whole activity rather than stepping back in the WebView; history can
     * only be stepped through with btn_prev.
     */
    @Override
    public void onBackPressed() {
        chiudiMaschera();
    }

    private void chiudiMaschera() {
        finish();
    }


}
