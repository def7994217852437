package it.taldalor.flipper.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.Favorite;
import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Timone;
import it.taldalor.utility.SQLiteTimoneHelper;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;

import timber.log.Timber;

/**
 * AbsActivityArticle is the base Activity to show the article.
 *
 * Important: in the manifest you must add:
 *
 * <pre>
 * {@code
 *  <intent-filter>
 *     <action android:name="it.taldalor.open.article"/>
 *     <category android:name="android.intent.category.DEFAULT" />
 *  </intent-filter>
 * }
 * </pre>
 */
public abstract class AbsActivityArticle extends AppCompatActivity implements TextToSpeech.OnInitListener, ArticleWebviewEvents {
	private static final String TAG = "AbsActivityArticle";

	/**
	 * Must match the action in the manifest intent-filter: the intents built below set only this
	 * action and no target class, so the system finds the activity through that filter.
	 */
	public static String OPEN_ARTICLE_INTENT_ACTION = "it.taldalor.open.article";

	protected static final String ARG_ARTICLEID = "ARG_ARTICLEID";
	protected static final String ARG_PAGE = "ARG_PAGE";
	protected static final String ARG_SEARCH_STRING = "ARG_SEARCH_STRING";
	protected static final String ARG_PUSH = "ARG_PUSH";
	protected static final String ARG_TIMONE = "ARG_TIMONE";
	protected static final String ARG_FAVORITES = "ARG_FAVORITES";
	private static final String SAVE_FAVORITE = "SAVE_FAVORITE";

	protected Favorite favorite;
	protected boolean isFavorite;
	/**
	 * Static, so one engine is shared by every article activity in the process. It is shut down
	 * when one of them finishes or is destroyed.
	 */
	protected static TextToSpeech textToSpeech;
	/**
	 * Set only in onInit on success and never reset here, so it stays true after the engine is
	 * shut down and rebuilt.
	 */
	private static boolean initCompleted;

	/**
	 * Index of the next phrase to speak. onDone advances it, so a later speak() resumes from there
	 * instead of from the headline, and rewinds it once the last phrase is done.
	 */
	private int textToSpeechIndex = 0;
	private boolean wasPlayingTts = false;
	/**
	 * Filled once by setPhrases and reused for the life of the activity.
	 */
	private ArrayList<String> phrases = new ArrayList<>();

	/*
	 * *********************************************************************************************
	 * lifecycle
	 * *********************************************************************************************
	 */

	/**
	 * Method that creates the intent to open the article
	 *
	 * @param activity         The activity context
	 * @param articleId        the id of the article any connected to Favorite
	 * @param timone           the object of the Traversa
	 * @param page             the page to load
	 * @param searchString     the word searched by the user
	 * @param isInPushNotification If this intent comes from push notification
	 */
	public static Intent getIntent(Context activity, String articleId, Timone timone, Page page, String searchString, boolean isInPushNotification) {
		Intent intent = new Intent();
		intent.setAction(OPEN_ARTICLE_INTENT_ACTION);
		intent.putExtra(ARG_ARTICLEID, articleId);
		intent.putExtra(ARG_TIMONE, timone);
		intent.putExtra(ARG_PAGE, page);
		intent.putExtra(ARG_PUSH, isInPushNotification);
		intent.putExtra(ARG_SEARCH_STRING, searchString);

		return intent;
	}

	/**
	 * Method that creates the intent to open the article
	 *
	 * @param activity         The activity context
	 * @param articleId        the id of the article any connected to Favorite
	 * @param timone           the object of the Traversa
	 * @param page             the page to load
	 * @param searchString     the word searched by the user
	 */
	public static Intent getIntent(Context activity, String articleId, Timone timone, Page page, String searchString) {
		return getIntent(activity, articleId, timone, page, searchString, false);
	}

	/**
	 * Method that creates the intent to open the article
	 *
	 * @param activity         The activity context
	 * @param favorite        the favorite to load
	 */
	public static Intent getIntent(Context activity, Favorite favorite) {
		// Carries the whole Favorite, so onCreate uses it directly with no database lookup.
		Intent intent = new Intent();
		intent.setAction(OPEN_ARTICLE_INTENT_ACTION);
		intent.putExtra(SAVE_FAVORITE, favorite);

		return intent;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		Timber.d("onCreate");

		super.onCreate(savedInstanceState);

		// Reuses the shared engine if one exists; otherwise builds one with this activity as init
		// listener.
		textToSpeech = getTextToSpeech(this, this);

		// A fresh engine gets the progress listener in onInit. A reused engine reports no new
		// onInit, so it gets this activity's listener here once an engine has reported success.
		if (initCompleted) {
			textToSpeech.setOnUtteranceProgressListener(utteranceProgressListener);
		}

		if (savedInstanceState != null) {
			this.favorite = (Favorite) savedInstanceState.getSerializable(SAVE_FAVORITE);
		}

		this.isFavorite = getIntent().getBooleanExtra(ARG_FAVORITES, false);

		String articleId = getIntent().getStringExtra(ARG_ARTICLEID);
		Timone timone = (Timone) getIntent().getSerializableExtra(ARG_TIMONE);
		Page page = (Page) getIntent().getSerializableExtra(ARG_PAGE);
		String searchString = getIntent().getStringExtra(ARG_SEARCH_STRING);
		boolean push = getIntent().getBooleanExtra(ARG_PUSH, false);

		// Priority: a Favorite extra wins over the restored state, which wins over a database load
		// by id.
		if (getIntent().getSerializableExtra(SAVE_FAVORITE) != null) {
			this.favorite = (Favorite) getIntent().getSerializableExtra(SAVE_FAVORITE);
		} else if (favorite == null && articleId != null) {
			// With an article id, timone must be non-null and the id must parse as an int, or this
			// throws.
			this.favorite = Favorite.parseFavorite(this, timone, page, SQLiteTimoneHelper.loadArticle(timone.getPathSQLite(this), Integer.parseInt(articleId)));
		}
	}

	/**
	 * Method that returns the article id joined with the normalized headline
	 */
	@Nullable
	private String getArticleTitle() {
		String title = null;

		if(favorite != null) {
			// NFD splits accented letters into base letter plus combining mark, e.g. "è" becomes
			// "e" + U+0300. A null headline gives "<id>_".
			String headline = favorite.getHeadline() != null ? Normalizer.normalize(favorite.getHeadline(), Normalizer.Form.NFD) : "";
            title = favorite.getArticle_id() + "_" + headline;
		}

		return title;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == R.id.btn_close) {
			finish();
		}

		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	protected void onDestroy() {
		// The engine holds this activity as context and listener, so it is not kept past it, as
		// on rotation. The next getTextToSpeech builds a fresh one.
		destroyTextToSpeech();
		super.onDestroy();
	}

	@Override
	public void finish() {
		// Shuts down the shared engine, so speech stops for every article activity using it.
		destroyTextToSpeech();
		super.finish();
	}

	protected void destroyTextToSpeech() {
		if (textToSpeech != null) {
			try {
				// textToSpeech is non-null here, so this returns the existing engine rather than
				// creating one.
				getTextToSpeech(this, this).shutdown();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

			// Cleared so the next getTextToSpeech builds a fresh engine.
			textToSpeech = null;
		}
	}

	/*
	 * *********************************************************************************************
	 * audio tts
	 * *********************************************************************************************
	 */

	/**
	 * Method that initializes the speech synthesizer TextToSpeech
	 */
	protected static TextToSpeech getTextToSpeech(Context context, TextToSpeech.OnInitListener onInitListener) {
		// The language is set in onInit, once the new engine is bound.
		if (textToSpeech == null) {
			textToSpeech = new TextToSpeech(context, onInitListener);
		}

		return textToSpeech;
	}

	/**
	 * Enables or disables the audio reading button
	 */
	protected abstract void setSpeaking(boolean speaking);

	@Override
	public void onInit(int status) {
		Timber.d("onInit " + status);

		if (status == TextToSpeech.SUCCESS) {
			initCompleted = true;
			if (textToSpeech != null) {
				textToSpeech.setLanguage(Locale.ITALIAN);
				textToSpeech.setOnUtteranceProgressListener(utteranceProgressListener);
			}
		}
	}

	/**
	 * Method that starts audio reading
	 */
	public void speak() {
		TextToSpeech textToSpeech = getTextToSpeech(this, this);

		// Acts as a toggle: stops if speaking, otherwise queues phrases from textToSpeechIndex on.
		boolean isSpeaking = textToSpeech.isSpeaking();

		if (!isSpeaking) {
			setPhrases();

			HashMap<String, String> hashParams = new HashMap<>();
			// Every phrase shares this utterance id, so callbacks cannot tell phrases apart;
			// onDone just counts them.
			hashParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "completed");

			for (int i = textToSpeechIndex; i < phrases.size(); i++) {
				// Index 0, or any phrase before init has succeeded, flushes the queue; later
				// phrases append. When resuming from index > 0 after init, nothing is flushed.
				textToSpeech.speak(phrases.get(i), initCompleted && i > 0 ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH, hashParams);
			}
		} else {
			textToSpeech.stop();
		}

		// Reports the new state: true after starting, false after stopping.
		setSpeaking(!isSpeaking);
	}

	private void setPhrases() {
		// Built only on first use; requires favorite to be non-null.
		if (phrases.size() == 0) {
			if (favorite.getHeadline() != null) {
				phrases.add(Jsoup.parse(favorite.getHeadline()).text());
			}

			if (favorite.getSubheading() != null) {
				phrases.add(Jsoup.parse(favorite.getSubheading()).text());
			}

			if (favorite.getText() != null) {
				String text = Jsoup.parse(favorite.getText()).text();
				// A match starts at a character that is neither a terminator nor whitespace and
				// ends at ., ! or ?, optionally followed by a quote, and then by whitespace or end
				// of text. A terminator not followed by a space stays inside the sentence.
				// Example: "Ciao. Costa 3.5 euro? Sì" gives "Ciao.", "Costa 3.5 euro?", "Sì".
				Pattern pattern = Pattern.compile("[^.!?\\s][^.!?]*(?:[.!?](?!['\"]?\\s|$)[^.!?]*)*[.!?]?['\"]?(?=\\s|$)", Pattern.MULTILINE | Pattern.COMMENTS);

				Matcher matcher = pattern.matcher(text);

				while (matcher.find()) {
					phrases.add(text.substring(matcher.start(), matcher.end()));
				}
			}
		}
	}

	private UtteranceProgressListener utteranceProgressListener = new UtteranceProgressListener() {
		@Override
		public void onStart(String utteranceId) {
			Timber.d("onStart " + utteranceId);
		}

		@Override
		public void onDone(String utteranceId) {
			// Runs on the engine's thread once per finished phrase. The UI thread moves the resume
			// point past it; the last phrase ends the speaking state and rewinds to the headline.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					textToSpeechIndex++;
					if (textToSpeechIndex >= phrases.size()) {
						textToSpeechIndex = 0;
						setSpeaking(false);
					}
				}
			});
			Timber.d("onDone " + utteranceId);
		}

		@Override
		public void onError(String utteranceId) {
			Timber.d("onError " + utteranceId);
		}
	};

	@Override
	protected void onPause() {
		super.onPause();

		// Stopping keeps textToSpeechIndex, so the next speak() continues from the unfinished
		// phrase.
		if (textToSpeech != null) {
			textToSpeech.stop();
		}
	}

	/*
	 * *********************************************************************************************
	 * instanceState
	 * *********************************************************************************************
	 */

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		// Saved so a recreated activity restores the article without reloading it from the
		// database.
		outState.putSerializable(SAVE_FAVORITE, this.favorite);

		super.onSaveInstanceState(outState);
	}
}
