/*
 * Callback contract a pager surface uses to report that its page's sharp rendered patch is now
 * drawn.
 */
package it.taldalor.flipper.pager;

/**
 * Told when a surface has drawn the sharp patch rendered from its page's PDF.
 */
public interface IFlipperSurfacePageRenderedListener {

	void onPageRendered(FlipperSurface surface, int position);
}
