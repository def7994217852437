/*
 * Holds the three TextViews of one search-result row; they are looked up once when the holder is
 * created, so AdapterSearch can bind rows without searching the view tree again.
 */
package it.taldalor.flipper.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import it.taldalor.flipper.R;

class SearchHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView text;
    public TextView page;

    SearchHolder(View itemView) {
        super(itemView);
        text = itemView.findViewById(R.id.search_text);
        title = itemView.findViewById(R.id.search_title);
        page = itemView.findViewById(R.id.search_page);
    }
}
