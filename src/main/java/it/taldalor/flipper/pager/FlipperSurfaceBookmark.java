/*
 * Draws the bookmark marker at the top right corner of the first page of a FlipperSurface when
 * that surface reports a bookmark and its page area is already known. The marker bitmap is decoded
 * once and shared by every surface.
 */
package it.taldalor.flipper.pager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import it.taldalor.flipper.R;

public class FlipperSurfaceBookmark {
	
	/**
	 * Static cache, decoded on first use and then reused by all surfaces for the life of the
	 * process.
	 */
	private static Bitmap bookmark_bitmap;
	private Rect bookmark_rect;

	private static Rect getBookmark_rect(FlipperSurface flipperSurface, Rect r) {
		int bookmark_height = (int) flipperSurface.getResources().getDimension(R.dimen.bookmark_height);
		int bookmark_width = (int) flipperSurface.getResources().getDimension(R.dimen.bookmark_width);
		int bookmark_margin = (int) flipperSurface.getResources().getDimension(R.dimen.bookmark_margin);

		// The marker hangs from the page top, inset from the right edge by the margin; with right
		// 1000, width 40, margin 10 and height 60 the rect is (950, 0, 990, 60).
		return new Rect(r.right - bookmark_width - bookmark_margin, r.top, r.right - bookmark_margin, r.top
				+ bookmark_height);
	}

	private static Bitmap getBookmarkBitmap(FlipperSurface flipperSurface) {
		if (bookmark_bitmap == null)
			bookmark_bitmap = BitmapFactory.decodeResource(flipperSurface.getResources(), R.drawable.bookmark_pg);
		return bookmark_bitmap;
	}

	public static void draw(FlipperSurface flipperSurface, Canvas c) {

		// Nothing is drawn until the surface has a total page rect, since the marker is placed
		// relative to page 1.
		if (flipperSurface.isHasBookmark() && flipperSurface.getPage_rect_total() != null) {

			Rect page_rect1 = flipperSurface.getPage_rect1();

			c.drawBitmap(getBookmarkBitmap(flipperSurface), null, getBookmark_rect(flipperSurface, page_rect1), FlipperSurface.getBitmap_paint());
		}
	}

}
