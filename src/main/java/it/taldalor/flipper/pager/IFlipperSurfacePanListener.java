/*
 * Callback contract a surface uses to report each drag while it is zoomed.
 */
package it.taldalor.flipper.pager;

/**
 * Told each time a zoomed surface is dragged.
 */
public interface IFlipperSurfacePanListener {

	void onPan(FlipperSurface surface);
}
