/*
 * Binds one page thumb in a RecyclerView strip. If the image is already on disk it is shown at
 * once; otherwise a broadcast receiver keyed by the page number loads it when the download
 * announces it. The holder owns at most one receiver at a time. bindView always calls recycleView
 * first, so a reused holder stops listening for its previous page, and the receiver unregisters
 * itself on its first delivery. Taps are forwarded to the IThumbnailEvents set through
 * setThumbnailEvents, along with the holder's current adapter position.
 */
package it.taldalor.flipper.thumbnail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.download.ProgressDownload;
import it.taldalor.flipper.models.Page;

import java.io.File;

import timber.log.Timber;

/**
 * One thumb of the strip: the page's thumbnail and its number, with a line under the selected
 * one. A thumb not downloaded yet is loaded when its THUMBCOMPLETED_pgnum broadcast arrives.
 */
public class ThumbnailViewHolder extends RecyclerView.ViewHolder {

    private ImageView thumbnail_image;
    private TextView thumbnail_page;
    private View thumbnail_selected;
    private IThumbnailEvents thumbnailEvents;
    /**
     * Non-null only while waiting for a missing thumb; it is registered on the item view's
     * context, so it is unregistered from that same context.
     */
    private BroadcastReceiver thumbReceiver;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
        thumbnail_image = itemView.findViewById(R.id.thumbnail_image);
        thumbnail_page = itemView.findViewById(R.id.thumbnail_page);
        thumbnail_selected = itemView.findViewById(R.id.thumbnail_selected);
    }

    public void setThumbnailEvents(IThumbnailEvents thumbnailEvents) {
        this.thumbnailEvents = thumbnailEvents;
    }

    public void bindView(boolean selected, final String pathThumbnail, final Page page) {
        // A rebound holder drops the image and the receiver of the page it showed before.
        recycleView();
        thumbnail_page.setText(page.getPgnum());
        thumbnail_selected.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

        // The existence check picks the path: a file already written is decoded now, otherwise the
        // image stays empty until the matching broadcast arrives.
        if (new File(pathThumbnail).exists()) {
            thumbnail_image.setImageBitmap(BitmapFactory.decodeFile(pathThumbnail));
        } else {
            thumbReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    Timber.d("THUMB COMPLETED - PAGE: " + page.getPgnum());
                    // Unregistering first makes the receiver one-shot and clears thumbReceiver, so
                    // a later recycleView does not try to unregister it a second time.
                    unregisterReceiver();
                    thumbnail_image.setImageBitmap(BitmapFactory.decodeFile(pathThumbnail));
                }
            };
            // The action carries the page number, so a holder for page "12" reacts only to the
            // action ending in _12 and ignores other pages' thumbs.
            IntentFilter filter = new IntentFilter(ProgressDownload.ACTION_THUMB_COMPLETED + "_" + page.getPgnum());
            // On TIRAMISU and later the export flag is passed explicitly; RECEIVER_NOT_EXPORTED
            // keeps broadcasts from other apps out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                itemView.getContext().registerReceiver(thumbReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                itemView.getContext().registerReceiver(thumbReceiver, filter);
            }
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (thumbnailEvents != null) {
                    // The position is read at tap time, so it reflects moves since binding;
                    // RecyclerView returns NO_POSITION if the item is being removed.
                    thumbnailEvents.onThumbnailClick(page, getAdapterPosition());
                }
            }
        });
    }

    /**
     * Lets go of the image and of the receiver still waiting for the thumb.
     */
    public void recycleView() {
        unregisterReceiver();
        // Clearing the drawable drops the reference to the old page's decoded bitmap.
        thumbnail_image.setImageDrawable(null);
    }

    private void unregisterReceiver() {
        if (thumbReceiver != null) {
            itemView.getContext().unregisterReceiver(thumbReceiver);
            thumbReceiver = null;
        }
    }
}
