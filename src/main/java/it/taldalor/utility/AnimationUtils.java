/*
 * View animation helpers built on ViewPropertyAnimator. Each lasts DURATION and first cancels any
 * animation already running on the view, so the new one starts from a known state.
 */
package it.taldalor.utility;

import android.view.View;

/**
 * Short view animations. Each one leaves the view in its end state.
 */
public class AnimationUtils {

    /**
     * Milliseconds, shared by all four animations.
     */
    private static final long DURATION = 250L;

    /**
     * Fades the view from transparent to opaque. Its visibility is left as it is.
     */
    public static void fadeIn(View view) {
        view.animate().cancel();
        // Alpha is reset to zero before animating, so the fade always covers the full range even
        // if the view was partly visible.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION);
    }

    /**
     * Fades the view from its current alpha to transparent.
     */
    public static void fadeOut(View view) {
        // No starting alpha is set, so a view already at 0 shows no change.
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(DURATION);
    }

    /**
     * Slides the view up into sight from height below its place.
     */
    public static void showBottom(View view, float height) {
        view.animate().cancel();
        view.setTranslationY(height);
        // Visibility is set only here; hideBottom leaves the view VISIBLE, just translated away by
        // height.
        view.setVisibility(View.VISIBLE);
        view.animate().translationY(0f).setDuration(DURATION);
    }

    /**
     * Slides the view down by height, out of sight.
     */
    public static void hideBottom(View view, float height) {
        view.animate().cancel();
        view.animate().translationY(height).setDuration(DURATION);
    }
}
