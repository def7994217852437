/*
 * ViewPager subclass that adds no behaviour; layout inflation uses the two-argument constructor,
 * and code that builds the pager directly uses the one-argument constructor.
 */
package it.taldalor.flipper.enrichments.gallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the gallery screen, inflated from activity_egallery.
 */
public class EGalleryPager extends ViewPager {

    public EGalleryPager(Context context) {
        super(context);
    }

    public EGalleryPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
