/*
 * Custom View that shows one spread of the reader. The constructor loads the low JPEGs, or
 * registers a broadcast receiver for each missing one; onSizeChanged lays out the page rects, and
 * onDraw paints bitmaps, patches, enrichments and the ribbon under a single translate-and-scale.
 * Touches pass through a scale detector and a gesture detector to zoom, pan or click. When a
 * gesture ends, render() is scheduled: it builds patches on a worker thread and swaps them in on
 * the main thread only if no newer render or reset came first. The owner must call destroy() to
 * unregister the receivers and free the bitmaps.
 */
package it.taldalor.flipper.pager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.io.File;
import java.util.LinkedList;
import java.util.Vector;

import it.taldalor.flipper.download.ProgressDownload;
import it.taldalor.flipper.models.Bookmark;
import it.taldalor.flipper.models.FlipperBookmark;
import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Timone;
import it.taldalor.flipper.models.enrichments.Enrichment;
import it.taldalor.flipper.models.geometry.Geometry;
import it.taldalor.flipper.models.geometry.GeometryElement;
import it.taldalor.flipper.models.geometry.GeometryJump;
import it.taldalor.utility.PDFUtility;
import timber.log.Timber;

/**
 * Shows the page real_position, and the next one beside it when it is not a single page, from the
 * pages' low JPEGs in the timone's version folder, with the enrichment icons and the bookmark
 * ribbon. Zooms with a pinch or a double tap and pans while zoomed; at rest it renders from the
 * page's PDF a sharp patch of what is visible and draws it over the low image.
 */
public class FlipperSurface extends View {

	private static final String TAG = "FlipperSurface";

	/**
	 * Upper bound applied in zoom(); the lower bound of 1 is written into zoom() itself.
	 */
	private static final float MAX_SCALE = 4f;
	private static final float DOUBLE_TAP_SCALE = 2f;
	/**
	 * Milliseconds render waits after the last gesture, so a burst of gestures costs a single
	 * render.
	 */
	private static final long RENDER_DELAY = 300;

	/**
	 * Shared by every surface and created on first use by getBitmap_paint, which is not
	 * synchronized.
	 */
	private static Paint bitmap_paint;
	private Paint debug_patch;

	private Timone timone;
	private int position;
	/**
	 * real_position is the zero-based index of the left page in the timone's pages; position is
	 * only echoed back through onPageRendered.
	 */
	private int real_position;
	private boolean isSinglePage;
	private String pathVersion;

	private IFlipperSurfaceClickListener clickListener;
	private IFlipperSurfaceZoomListener zoomListener;
	private IFlipperSurfacePanListener panListener;
	private IFlipperSurfacePageRenderedListener pageRenderedListener;

	private Page page1;
	private Page page2;
	/**
	 * Null while the low image is missing; the receiver registered by loadLow fills it in later.
	 */
	private Bitmap bitmap1;
	private Bitmap bitmap2;
	private Vector<Enrichment> enrichmentsPage1;
	private Vector<Enrichment> enrichmentsPage2;
	private boolean hasBookmark;

	/**
	 * Set by onSizeChanged. Before the first layout they are null, which onDraw, click and render
	 * detect through page_rect_total; page_rect2 also stays null for a single page.
	 */
	private Rect page_rect1;
	private Rect page_rect2;
	private Rect page_rect_total;

	/**
	 * Patches are in the surface's unzoomed coordinates, like the page rects.
	 */
	private Bitmap patch1;
	private Bitmap patch2;
	private Rect patch_rect1;
	private Rect patch_rect2;

	/**
	 * A point p of the unzoomed spread appears on screen at p * scale + pos, so pos stays between
	 * size - size * scale and 0.
	 */
	private float scale = 1f;
	private float pos_x;
	private float pos_y;
	/**
	 * Set by a pinch or a pan so that the ACTION_UP ending it schedules a render.
	 */
	private boolean moved;

	/**
	 * Each render and each reset takes a new id; a patch arriving for an older id is dropped.
	 */
	private int render_id;
	/**
	 * Once true, render does nothing and patches that arrive late are recycled.
	 */
	private boolean destroyed;

	private ScaleGestureDetector scaleDetector;
	private GestureDetector gestureDetector;
	/**
	 * Main-looper handler: it delays renders and carries finished patches back to the UI thread.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	private LinkedList<BroadcastReceiver> receivers = new LinkedList<>();

	/**
	 * Kept as a single instance so removeCallbacks can cancel a pending render.
	 */
	private final Runnable renderRunnable = new Runnable() {
		@Override
		public void run() {
			render();
		}
	};

	public FlipperSurface(Context context, Timone timone, int position, int real_position,
						  boolean isSinglePage, IFlipperSurfaceClickListener clickListener) {
		super(context);
		this.timone = timone;
		this.position = position;
		this.real_position = real_position;
		this.isSinglePage = isSinglePage;
		this.clickListener = clickListener;
		this.pathVersion = timone.getPathFolderVersion(context);

		debug_patch = new Paint();
		debug_patch.setColor(Color.RED);
		debug_patch.setStyle(Paint.Style.STROKE);

		// The enrichments map counts pages from 1.
		page1 = timone.getPage(real_position);
		enrichmentsPage1 = timone.getPageEnrichments(real_position + 1);
		// page1 is assigned before loadLow because the receiver tells the pages apart by comparing
		// with page1.
		bitmap1 = loadLow(page1);
		if (!isSinglePage) {
			// Callers pass isSinglePage false only when a page follows real_position.
			page2 = timone.getPage(real_position + 1);
			enrichmentsPage2 = timone.getPageEnrichments(real_position + 2);
			bitmap2 = loadLow(page2);
		}

		// The two listener fields already hold their values here, because field initializers run
		// before the constructor body even though they are declared below it.
		scaleDetector = new ScaleGestureDetector(context, scaleListener);
		gestureDetector = new GestureDetector(context, gestureListener);
	}

	public static Paint getBitmap_paint() {
		if (bitmap_paint == null)
			bitmap_paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
		return bitmap_paint;
	}

	/**
	 * The page's low image, or null when it is not rendered yet: then it is loaded when its
	 * RENDERCOMPLETED_pgnum broadcast arrives.
	 */
	private Bitmap loadLow(final Page page) {
		String path = page.getPathLow(pathVersion);
		// When the file already exists, it is decoded at once and no receiver is registered.
		if (new File(path).exists())
			return BitmapFactory.decodeFile(path);

		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				Timber.d("RENDER COMPLETED PAGE: " + page.getPgnum());
				Bitmap b = BitmapFactory.decodeFile(page.getPathLow(pathVersion));
				// Pages are told apart by identity: any page other than page1 fills bitmap2.
				if (page == page1)
					bitmap1 = b;
				else
					bitmap2 = b;
				// A receiver registered without a handler runs on the main thread, so invalidate
				// can be called directly.
				invalidate();
			}
		};
		// The action is the render-completed action plus "_" and the page number, so page 12
		// listens for a name ending in _12.
		IntentFilter filter = new IntentFilter(ProgressDownload.ACTION_RENDER_COMPLETED + "_" + page.getPgnum());
		// From TIRAMISU on, registration has to say whether the receiver is exported; this one
		// takes only the app's own broadcasts.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			getContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		else
			getContext().registerReceiver(receiver, filter);
		receivers.add(receiver);
		// Null makes onDraw skip this page until its broadcast arrives.
		return null;
	}

	public void setFlipperSurfaceZoomListener(IFlipperSurfaceZoomListener l) {
		zoomListener = l;
	}

	public void setFlipperSurfacePanListener(IFlipperSurfacePanListener l) {
		panListener = l;
	}

	public void setFlipperSurfacePageRenderedListener(IFlipperSurfacePageRenderedListener l) {
		pageRenderedListener = l;
	}

	public void updateBookmark(Bookmark bookmark) {
		hasBookmark = FlipperBookmark.pageIsBookmark(bookmark, real_position)
				|| (!isSinglePage && FlipperBookmark.pageIsBookmark(bookmark, real_position + 1));
		invalidate();
	}

	/**
	 * Both pages get the same height, each its own width from its size, and together they are
	 * fitted and centred in the view.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// While the view has no area, the rects keep their old values, which are null on the first
		// call.
		if (w <= 0 || h <= 0)
			return;

		// For a single page ratio2 is 0, so the spread's ratio is just the first page's.
		double ratio1 = page1.getPage_width() / page1.getPageHeight();
		double ratio2 = page2 != null ? page2.getPage_width() / page2.getPageHeight() : 0;
		double ratio_total = ratio1 + ratio2;

		// Height fills the view when the view is wider than the spread, width otherwise; for
		// example, a 1000x800 view with two pages of ratio 0.7 has ratio_total 1.4, 1.25 < 1.4, so
		// ph = 714, pw1 = pw2 = 499, left = 1, top = 43.
		int ph = (double) w / h > ratio_total ? h : (int) (w / ratio_total);
		int pw1 = (int) (ph * ratio1);
		int pw2 = (int) (ph * ratio2);
		int left = (w - pw1 - pw2) / 2;
		int top = (h - ph) / 2;

		page_rect1 = new Rect(left, top, left + pw1, top + ph);
		page_rect2 = page2 != null ? new Rect(page_rect1.right, top, page_rect1.right + pw2, top + ph) : null;
		page_rect_total = new Rect(left, top, left + pw1 + pw2, top + ph);

		// Zoom and patches belong to the old rects, so they are reset.
		scale = 1f;
		pos_x = 0;
		pos_y = 0;
		dropPatch();

		// The enrichment boxes depend on the new page rects, so they are recomputed only after
		// those rects are set.
		FlipperSurfaceEnrichment.resizeEnrichment(this);
	}

	@Override
	protected void onDraw(Canvas c) {
		super.onDraw(c);
		if (page_rect_total == null)
			return;

		// The canvas maps the unzoomed spread to the screen (scale, then translate), so everything
		// below is drawn in page-rect coordinates.
		c.save();
		c.translate(pos_x, pos_y);
		c.scale(scale, scale);

		if (bitmap1 != null)
			c.drawBitmap(bitmap1, null, page_rect1, getBitmap_paint());
		if (bitmap2 != null && page_rect2 != null)
			c.drawBitmap(bitmap2, null, page_rect2, getBitmap_paint());

		// Drawn after the low images so the sharp patch covers its part of them.
		if (patch1 != null)
			c.drawBitmap(patch1, null, patch_rect1, getBitmap_paint());
		if (patch2 != null)
			c.drawBitmap(patch2, null, patch_rect2, getBitmap_paint());

		FlipperSurfaceEnrichment.draw(this, c, debug_patch);
		FlipperSurfaceBookmark.draw(this, c);

		c.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The scale detector goes first, so its isInProgress is already current when onScroll
		// reads it.
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);

		// once a pinch or a pan ends, the visible area is rendered sharp again
		if (event.getActionMasked() == MotionEvent.ACTION_UP && moved) {
			moved = false;
			renderDelayed();
		}
		// Always consuming the event keeps the whole gesture coming to this view.
		return true;
	}

	private final ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			zoom(detector.getFocusX(), detector.getFocusY(), scale * detector.getScaleFactor());
			moved = true;
			return true;
		}
	};

	private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true on down is what lets the GestureDetector go on to report scrolls and
			// taps.
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// There is nothing to pan at scale 1, and during a pinch the focus point moves the
			// view instead.
			if (scale <= 1f || scaleDetector.isInProgress())
				return false;
			pos_x -= distanceX;
			pos_y -= distanceY;
			limitPosition();
			moved = true;
			if (panListener != null)
				panListener.onPan(FlipperSurface.this);
			invalidate();
			return true;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			// zoomed in goes back to the whole page, the whole page zooms in around the tap
			zoom(e.getX(), e.getY(), scale > 1.05 ? 1f : DOUBLE_TAP_SCALE);
			// A double tap never sets moved, so it schedules its own render.
			renderDelayed();
			return true;
		}

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			// This fires only once a double tap has been ruled out, so a double tap never also
			// clicks.
			click(e.getX(), e.getY());
			return true;
		}
	};

	/**
	 * Zooms to new_scale (kept between 1 and MAX_SCALE) keeping the point (fx, fy) still.
	 */
	private void zoom(float fx, float fy, float new_scale) {
		new_scale = Math.max(1f, Math.min(MAX_SCALE, new_scale));
		float factor = new_scale / scale;
		// Keeps the focus point still; for example, scale 1, pos 0, zoom to 2 at fx 300 gives
		// pos_x -300, and point 300 shows at 300 * 2 - 300 = 300.
		pos_x = fx - (fx - pos_x) * factor;
		pos_y = fy - (fy - pos_y) * factor;
		scale = new_scale;
		// Near an edge, clamping can shift the focus point a little.
		limitPosition();
		if (zoomListener != null)
			zoomListener.onZoom(this, scale);
		invalidate();
	}

	private void limitPosition() {
		// Limits come from the view's size, not the page rects; at scale 2 on a 1000 px wide view,
		// pos_x ranges from -1000 to 0.
		pos_x = Math.min(0, Math.max(getWidth() - getWidth() * scale, pos_x));
		pos_y = Math.min(0, Math.max(getHeight() - getHeight() * scale, pos_y));
	}

	/**
	 * A tap at (x, y) of the view: an enrichment's clickable area, then an article's or a jump's
	 * box of the page under it, else the plain tap.
	 */
	private void click(float x, float y) {
		if (clickListener == null || page_rect_total == null)
			return;

		// Undoing the canvas transform gives the unzoomed coordinates of icons and page rects.
		float cx = (x - pos_x) / scale;
		float cy = (y - pos_y) / scale;

		// Enrichments take precedence over geometry, and page 1's enrichments over page 2's.
		Enrichment enrichment = findEnrichment(enrichmentsPage1, cx, cy);
		if (enrichment == null)
			enrichment = findEnrichment(enrichmentsPage2, cx, cy);
		if (enrichment != null) {
			clickListener.onEnrichmentClick(enrichment);
			return;
		}

		// The casts truncate to ints; a tap outside both pages falls through to onClick.
		if (page_rect1.contains((int) cx, (int) cy)) {
			if (clickGeometry(page1, real_position, page_rect1, cx, cy))
				return;
		} else if (page_rect2 != null && page_rect2.contains((int) cx, (int) cy)) {
			if (clickGeometry(page2, real_position + 1, page_rect2, cx, cy))
				return;
		}

		clickListener.onClick(this);
	}

	/**
	 * The clickable area is a square of getClickable_area() centred on the icon.
	 */
	private Enrichment findEnrichment(Vector<Enrichment> enrichments, float cx, float cy) {
		if (enrichments == null)
			return null;
		for (Enrichment enrichment : enrichments) {
			// For example, an icon spanning 100..140 by 200..240 with clickable area 60 has centre
			// (120, 220) and is hit within 30 of it on both axes; when squares overlap, the first
			// in the vector wins.
			float half = enrichment.getClickable_area() / 2f;
			float center_x = (enrichment.getIcon_left() + enrichment.getIcon_right()) / 2f;
			float center_y = (enrichment.getIcon_top() + enrichment.getIcon_bottom()) / 2f;
			if (Math.abs(cx - center_x) <= half && Math.abs(cy - center_y) <= half)
				return enrichment;
		}
		return null;
	}

	/**
	 * Geometry boxes are in the page's own units and pages are counted from 1, as for the
	 * enrichments; the first box (in loadGeometry's order) holding the tap takes it.
	 */
	private boolean clickGeometry(Page page, int index, Rect page_rect, float cx, float cy) {
		// Scales the tap into page units; cx 250 in a rect from 0 to 500 on a page 1000 units wide
		// gives px 500.
		double px = (cx - page_rect.left) / page_rect.width() * page.getPage_width();
		double py = (cy - page_rect.top) / page_rect.height() * page.getPageHeight();

		LinkedList<Geometry> geometries;
		try {
			geometries = timone.getGeometries(index + 1);
		} catch (NullPointerException e) {
			// the app has not set the geometries
			return false;
		}

		for (Geometry g : geometries) {
			if (px >= g.getX() && px <= g.getX() + g.getWidth() && py >= g.getY() && py <= g.getY() + g.getHeight()) {
				// Every non-jump box is cast to GeometryElement, so these two kinds are the only
				// ones expected.
				if (g instanceof GeometryJump)
					clickListener.onJumpClick(((GeometryJump) g).getTo_page());
				else
					clickListener.onArticleClick(((GeometryElement) g).getArticleId(), page);
				// Returning true keeps click from also sending onClick.
				return true;
			}
		}
		return false;
	}

	/**
	 * A moment later, renders off the UI thread the sharp patch of what is visible at the current
	 * zoom; a new call replaces a pending one.
	 */
	public void renderDelayed() {
		handler.removeCallbacks(renderRunnable);
		handler.postDelayed(renderRunnable, RENDER_DELAY);
	}

	private void render() {
		if (page_rect_total == null || destroyed)
			return;

		// This id marks the render; a later render, reset or destroy bumps render_id and makes
		// this result stale.
		final int id = ++render_id;
		// The zoom, visible area and rects are copied on the UI thread so the worker never reads
		// fields that gestures keep changing.
		final float zoom = scale;
		// Visible area in unzoomed coordinates; at scale 2 with pos (-300, 0) in a 1000x800 view
		// it spans 150..650 by 0..400.
		final RectF visible = new RectF(-pos_x / scale, -pos_y / scale, (getWidth() - pos_x) / scale, (getHeight() - pos_y) / scale);
		final Rect rect1 = new Rect(page_rect1);
		final Rect rect2 = page_rect2 != null ? new Rect(page_rect2) : null;

		// Each render gets a fresh thread; older threads are not stopped, and their results are
		// only thrown away.
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Rect dest1 = new Rect();
				final Rect dest2 = new Rect();
				final Bitmap p1 = renderPatch(page1, rect1, visible, zoom, dest1);
				final Bitmap p2 = page2 != null ? renderPatch(page2, rect2, visible, zoom, dest2) : null;

				handler.post(new Runnable() {
					@Override
					public void run() {
						// A stale or destroyed result is recycled here, since nothing else holds
						// these bitmaps.
						if (id != render_id || destroyed) {
							if (p1 != null) p1.recycle();
							if (p2 != null) p2.recycle();
							return;
						}
						// The old patches are recycled only now, so the previous sharp image stays
						// on screen until its replacement is ready.
						dropPatch();
						patch1 = p1;
						patch_rect1 = dest1;
						patch2 = p2;
						patch_rect2 = dest2;
						invalidate();
						if ((p1 != null || p2 != null) && pageRenderedListener != null)
							pageRenderedListener.onPageRendered(FlipperSurface.this, position);
					}
				});
			}
		}).start();
	}

	/**
	 * The visible part of the page's rect, rendered from its PDF at zoom; dest gets where it goes
	 * in the surface's unzoomed coordinates. Null when none of the page is visible.
	 */
	private Bitmap renderPatch(Page page, Rect page_rect, RectF visible, float zoom, Rect dest) {
		RectF v = new RectF(visible);
		// intersect clips v to the page rect and returns false when the two do not overlap.
		if (!v.intersect(page_rect.left, page_rect.top, page_rect.right, page_rect.bottom))
			return null;

		Rect img = new Rect(0, 0, page_rect.width(), page_rect.height());
		// img is the whole page at its unzoomed size and patch the visible part in that frame;
		// left and top are truncated and right and bottom rounded up, so the patch never falls
		// short of the visible edge.
		Rect patch = new Rect((int) (v.left - page_rect.left), (int) (v.top - page_rect.top),
				(int) Math.ceil(v.right - page_rect.left), (int) Math.ceil(v.bottom - page_rect.top));
		dest.set(patch);
		// Moves dest back into spread coordinates for onDraw.
		dest.offset(page_rect.left, page_rect.top);

		try {
			return PDFUtility.getPatch(page, page.getPathPDF(pathVersion), img, patch, zoom);
		} catch (OutOfMemoryError e) {
			// A failed allocation leaves only this page without a patch; its low image is still
			// drawn.
			Timber.e("OUT OF MEMORY RENDERING PAGE: " + page.getPgnum());
			return null;
		}
	}

	private void dropPatch() {
		// Recycling frees the pixels at once, and the fields are nulled so onDraw never touches a
		// recycled bitmap.
		if (patch1 != null)
			patch1.recycle();
		if (patch2 != null)
			patch2.recycle();
		patch1 = null;
		patch2 = null;
	}

	public void hidePatch() {
		dropPatch();
		invalidate();
	}

	/**
	 * Back to scale 1, with no patch and no render pending.
	 */
	public void resetSurface() {
		// Cancelling the queued render and bumping render_id together stop both the pending render
		// and any running one from putting a patch back.
		handler.removeCallbacks(renderRunnable);
		render_id++;
		hidePatch();
		// The zoom listener hears only of a real change in scale.
		if (scale != 1f) {
			scale = 1f;
			pos_x = 0;
			pos_y = 0;
			if (zoomListener != null)
				zoomListener.onZoom(this, scale);
		}
	}

	public void destroy() {
		// Set first, so that a patch posted by a running render is recycled when it arrives.
		destroyed = true;
		handler.removeCallbacks(renderRunnable);
		render_id++;
		// Clearing the list afterwards means a second destroy unregisters nothing, because
		// unregistering twice throws.
		for (BroadcastReceiver receiver : receivers)
			getContext().unregisterReceiver(receiver);
		receivers.clear();
		dropPatch();
		// The fields are nulled so a later onDraw skips the recycled images.
		if (bitmap1 != null)
			bitmap1.recycle();
		if (bitmap2 != null)
			bitmap2.recycle();
		bitmap1 = null;
		bitmap2 = null;
	}

	public float getScale() {
		return scale;
	}

	public boolean isHasBookmark() {
		return hasBookmark;
	}

	public Rect getPage_rect1() {
		return page_rect1;
	}

	public Rect getPage_rect2() {
		return page_rect2;
	}

	public Rect getPage_rect_total() {
		return page_rect_total;
	}

	public Vector<Enrichment> getEnrichmentsPage1() {
		return enrichmentsPage1;
	}

	public Vector<Enrichment> getEnrichmentsPage2() {
		return enrichmentsPage2;
	}
}
