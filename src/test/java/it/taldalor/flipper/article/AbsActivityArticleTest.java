package it.taldalor.flipper.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.SeekBar;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.Favorite;
import it.taldalor.flipper.models.Timone;
import it.taldalor.utility.IssueDbFixture;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Applies the shadow below to every TextToSpeech the tests create, including AbsActivityArticle's
 * static engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AbsActivityArticleTest.SpeakingTextToSpeech.class)
public class AbsActivityArticleTest {

    /**
     * Asset URL that App loads first; the first test checks that it is the first URL and reads the
     * same asset's HTML.
     */
    private static final String TEMPLATE = "file:///android_asset/article.html";

    /**
     * The engine speaks from a speak() until stop() or until the main looper has run the phrases'
     * callbacks. Like a real engine, it takes a language only once bound, which onInit reports.
     */
    @Implements(TextToSpeech.class)
    public static class SpeakingTextToSpeech extends ShadowTextToSpeech {
        /**
         * False until bind(), modelling an engine whose service is not yet connected.
         */
        private boolean bound;

        @Implementation
        protected boolean isSpeaking() {
            // Speech lasts while the main looper has pending work, which holds the phrases'
            // completion callbacks, so idling the looper ends it.
            return !isStopped() && !getSpokenTextList().isEmpty() && !shadowOf(Looper.getMainLooper()).isIdle();
        }

        @Implementation
        protected int setLanguage(Locale locale) {
            // Returning ERROR before binding means a language set before onInit does not take; the
            // favorite test checks the language only after bind().
            return bound ? super.setLanguage(locale) : TextToSpeech.ERROR;
        }

        void bind() {
            bound = true;
            // Calls the listener the engine was created with, as a real engine does once bound.
            getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
    }

    /** The app's article screen in its plainest form. */
    public static class App extends AbsActivityArticle implements SettingsView.SettingsViewEvents {
        /**
         * Every URL passed to loadUrl, in order, both the template and the javascript: replies;
         * dsh() clears it before each command.
         */
        final List<String> urls = new ArrayList<>();
        /**
         * Names of screen callbacks in call order; last() reads the newest one.
         */
        final List<String> events = new ArrayList<>();
        WebView webView;
        ArticleWebview articleWebview;
        SettingsView settingsView;
        /**
         * Boxed so it stays null until setSpeaking is first called.
         */
        Boolean speaking;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Subclassed only to record each URL before the real load happens.
            webView = new WebView(this) {
                @Override
                public void loadUrl(String url) {
                    urls.add(url);
                    super.loadUrl(url);
                }
            };
            setContentView(webView);
            articleWebview = new ArticleWebview(webView, favorite, TEMPLATE);
            articleWebview.setEvents(this);
            settingsView = new SettingsView();
            settingsView.onCreate(this);
            settingsView.setOnSettingsViewEvents(this);
        }

        /**
         * Records the change in events as well, so the favorite test can see speech end after the
         * looper runs.
         */
        @Override protected void setSpeaking(boolean speaking) { this.speaking = speaking; events.add("speaking " + speaking); articleWebview.setSpeaking(speaking); }
        @Override public void startLoading() { events.add("startLoading"); }
        @Override public void completedLoading() { events.add("completedLoading"); }
        @Override public void fullscreen() { events.add("fullscreen"); }
        /**
         * Uses the real share helper so the test can inspect the chooser intent it starts.
         */
        @Override public void shareEmail() { ArticleWebview.shareEmail(favorite, this); }
        @Override public void saveFavorite(Favorite favorite) { events.add("saveFavorite " + favorite.getArticle_id()); }
        @Override public void delete() { events.add("delete"); }
        /**
         * y is the button position the page reports through its console; the panel is shown there.
         */
        @Override public void openSettings(int y) { settingsView.show(y); }
        @Override public void textSizeChanged(int i) { articleWebview.setFontSize(i); }
        @Override public void close() { events.add("close"); }
    }

    /**
     * Robolectric's application, under which the fixture database is written.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private Timone timone;

    @Before
    public void issue() throws Exception {
        // The engine is static and outlives activities, so without this a previous test's engine
        // would be reused.
        AbsActivityArticle.textToSpeech = null;
        // each test opens the first article of the process, on an engine not yet bound
        Field initCompleted = AbsActivityArticle.class.getDeclaredField("initCompleted");
        initCompleted.setAccessible(true);
        // The target is null because the field is static.
        initCompleted.set(null, false);
        // A fresh issue and database for each test, since some tests delete the database to force
        // other paths.
        timone = IssueDbFixture.timone();
        IssueDbFixture.write(context, timone);
    }

    private ActivityController<App> open(Intent intent) {
        // setup() drives the activity through create, start, resume and visible.
        ActivityController<App> controller = Robolectric.buildActivity(App.class, intent).setup();
        // Drains work posted to the main looper during creation before the test inspects anything.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * An article that is not in the database; its text repeats one sentence, to show that repeats
     * are spoken again rather than dropped.
     */
    private static Favorite favorite() {
        Favorite f = new Favorite();
        f.setArticle_id(7);
        f.setHeadline("Titolo");
        f.setSubheading("Occhiello");
        f.setText("<p>Prima frase. Seconda frase! Prima frase.</p>");
        return f;
    }

    private String dsh(App app, String command) {
        app.urls.clear();
        WebViewClient client = shadowOf(app.webView).getWebViewClient();
        // true means the app consumed the URL instead of letting the WebView navigate to it.
        assertTrue(client.shouldOverrideUrlLoading(app.webView, "dsh://" + command));
        // Replies may be posted rather than sent at once, so the looper is drained before reading
        // urls.
        shadowOf(Looper.getMainLooper()).idle();
        return String.join("\n", app.urls);
    }

    private static String last(App app) {
        return app.events.get(app.events.size() - 1);
    }

    @Test
    public void articleByIdLoadsFromTheIssueAndAnswersThePage() throws Exception {
        // Article opened by id from the fixture issue; its fields are then checked against what
        // the issue database holds.
        ActivityController<App> controller = open(AbsActivityArticle.getIntent(context, "1", timone, timone.getPage(0), "porto"));
        App app = controller.get();

        Favorite f = app.favorite;
        assertEquals("Il porto di <b>Genova</b>", f.getHeadline());
        assertEquals(IssueDbFixture.TEXT_1, f.getText());
        assertEquals("Lavori in corso", f.getSubheading());
        assertEquals(Arrays.asList("Lavori in corso"), f.getSubheadingsArray());
        assertEquals("Mario Rossi", f.getSignature());
        assertEquals("img/1a.jpg", f.getPathImage());
        assertEquals(1, f.getPage_number());
        assertEquals(TEMPLATE, app.urls.get(0));

        // The page asks for its content, and the reply fills in the article and sets both the
        // favourite and audio buttons off.
        String load = dsh(app, "article.load");
        assertTrue(load, load.contains("javascript:dsh.setArticolo({"));
        // The JSON escapes the slash in the closing tag as <\/b>, hence the doubled backslash.
        assertTrue(load, load.contains("\"headline\":\"Il porto di <b>Genova<\\/b>\""));
        assertTrue(load, load.contains("\"signature\":\"Mario Rossi\""));
        assertTrue(load, load.contains("javascript:dsh.setFavourite(false);"));
        assertTrue(load, load.contains("javascript:dsh.setAudio(false);"));
        assertTrue(app.events.contains("completedLoading"));

        // The first phrase spoken is the headline with its markup removed.
        dsh(app, "article.audio");
        SpeakingTextToSpeech engine = Shadow.extract(AbsActivityArticle.textToSpeech);
        assertEquals("Il porto di Genova", engine.getSpokenTextList().get(0));
        dsh(app, "article.fullscreen");
        assertEquals("fullscreen", last(app));
        assertTrue(dsh(app, "article.favorite").contains("javascript:dsh.setFavourite(false);"));
        assertEquals("saveFavorite 1", last(app));
        // Trash first replies with the trash state alone; the delete itself comes later.
        assertEquals("javascript:dsh.setTrash(true);", dsh(app, "article.trash"));
        // Nothing new is recorded until the delayed step has run.
        assertEquals("saveFavorite 1", last(app));
        app.urls.clear();
        // After 50 ms the delayed step has run: delete is called and the trash state is reset on
        // the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("delete", last(app));
        assertEquals(Arrays.asList("javascript:dsh.setTrash(false);"), app.urls);

        // the page answers the settings command through its console
        assertTrue(dsh(app, "article.settings").contains("dsh.getButtonSettingsPreferitiPosition()"));
        // The page answers through a console message with a settings prefix and a JSON y, and the
        // app opens the panel from it.
        shadowOf(app.webView).getWebChromeClient().onConsoleMessage(
                new ConsoleMessage("settings {\"y\":\"40\"}", "", 0, ConsoleMessage.MessageLevel.LOG));
        // The panel is the seek bar's parent view.
        View panel = (View) app.findViewById(R.id.progressText).getParent();
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Email share wraps a mailto intent in a chooser; its subject is built from the headline
        // without markup.
        dsh(app, "article.share.email");
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("Articolo: Il porto di Genova", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        // the template defines every dsh function the app calls and sends every command
        String html;
        try (Scanner s = new Scanner(app.getAssets().open("article.html"), "UTF-8")) {
            // The \A delimiter makes the whole asset a single token.
            html = s.useDelimiter("\\A").next();
        }
        // Each builder output must call a function that the template defines in the form name:
        // function.
        for (String call : Arrays.asList(ArticleBuilder.getLoadArticle(f, 0), ArticleBuilder.getChangeFontSize(1),
                ArticleBuilder.setFavorite(f), ArticleBuilder.setSettings(true), ArticleBuilder.setSpeaking(true),
                ArticleBuilder.hideFavouriteButton(), ArticleBuilder.showTrashButton(), ArticleBuilder.setFullScreen(true),
                ArticleBuilder.setEmail(true), ArticleBuilder.setTrash(true), "dsh.getButtonSettingsPreferitiPosition()")) {
            // Captures the first dsh.name( call: for example, javascript:dsh.setTrash(true); gives
            // setTrash.
            Matcher m = Pattern.compile("dsh\\.(\\w+)\\(").matcher(call);
            assertTrue(m.find());
            assertTrue(m.group(1), html.contains(m.group(1) + ": function"));
        }
        // Each command must appear quoted in the template, since the page is the one that sends
        // it.
        for (String command : Arrays.asList("article.load", "article.audio", "article.settings", "article.fullscreen",
                "article.share.email", "article.favorite", "article.trash")) {
            assertTrue(command, html.contains("'" + command + "'"));
        }

        // recreated without its database, the article comes back from the saved state, and the
        // engine of the old screen is not kept
        new File(timone.getPathSQLite(context)).delete();
        // With the database deleted first, the headline can only come back from the saved instance
        // state.
        controller.recreate();
        assertEquals("Il porto di <b>Genova</b>", controller.get().favorite.getHeadline());
        // The old activity's engine is shut down, and the new static engine belongs to the
        // recreated activity.
        assertTrue(engine.isShutdown());
        assertSame(controller.get(), ((ShadowTextToSpeech) Shadow.extract(AbsActivityArticle.textToSpeech)).getContext());
    }

    @Test
    public void fontSizeChosenOnTheSeekBarIsKeptForTheNextArticle() {
        App app = open(AbsActivityArticle.getIntent(context, favorite())).get();
        SeekBar bar = app.findViewById(R.id.progressText);
        assertEquals(SettingsView.DEFAULT_FONT_SIZE, bar.getProgress());
        app.urls.clear();

        // Moving the bar sends a single font change to the page at once.
        bar.setProgress(8);
        assertEquals(Arrays.asList("javascript:dsh.changeFontSize(3);"), app.urls);
        // One second lets any delayed save of the chosen size run before the next screen reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The second screen starts at the saved progress instead of DEFAULT_FONT_SIZE.
        App next = open(AbsActivityArticle.getIntent(context, favorite())).get();
        assertEquals(8, next.settingsView.getCurrentFontSize());
        assertEquals(8, ((SeekBar) next.findViewById(R.id.progressText)).getProgress());

        ((View) bar.getParent()).performClick();
        assertEquals("close", last(app));
    }

    @Test
    public void favoriteIsShownAndReadAloudSentenceBySentence() {
        // Without the database, the article comes only from the Favorite in the intent.
        new File(timone.getPathSQLite(context)).delete();
        App app = open(AbsActivityArticle.getIntent(context, favorite())).get();
        assertEquals("Titolo", app.favorite.getHeadline());
        assertTrue(dsh(app, "article.load").contains("\"headline\":\"Titolo\""));

        TextToSpeech engine = AbsActivityArticle.textToSpeech;
        SpeakingTextToSpeech shadow = Shadow.extract(engine);
        // Binding fires onInit, after which the screen's language request succeeds.
        shadow.bind();
        assertEquals(Locale.ITALIAN, shadow.getCurrentLanguage());
        List<String> phrases = Arrays.asList("Titolo", "Occhiello", "Prima frase.", "Seconda frase!", "Prima frase.");
        // speak() queues the headline, the subheading and each sentence as separate utterances
        // with QUEUE_ADD, so they play in order.
        app.speak();
        assertEquals(phrases, shadow.getSpokenTextList());
        assertEquals(TextToSpeech.QUEUE_ADD, shadow.getQueueMode());
        assertTrue(app.speaking);

        // the engine reads every phrase; speaking ends with the last one
        app.events.clear();
        // Idling runs the queued callbacks; only the end of the last phrase switches speaking off.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("speaking false"), app.events);

        // read to the end, the article plays again from the headline
        app.speak();
        // The spoken list is cumulative, so the second reading is entries 5 to 9.
        assertEquals(phrases, shadow.getSpokenTextList().subList(5, 10));
        assertTrue(app.speaking);

        // A speak() while speaking stops playback instead of queuing more, so the list stays at
        // 10.
        app.speak();
        assertTrue(shadow.isStopped());
        assertFalse(app.speaking);
        assertEquals(10, shadow.getSpokenTextList().size());

        // Closing from the menu finishes the activity, shuts down the static engine and clears it.
        app.onOptionsItemSelected(new RoboMenuItem(R.id.btn_close));
        assertTrue(app.isFinishing());
        assertTrue(shadow.isShutdown());
        assertNull(AbsActivityArticle.textToSpeech);
    }
}
