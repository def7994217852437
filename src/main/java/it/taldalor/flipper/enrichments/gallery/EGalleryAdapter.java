/*
 * Feeds a ViewPager with one page per Enrichment item. Each page is inflated from a layout, loads
 * the item's image URL through Picasso and shows the item's description, and the page view itself
 * is the key object the pager tracks. A tap switches the description between a clamped state and a
 * full-height state, but only when its text is ellipsized or already expanded; the Boolean view
 * tag holds which state it is in.
 */
package it.taldalor.flipper.enrichments.gallery;

import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.enrichments.Enrichment;

import java.util.Vector;

public class EGalleryAdapter extends PagerAdapter {

    /**
     * Held by reference, so getCount reads the vector's size at the moment the pager asks.
     */
    private Vector<Enrichment.Item> items;

    public EGalleryAdapter(Vector<Enrichment.Item> items){
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // This works because instantiateItem returns the inflated view itself as the key.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added by hand below, so the same view can be
        // returned as the key and later removed in destroyItem.
        View vi = LayoutInflater.from(container.getContext())
                .inflate(R.layout.activity_egallery_item, container, false);

        ImageView image_gallery = vi.findViewById(R.id.image_gallery);
        TextView description = vi.findViewById(R.id.gallery_description);

        Enrichment.Item i = items.get(position);
        Picasso.get().load(i.getUrl()).into(image_gallery);

        // Null, empty, and the literal text "null" all count as no description and hide the
        // TextView.
        if ((i.getDescription() != null) && !i.getDescription().equals("") && !i.getDescription().equals("null"))
            description.setText(i.getDescription());
        else
            description.setVisibility(View.GONE);

        // the tag tracks whether the description is currently expanded
        description.setTag(false);
        description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView textView = (TextView) view;
                // A collapsed description that already fits without an ellipsis ignores taps.
                if(isEllipsed(textView) || (boolean) textView.getTag()) {
                    view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.abc_fade_in));
                    if (!(boolean) textView.getTag()) {
                        // Expanding fills the page and lifts the line limit; collapsing sets
                        // wrap-content height and a four-line limit.
                        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        textView.setMaxLines(Integer.MAX_VALUE);
                        textView.setTag(true);
                    } else {
                        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        textView.setMaxLines(4);
                        textView.setTag(false);
                    }
                }
            }
        });

        container.addView(vi);
        return vi;
    }

    /**
     * Only the last laid-out line is checked for an ellipsis. Before the first layout pass
     * getLayout() returns null, so this reports false.
     */
    private boolean isEllipsed(TextView textView){
        Layout layout = textView.getLayout();
        if(layout!=null){
            int lines = layout.getLineCount();
            if(lines>0){
                int ellipsisCount = layout.getEllipsisCount(lines-1);
                if(ellipsisCount>0)
                    return true;
            }
        }
        return false;
    }




}
