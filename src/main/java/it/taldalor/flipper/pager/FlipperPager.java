/*
 * Wraps ViewPager so that swiping between pages works only while the adapter's current surface is
 * at or near its normal scale; once a surface is zoomed in, touch events go to it instead of to
 * the pager. The pager also jumps to a preset starting slot when it is attached to a window.
 */
package it.taldalor.flipper.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class FlipperPager extends ViewPager {
	
	private static final String TAG = "FlipperPager";

	/**
	 * Must be set before the view is attached, because onAttachedToWindow reads it; it defaults to
	 * slot 0.
	 */
	private int startingPosition;

	public FlipperPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlipperPager(Context context) {
		super(context);
	}

	public void setStartingPosition(int startingPosition) {
		this.startingPosition = startingPosition;
	}

	private FlipperSurface getCurrentSurface() {
		FlipperAdapter adapter = ((FlipperAdapter)getAdapter());
		if (adapter == null)
			return null;
		return adapter.getCurrent_surface();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (isPagingEnabled())
			return super.onTouchEvent(ev);
		else
			return false;
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (isPagingEnabled())
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			return false;
		}
		else
			return false;
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		setCurrentItem(startingPosition);
	}

	/**
	 * Paging is allowed only while the current surface is not zoomed in.
	 */
	private boolean isPagingEnabled() {
		boolean enable;
		if (getCurrentSurface() == null)
			enable = true;
		else
			enable = getCurrentSurface().getScale() < 1.05;
		return enable;
	}
}
