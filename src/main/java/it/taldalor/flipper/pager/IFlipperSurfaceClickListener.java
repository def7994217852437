/*
 * Callback contract for taps on a FlipperSurface, which tries the options in order: the
 * enrichment, then the article or jump box, then onClick. Each confirmed single tap triggers at
 * most one call.
 */
package it.taldalor.flipper.pager;

import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.enrichments.Enrichment;

/**
 * Where a single tap on a surface goes: an enrichment icon (the app opens EGallery, ELink or
 * EVideo with it), an article's box, a jump's box, or the paper elsewhere.
 */
public interface IFlipperSurfaceClickListener {

	void onEnrichmentClick(Enrichment enrichment);

	void onArticleClick(int articleId, Page page);

	/**
	 * @param page the jump's target page, as the geometry gives it
	 */
	void onJumpClick(int page);

	void onClick(FlipperSurface surface);
}
