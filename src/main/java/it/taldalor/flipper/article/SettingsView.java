/*
 * Builds an overlay panel with a font-size SeekBar, adds it to the activity's decor view, and
 * keeps it hidden until show. Moving the bar reports the size to SettingsViewEvents at once, as an
 * offset from DEFAULT_FONT_SIZE. The raw value is saved to default SharedPreferences one second
 * after the last change, and immediately in onDestroy. onCreate must run first. A listener must be
 * set before the bar moves or the panel hides, since neither path checks for null.
 */
package it.taldalor.flipper.article;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import it.taldalor.flipper.R;

import timber.log.Timber;

public class SettingsView implements SeekBar.OnSeekBarChangeListener {
	private static final String TAG = "SettingsView";

    /**
     * Middle of the 0..10 bar, and the value used when nothing has been saved.
     */
    public static final int DEFAULT_FONT_SIZE = 5;
    private static final String SAVE_CURRENT_FONTSIZE = "SAVE_CURRENT_FONTSIZE";

	private View view;
	private boolean isVisible = false;
    private SettingsViewEvents onSettingsViewEvents;
    private SeekBar progressText;
    private int currentFontSize;
    private Handler handler;

	public void onCreate(Activity activity) {
        this.handler = new Handler(activity.getMainLooper());

		ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
		// Inflated with decorView only for layout params, then added explicitly so it is drawn
		// over the activity content.
		view = LayoutInflater.from(activity).inflate(R.layout.activity_article_settings, decorView, false);
		view.setVisibility(View.GONE);
		decorView.addView(view);

        progressText = view.findViewById(R.id.progressText);

        loadFontSize();

		// A tap on the panel outside its controls hides it.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hide();
			}
		});

        // Registered after loadFontSize, so the initial setProgress does not fire
        // onProgressChanged.
        progressText.setOnSeekBarChangeListener(this);
    }

    public void loadFontSize(){
        currentFontSize = PreferenceManager.getDefaultSharedPreferences(view.getContext()).getInt(SAVE_CURRENT_FONTSIZE, DEFAULT_FONT_SIZE);
        progressText.setProgress(currentFontSize);
        progressText.setMax(10);
    }

    public void setOnSettingsViewEvents(SettingsViewEvents onSettingsViewEvents) {
        this.onSettingsViewEvents = onSettingsViewEvents;
    }

    /**
     * Show settings view
     */
	public void show(int y) {
		view.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // y is a pixel offset from the top; the panel fills the decor view below it.
        layoutParams.setMargins(0, y, 0, 0);
        view.setLayoutParams(layoutParams);
        view.requestLayout();
        isVisible = true;
	}

    /**
     * Hide settings view
     */
	public void hide() {
        onSettingsViewEvents.close();

		view.setVisibility(View.GONE);
		isVisible = false;
	}

    public boolean isVisible() {
        return isVisible;
    }

    public void onDestroy() {
        // Saves before view is cleared, because saveFontSize takes its context from view. Any
        // pending delayed save is then dropped.
        saveFontSize();

        handler.removeCallbacksAndMessages(null);
        handler = null;
        view = null;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        currentFontSize = seekBar.getProgress();
        // Progress 8 reports +3; progress 0 reports −5.
        onSettingsViewEvents.textSizeChanged(currentFontSize - SettingsView.DEFAULT_FONT_SIZE);

        // Each change cancels the pending save and schedules a new one, so a drag saves only its
        // final value, one second after it stops.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                saveFontSize();
            }
        }, 1000);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void saveFontSize() {
        try {
            SharedPreferences.Editor preferences = PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit();
            preferences.putInt(SAVE_CURRENT_FONTSIZE, currentFontSize);
            preferences.apply();
            Timber.d("Salvato dimensione font " + currentFontSize);
        } catch (Exception e) {
            Timber.e("Errore durante il salvataggio delle dimensioni del font");
        }
    }

    public int getCurrentFontSize() {
        return currentFontSize;
    }

    public interface SettingsViewEvents {
        void textSizeChanged(int i);
        void close();
    }
}
