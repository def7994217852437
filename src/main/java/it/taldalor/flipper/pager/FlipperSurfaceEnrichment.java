/*
 * Sizes and draws the enrichment icons of a FlipperSurface's two pages. resizeEnrichment turns
 * each enrichment's fractional position and size into pixels against its page rectangle and stores
 * the icon bounds and clickable area on the enrichment, and draw then paints an icon into those
 * bounds. resizeEnrichment must run after the page rects are known and before draw, or the icon
 * bounds are not set from the current layout. The icon bitmaps are decoded lazily and shared by
 * all surfaces.
 */
package it.taldalor.flipper.pager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.enrichments.Enrichment;

public class FlipperSurfaceEnrichment {
	
	/**
	 * Each icon bitmap is a static cache filled on first request.
	 */
	private static Bitmap enrichment_link_bitmap;
	private static Bitmap enrichment_gallery_bitmap;
	private static Bitmap enrichment_video_bitmap;
	
	private static Bitmap getEnrichment_link_bitmap(FlipperSurface flipperSurface) {
		if (enrichment_link_bitmap == null)
			enrichment_link_bitmap = BitmapFactory.decodeResource(flipperSurface.getResources(), R.drawable.flipper_enrichment_link);
		return enrichment_link_bitmap;
	}

	private static Bitmap getEnrichment_gallery_bitmap(FlipperSurface flipperSurface) {
		if (enrichment_gallery_bitmap == null)
			enrichment_gallery_bitmap = BitmapFactory.decodeResource(flipperSurface.getResources(), R.drawable.flipper_enrichment_gallery);
		return enrichment_gallery_bitmap;
	}

	private static Bitmap getEnrichment_video_bitmap(FlipperSurface flipperSurface) {
		if (enrichment_video_bitmap == null)
			enrichment_video_bitmap = BitmapFactory.decodeResource(flipperSurface.getResources(), R.drawable.flipper_enrichment_video);
		return enrichment_video_bitmap;
	}

	public static Bitmap getBitmap(FlipperSurface flipperSurface, Enrichment enrichment) {
		Bitmap enrichment_bitmap = null;
		
		// The type name picks the icon; any name other than GALLERY, LINK or VIDEO yields null and
		// that enrichment is not drawn.
		if (enrichment.getType_name().equals("GALLERY")) {
			enrichment_bitmap = getEnrichment_gallery_bitmap(flipperSurface);
		} else if (enrichment.getType_name().equals("LINK")) {
			enrichment_bitmap = getEnrichment_link_bitmap(flipperSurface);
		} else if (enrichment.getType_name().equals("VIDEO")) {
			enrichment_bitmap = getEnrichment_video_bitmap(flipperSurface);
		}
		
		return enrichment_bitmap;
	}

	public static void draw(FlipperSurface flipperSurface, Canvas c, Paint debug_patch) {
		// Either list may be null, and each null list is simply skipped.
		if (flipperSurface.getEnrichmentsPage1() != null) {
			for (Enrichment enrichment : flipperSurface.getEnrichmentsPage1()) {
				drawEnrichment(c, enrichment, flipperSurface);
			}
		}

		if (flipperSurface.getEnrichmentsPage2() != null) {
			for (Enrichment enrichment : flipperSurface.getEnrichmentsPage2()) {
				drawEnrichment(c, enrichment, flipperSurface);
			}
		}

	}
	
	private static void drawEnrichment(Canvas c, final Enrichment enrichment, FlipperSurface flipperSurface) {
		// Uses the icon bounds stored by resizeEnrichment, not the enrichment's own area.
		Rect r = new Rect(enrichment.getIcon_left(), enrichment.getIcon_top(), enrichment.getIcon_right(), enrichment.getIcon_bottom());

		Bitmap enrichment_bitmap = getBitmap(flipperSurface, enrichment);
		if (enrichment_bitmap != null)
			c.drawBitmap(enrichment_bitmap, null, r, FlipperSurface.getBitmap_paint());
	}
	
	/**
	 * considering page total area
	 */
	public static void resizeEnrichment(FlipperSurface flipperSurface) {

		// Without a total page rect there is no layout to measure against, so the enrichments keep
		// their previous values.
		if (flipperSurface.getPage_rect_total() != null) {
			int size;
			int size_clickable_area;

			// Dimensions are truncated to whole pixels; size is the icon side and
			// size_clickable_area is stored on every enrichment.
			size = (int) flipperSurface.getResources().getDimension(R.dimen.enrichment);
			size_clickable_area = (int) flipperSurface.getResources().getDimension(R.dimen.enrichment_area);

			Rect page_rect_2 = flipperSurface.getPage_rect2();
			Rect page_rect_1 = flipperSurface.getPage_rect1();
			Rect page_rect_total = flipperSurface.getPage_rect_total();

			if (flipperSurface.getEnrichmentsPage1() != null && page_rect_1 != null) {

				for (Enrichment enrichment : flipperSurface.getEnrichmentsPage1()) {

					int pw = page_rect_1.width();
					int ph = page_rect_1.height();

					// Width, height, x and y are fractions of the page; on a page 500 px wide, a
					// width of 0.2 gives 100 px and an x of 0.1 gives 50 px.
					int w = (int) (enrichment.getWidth() * pw);
					int h = (int) (enrichment.getHeight() * ph);

					int real_x = (int) (enrichment.getX() * pw);
					int real_y = (int) (enrichment.getY() * ph);

					enrichment.setReal_height(h);
					enrichment.setReal_width(w);
					// Page 1 positions are offset by the total page rect's corner.
					enrichment.setReal_x(real_x + page_rect_total.left);
					enrichment.setReal_y(real_y + page_rect_total.top);

					// icon centred in the enrichment area, after the real position is set
					int icon_left = (enrichment.getLeft() + (w - size) / 2);
					int icon_top = (enrichment.getTop() + (h - size) / 2);

					enrichment.setIcon_left(icon_left);
					enrichment.setIcon_top(icon_top);
					enrichment.setIcon_right(icon_left + size);
					enrichment.setIcon_bottom(icon_top + size);

					enrichment.setClickable_area(size_clickable_area);
				}
			}

			// Page 2 is resized only when page 1's rect also exists.
			if (flipperSurface.getEnrichmentsPage2() != null && page_rect_2 != null && page_rect_1 != null) {

				for (Enrichment enrichment : flipperSurface.getEnrichmentsPage2()) {

					int pw = page_rect_2.width();
					int ph = page_rect_2.height();

					int w = (int) (enrichment.getWidth() * pw);
					int h = (int) (enrichment.getHeight() * ph);

					int real_x = (int) (enrichment.getX() * pw);
					int real_y = (int) (enrichment.getY() * ph);

					enrichment.setReal_height(h);
					enrichment.setReal_width(w);
					// Page 2 positions are offset by page 2's own corner, so they land on the
					// right-hand page.
					enrichment.setReal_x(real_x + page_rect_2.left);
					enrichment.setReal_y(real_y + page_rect_2.top);

					int icon_left = (enrichment.getLeft() + (w - size) / 2);
					int icon_top = (enrichment.getTop() + (h - size) / 2);

					enrichment.setIcon_left(icon_left);
					enrichment.setIcon_top(icon_top);
					enrichment.setIcon_right(icon_left + size);
					enrichment.setIcon_bottom(icon_top + size);

					enrichment.setClickable_area(size_clickable_area);
				}

			}

		}
	}
}
