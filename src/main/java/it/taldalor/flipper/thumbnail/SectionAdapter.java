/*
 * Shows a horizontal list of section names, using each row's root view as the TextView. A tap is
 * reported to IThumbnailEvents with the Section and its adapter position at click time.
 * ThumbnailContainer sets the dataset when the strip is shown and clears it to null when it is
 * hidden.
 */
package it.taldalor.flipper.thumbnail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.Section;
import it.taldalor.utility.AnimationUtils;

import java.util.LinkedList;

public class SectionAdapter
        extends RecyclerView.Adapter<SectionAdapter.HolderSection> {

    /**
     * Null means an empty list, as getItemCount shows. The list is replaced wholesale by
     * setDataset, and the owner must call a notify method afterwards.
     */
    private LinkedList<Section> dataset;
    private IThumbnailEvents thumbnailEvents;

    public SectionAdapter(
            IThumbnailEvents thumbnailEvents) {
        this.thumbnailEvents = thumbnailEvents;
    }

    public void setDataset(
            LinkedList<Section> sections) {
        this.dataset = sections;
    }

    @Override
    public HolderSection onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_flipper_section_item, parent, false);
        return new HolderSection(v);
    }

    @Override
    public void onBindViewHolder(final HolderSection holder, int position) {

        final Section section = dataset.get(position);
        // The cast requires the item layout's root view to be a TextView; any other root type
        // throws ClassCastException here.
        TextView textView = (TextView) holder.itemView;
        textView.setText(section.getSectionDescription());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationUtils.fadeIn(v);
                if (thumbnailEvents != null) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so it follows later moves. It can be RecyclerView.NO_POSITION if the
                    // holder is no longer bound.
                    thumbnailEvents.onSectionClick(section, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataset == null ? 0 : dataset.size();
    }

    /**
     * Needs no view fields because the holder's itemView is itself the text view.
     */
    public class HolderSection extends RecyclerView.ViewHolder {

        public HolderSection(View itemView) {
            super(itemView);
        }

    }
}
