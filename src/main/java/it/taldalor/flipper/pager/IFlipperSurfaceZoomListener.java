/*
 * Callback contract a surface uses to report every zoom change along with its new scale.
 */
package it.taldalor.flipper.pager;

/**
 * Told each time a surface changes its zoom (a pinch, a double tap, a reset to 1).
 */
public interface IFlipperSurfaceZoomListener {

	void onZoom(FlipperSurface surface, float scale);
}
