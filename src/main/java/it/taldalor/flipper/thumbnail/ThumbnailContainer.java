/*
 * Drives a thumbnail strip and a section strip embedded in a host screen, without an activity of
 * its own. The constructor gives both RecyclerViews horizontal layouts and adapters, optionally
 * using a ThumbnailAdapter subclass supplied by the caller. setTimone must come before
 * showThumbnail, which reads timone.getSections(). Showing loads the data and slides the strips
 * in; hiding slides them out and clears the data after 250 ms. Clicks from both adapters come back
 * here, are passed to the host's thumbnailEvents, and then hide the strips. After onDestroy the
 * adapters and views are null, so the other methods cannot be used.
 */
package it.taldalor.flipper.thumbnail;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Section;
import it.taldalor.flipper.models.Timone;
import it.taldalor.utility.AnimationUtils;

public class ThumbnailContainer implements IThumbnailEvents {

    private RecyclerView recyclerView;
    private RecyclerView recyclerViewSections;
    private ThumbnailAdapter thumbnailAdapter;
    private SectionAdapter sectionAdapter;
    private Context context;
    private IThumbnailEvents thumbnailEvents;
    /**
     * True for the 250 ms after a show or hide starts, and both methods ignore new requests while
     * it is set. open changes only when that delay ends, so isOpen is still false while the strip
     * is sliding in.
     */
    private boolean animating = false;
    private boolean open = false;
    private Handler handler;
    private Timone timone;

    public void setThumbnailEvents(
            IThumbnailEvents thumbnailEvents) {
        this.thumbnailEvents = thumbnailEvents;
    }

    public ThumbnailContainer(Context context, RecyclerView recyclerView, RecyclerView recyclerSections, Boolean recyclerSectionsVisible) {
        this(context, recyclerView, recyclerSections, recyclerSectionsVisible, null);
    }

    /**
     * The caller may pass a ThumbnailAdapter subclass; null falls back to a plain
     * ThumbnailAdapter.
     */
    public <T extends ThumbnailAdapter> ThumbnailContainer(Context context, RecyclerView recyclerView, RecyclerView recyclerSections, Boolean recyclerSectionsVisible, T thumbnailAdapterImpl) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.recyclerViewSections = recyclerSections;
        handler = new Handler();
        // Each RecyclerView gets its own LayoutManager instance, because one LayoutManager cannot
        // be attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerViewSections.setLayoutManager(linearLayoutManager);
        sectionAdapter = new SectionAdapter(this);
        if (thumbnailAdapterImpl != null) {
            thumbnailAdapter = thumbnailAdapterImpl;
        } else {
            thumbnailAdapter = new ThumbnailAdapter();
        }
        recyclerSections.setAdapter(sectionAdapter);
        // recyclerSectionsVisible is unboxed here, so a null Boolean throws NullPointerException.
        // When false, the section strip starts GONE.
        if (!recyclerSectionsVisible) {
            recyclerSections.setVisibility(View.GONE);
        }

        recyclerView.setAdapter(thumbnailAdapter);
    }

    /**
     * Moves the highlight to n and redraws; it does not scroll.
     */
    public void reload(int n) {
        thumbnailAdapter.setSelectedPage(n);
        thumbnailAdapter.notifyDataSetChanged();
    }


    /**
     * Returns false when a show or hide is still running, so the caller knows the request was
     * ignored. Which way it goes depends on open, which only changes once the previous animation's
     * delay has ended.
     */
    public boolean toggleThumbnail(int n) {
        if (!animating) {
            if (open) {
                hideThumbnail();
            } else {
                showThumbnail(n);
            }
            return true;
        }
        return false;
    }

    /**
     * The host is notified of visibility true even when the call was ignored because an animation
     * was running.
     */
    public void showThumbnail(int n) {
        if (!animating) {
            AnimationUtils.fadeIn(recyclerViewSections);
            AnimationUtils.showBottom(recyclerView, context.getResources().getDimension(R.dimen.thumb_height));
            thumbnailAdapter.setDataSet(timone);
            thumbnailAdapter.setSelectedPage(n);
            thumbnailAdapter.setThumbnailEvents(this);
            // Scrolls to n before redrawing so the selected thumbnail is in view as the strip
            // appears.
            recyclerView.scrollToPosition(n);
            thumbnailAdapter.notifyDataSetChanged();

            // Dereferences timone, so setTimone must have been called with a non-null value
            // beforehand.
            sectionAdapter.setDataset(timone.getSections());
            sectionAdapter.notifyDataSetChanged();
            animating = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    open = true;
                    animating = false;
                }
            }, 250L);
        }
        if (thumbnailEvents != null) {
            thumbnailEvents.onThumbnailsVisibilityChanged(true);
        }
    }

    @Override
    public void onThumbnailClick(Page page, int n) {
        if (thumbnailEvents != null) {
            thumbnailEvents.onThumbnailClick(page, n);
        }
        // The host hears about the click first, then the highlight moves and the strips hide. The
        // hide is skipped if an animation is still running.
        thumbnailAdapter.setSelectedPage(n);
        thumbnailAdapter.notifyDataSetChanged();
        hideThumbnail();
    }

    @Override
    public void onSectionClick(Section section, int position) {
        if (thumbnailEvents != null) {
            thumbnailEvents.onSectionClick(section, position);
        }
        hideThumbnail();
    }

    /**
     * The adapters are cleared only after the 250 ms slide-out, so the thumbnails stay visible
     * while they move off screen. The host is told visibility false even when the hide was
     * ignored.
     */
    public void hideThumbnail() {
        if (!animating) {
            AnimationUtils.fadeOut(recyclerViewSections);
            AnimationUtils.hideBottom(recyclerView, context.getResources().getDimension(R.dimen.thumb_height));
            animating = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animating = false;
                    sectionAdapter.setDataset(null);
                    sectionAdapter.notifyDataSetChanged();
                    thumbnailAdapter.setDataSet(null);
                    thumbnailAdapter.notifyDataSetChanged();
                    open = false;
                }
            }, 250L);
        }
        if (thumbnailEvents != null) {
            thumbnailEvents.onThumbnailsVisibilityChanged(false);
        }
    }

    /**
     * Cancels pending show or hide runnables, which would otherwise touch the adapters nulled
     * below.
     */
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        recyclerView = null;
        recyclerViewSections = null;
        context = null;
        thumbnailAdapter = null;
        sectionAdapter = null;
    }

    /**
     * Reads the adapter's selectedPage, which reload, setCurrentPage and thumbnail clicks keep
     * updated.
     */
    public int getCurrentPosition() {
        return thumbnailAdapter.getSelectedPage();
    }

    @Override
    public void onThumbnailsVisibilityChanged(boolean status) {

    }


    public void setCurrentPage(int nPage) {

        // Only updates the highlight while the strip is open, because showThumbnail sets the
        // selection itself each time the strip opens.
        if (thumbnailAdapter != null && isOpen()) {
            thumbnailAdapter.setSelectedPage(nPage);
            thumbnailAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Animates the strip toward nPage. An IllegalArgumentException is caught and printed, so it
     * does not reach the caller.
     */
    public void scrollToPosition(int nPage) {
        try {
            recyclerView.smoothScrollToPosition(nPage);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void setTimone(Timone timone) {
        this.timone = timone;
        if (thumbnailAdapter != null) {
            // An open strip shows the new Timone at once; a closed one loads it on show.
            if (isOpen()) {
                thumbnailAdapter.setDataSet(timone);
                sectionAdapter.setDataset(timone.getSections());
            }
            // Runs even when the strip is closed. In that case the adapters keep their current
            // data, which is null after a completed hide, so nothing new appears until
            // showThumbnail loads the Timone.
            thumbnailAdapter.notifyDataSetChanged();
            sectionAdapter.notifyDataSetChanged();
        }
    }

    public boolean isOpen() {
        return open;
    }
}
