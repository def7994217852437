/*
 * Supplies the ViewPager with one FlipperSurface per slot of a Timone, where a slot is a single
 * page in portrait and a spread of two pages in landscape. getCount and getRealPosition map slots
 * to page indices, isSinglePage decides which landscape slots show one page, and instantiateItem
 * builds each surface with the listeners and bookmark set on the adapter beforehand.
 * setPrimaryItem tracks the surface now in front: it resets the previous one and renders the new
 * one, and FlipperPager reads it through getCurrent_surface. Listeners and the bookmark must be
 * set before surfaces are created, since only new surfaces receive them.
 */
package it.taldalor.flipper.pager;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import it.taldalor.flipper.models.Bookmark;
import it.taldalor.flipper.models.Timone;

public class FlipperAdapter extends PagerAdapter {

	private Timone timone;
	private int orientation;
	/**
	 * Starts at -1 so the first setPrimaryItem call always counts as a change of position.
	 */
	private int currentSurfacePosition = -1;
	
	private IFlipperSurfaceZoomListener surfaceZoomListener;
	private IFlipperSurfacePanListener surfacePanListener;
	private IFlipperSurfacePageRenderedListener surfacePageRenderedListener;
	private IFlipperSurfaceClickListener surfaceClickListener;
	private Bookmark bookmark;

	private FlipperSurface current_surface;
	
	public FlipperAdapter(Timone timone, int orientation) {
		super();
		this.timone = timone;
		this.orientation = orientation;
	}

	public void setBookmark(Bookmark bookmark) {
		this.bookmark = bookmark;
	}

	public void setSurfaceClickListener(IFlipperSurfaceClickListener l) {
		surfaceClickListener = l;
	}

	public void setSurfaceZoomListener(IFlipperSurfaceZoomListener l) {
		surfaceZoomListener = l;
	}

	public void setSurfacePanListener(IFlipperSurfacePanListener l) {
		surfacePanListener = l;
	}

	public void setSurfacePageRenderedListener(IFlipperSurfacePageRenderedListener surfacePageRenderedListener) {
		this.surfacePageRenderedListener = surfacePageRenderedListener;
	}

	@Override
	public int getCount() {
		// Landscape counts half the pages by integer division plus one slot for the single first
		// page; with 8 pages that is 8 / 2 + 1 = 5 slots.
		int pagesCount;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE)
			pagesCount = ((int) Math.ceil(timone.getPages().size() / 2) + 1);
		else
			pagesCount = timone.getPages().size();
		return pagesCount;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		int real_position = getRealPosition(position);

		FlipperSurface surf = null;
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// In landscape the slot may hold one page or a pair, depending on its position and the
			// page it starts on.
			boolean isSinglePage = isSinglePage(real_position, position);
			surf = new FlipperSurface(container.getContext(), timone, position, real_position, 
					isSinglePage, surfaceClickListener);
		} else {
			// Portrait always shows exactly one page per slot.
			surf = new FlipperSurface(container.getContext(), timone, position, real_position, 
					true, surfaceClickListener);
		}

		surf.setFlipperSurfaceZoomListener(surfaceZoomListener);
		surf.setFlipperSurfacePanListener(surfacePanListener);
		surf.setFlipperSurfacePageRenderedListener(surfacePageRenderedListener);
		// Every new surface receives the adapter's current bookmark; surfaces that already exist
		// do not get a later setBookmark.
		surf.updateBookmark( bookmark );

		container.addView(surf);
		return surf;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		FlipperSurface fs = (FlipperSurface)object;

		// Work is done only when the pager moves to a new position, not on the repeated calls for
		// the same item.
		if (fs != null && currentSurfacePosition != position) {

			if (getCurrent_surface() != null) {
				// The surface that leaves the front is reset before the new one becomes current.
				getCurrent_surface().resetSurface();
			}

			setCurrent_surface(fs);

			fs.renderDelayed();
			fs.hidePatch();
		}
		
		// The position is recorded even when the object is null, so a later call at the same
		// position does nothing.
		currentSurfacePosition = position;
		super.setPrimaryItem(container, position, object);
	}

	public FlipperSurface getCurrent_surface() {
		return current_surface;
	}

	public void setCurrent_surface(FlipperSurface current_surface) {
		this.current_surface = current_surface;
	}

	/**
	 * To be used when in landscape mode
	 * @param real_position real page number
	 * @param position position of page in horizontal slider
	 * @return whether the surface shows a single page
	 */
	public boolean isSinglePage(int real_position, int position) {
		// A slot is single in portrait, at the first slot, or when it starts on the last page;
		// with 8 pages, slot 4 starts on page 7 and is single.
		return orientation == Configuration.ORIENTATION_PORTRAIT
				|| real_position == timone.getPages().size() - 1
				|| position == 0;
	}

	/**
	 * To be used when in landscape mode
	 * @return the real position
	 */
	public int getRealPosition(int position) {
		// In landscape slot 0 maps to page 0 and slot n to page 2n - 1, so slots 1, 2, 3 start on
		// pages 1, 3, 5 and each pairs that page with the next one.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE)
			return position == 0 ? position * 2 : position * 2 - 1;
		else
			return position;
	}

	// destroy a surface
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		FlipperSurface surf = (FlipperSurface)object;
		// The surface is destroyed before it leaves the container, so its own cleanup runs while
		// it is still attached.
		surf.destroy();
		container.removeView(surf);
	}

	@Override
	public boolean isViewFromObject(View v, Object o) {
		// instantiateItem returns the surface view itself, so the key object and the view are
		// compared by identity.
		return v == o;
	}
}
