/*
 * RecyclerView adapter for search results. ActivitySearch pushes the query and the result list in
 * through setters and then calls notifyDataSetChanged. Each row shows the page number, the
 * headline and a text excerpt, both parsed as HTML. Clicks are reported through OnSearchItemClick.
 * The stored search string is not used for binding; it is only read back by the activity.
 */
package it.taldalor.flipper.search;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.Favorite;
import it.taldalor.utility.AnimationUtils;

import java.util.LinkedList;

class AdapterSearch extends RecyclerView.Adapter<SearchHolder> {

    /**
     * Null until the first setFavorites call; getItemCount treats null as an empty list.
     */
    private LinkedList<Favorite> favorites;
    private OnSearchItemClick onSearchItemClick;
    private String searchString;

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public String getSearchString() {
        return searchString;
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_search_item, parent, false);
        return new SearchHolder(v);
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        final Favorite favorite = favorites.get(position);

        // Caps the excerpt at the first 200 characters. For example, a 350-character text shows
        // characters 0 to 199 and a 120-character text is shown whole.
        String text = favorite.getText().length() > 200 ? favorite.getText().substring(0, 200) : favorite.getText();
        String header = favorite.getHeadline();
        holder.page.setText(String.valueOf(favorite.getPage_number()));

        // Both branches set visibility because holders are reused. A row hidden for one result
        // must be made visible again when it is bound to another. GONE lets the row collapse
        // instead of leaving a blank gap.
        if ((text != null) && (text.length() > 0)) {
            holder.text.setText(Html.fromHtml(text));
            holder.text.setVisibility(View.VISIBLE);
        } else {
            holder.text.setVisibility(View.GONE);
        }
        if ((header != null) && (header.length() > 0)) {
            holder.title.setText(Html.fromHtml(favorite.getHeadline()));
            holder.title.setVisibility(View.VISIBLE);
        } else {
            holder.title.setVisibility(View.GONE);
        }

        // Each bind installs a fresh listener that captures this row's Favorite, so a reused
        // holder always reports the item it currently shows. The fade-in runs on the tapped view
        // before the callback fires.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnimationUtils.fadeIn(v);
                if (onSearchItemClick != null) {
                    onSearchItemClick.searchItemClick(favorite);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return favorites == null ? 0 : favorites.size();
    }

    public void setFavorites(
            LinkedList<Favorite> favorites) {
        this.favorites = favorites;
    }

    public void setOnSearchItemClick(
            OnSearchItemClick onSearchItemClick) {
        this.onSearchItemClick = onSearchItemClick;
    }

    interface OnSearchItemClick {
        void searchItemClick(Favorite favorite);
    }
}
