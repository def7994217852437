/*
 * Shows the items of an Enrichment, passed as a serializable intent extra under the key
 * "enrichment", as swipeable pages. onCreate reads the extra, inflates the layout, closes at once
 * when there are no items, and otherwise hands the item vector to an EGalleryAdapter on the pager.
 * The close button and the back key both end the activity through chiudiMaschera.
 */
package it.taldalor.flipper.enrichments;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.enrichments.gallery.EGalleryAdapter;
import it.taldalor.flipper.enrichments.gallery.EGalleryPager;
import it.taldalor.flipper.models.enrichments.Enrichment;
import it.taldalor.utility.FullScreenActivity;

public class EGallery extends FullScreenActivity {

    private static final String TAG = "EGallery";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Enrichment en = (Enrichment) getIntent().getSerializableExtra("enrichment");

        setContentView(R.layout.activity_egallery);

        // The item check runs after setContentView, so an empty gallery still inflates its layout
        // before finishing. The return matters because finish() does not stop onCreate, and
        // without it the listeners and hide() would still run.
        if(en.getItemCount()==0) {
            finish();
            return;
        }

        ImageView btn_close = findViewById(R.id.btn_close);

        EGalleryPager gal_pager = findViewById(R.id.gallery_pager);
        gal_pager.setAdapter(new EGalleryAdapter(en.getItems()));

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.abc_fade_in));
                chiudiMaschera();
            }
        });

        hide();
    }

    @Override
    public void onBackPressed(){
        chiudiMaschera();
    }

    private void chiudiMaschera(){
        finish();
    }

}
