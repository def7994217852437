/*
 * Base activity that gives subclasses hide() to enter sticky immersive mode.
 */
package it.taldalor.utility;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity shown full screen: hide() hides the status and navigation bars.
 */
public class FullScreenActivity extends AppCompatActivity {

    /**
     * Hides the system bars; a swipe from the edge shows them for a while.
     */
    protected void hide() {
        // The LAYOUT flags let content use the bars' space, so the layout does not jump when they
        // hide; HIDE_NAVIGATION and FULLSCREEN hide the bars, and IMMERSIVE_STICKY hides them
        // again after a swipe.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
