/*
 * Adapter that maps each position to a page of the Timone. Binding resolves the thumbnail file
 * path from the Timone's version folder and decides whether the row is highlighted, based on
 * selectedPage and the screen orientation. Each ThumbnailViewHolder reports clicks to this
 * adapter, which relays them to thumbnailEvents. Thumbnail and ThumbnailContainer both use this
 * adapter, and both call notifyDataSetChanged after changing the data or the selection.
 */
package it.taldalor.flipper.thumbnail;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Section;
import it.taldalor.flipper.models.Timone;

public class ThumbnailAdapter
        extends RecyclerView.Adapter
        implements IThumbnailEvents {

    /**
     * Null gives zero items; ThumbnailContainer sets it to null when the strip is hidden.
     */
    private Timone timone;
    /**
     * Index of the highlighted page; it is only read when rows are bound.
     */
    private int selectedPage = 0;
    private IThumbnailEvents thumbnailEvents;

    public void setSelectedPage(int selectedPage) {
        this.selectedPage = selectedPage;
    }

    public void setDataSet(Timone timone) {
        this.timone = timone;
    }

    public void setThumbnailEvents(IThumbnailEvents thumbnailEvents) {
        this.thumbnailEvents = thumbnailEvents;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_flipper_thumbnail_item, parent, false);
        return new ThumbnailViewHolder(v);
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position) {
        ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
        // Adapter positions map one-to-one to timone.getPages().
        final Page page = timone.getPages().get(position);
        String folder = timone.getPathFolderVersion(holder.itemView.getContext());
        final String pathThumbnail = page.getPathThumbnail(folder);
        // The holder reports clicks to this adapter rather than to the outer listener, so changing
        // thumbnailEvents takes effect for every row already bound.
        viewHolder.setThumbnailEvents(this);

        //---------------calcolo se sono orizzontale----------------------
        boolean isGridLineHorizontal = holder.itemView.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        //mostro linea di selezione solo alla pagina giusta e dispari
        boolean sumPosition = isGridLineHorizontal && position - 1 == selectedPage && selectedPage != 0;

        boolean mathSelection = sumPosition || position == selectedPage;
        viewHolder.bindView(mathSelection, pathThumbnail, page);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The cast holds because onCreateViewHolder only creates ThumbnailViewHolder instances.
        // The holder releases its content before it is reused.
        ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
        viewHolder.recycleView();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return timone == null ? 0 : timone.getPages().size();
    }

    /**
     * Relays the holder's click to the outer listener; nothing happens if none is set.
     */
    @Override
    public void onThumbnailClick(Page page, int n) {
        if (thumbnailEvents != null) {
            thumbnailEvents.onThumbnailClick(page, n);
        }
    }

    @Override
    public void onThumbnailsVisibilityChanged(boolean status) {

    }

    public int getSelectedPage() {
        return selectedPage;
    }

    @Override
    public void onSectionClick(Section section, int position) {

    }
}
