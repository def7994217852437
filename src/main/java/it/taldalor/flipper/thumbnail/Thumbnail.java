/*
 * Activity that shows a horizontal strip of a Timone's page thumbnails, sliding it in from the
 * bottom shortly after creation. Choosing a different page slides the strip out and returns that
 * page number under ARG_CURRENT_PAGE with RESULT_OK. Tapping the container or pressing Back slides
 * it out and returns RESULT_CANCELED. The closing flag lets only the first of these two exits run.
 * Both exits finish 250 ms later through the shared Handler, and onDestroy drops any pending
 * runnables.
 */
package it.taldalor.flipper.thumbnail;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Section;
import it.taldalor.flipper.models.Timone;
import it.taldalor.utility.AnimationUtils;

public class Thumbnail extends AppCompatActivity implements IThumbnailEvents {

    public static final String ARG_CURRENT_PAGE = "ARG_CURRENT_PAGE";
    public static final int REQUEST_CODE = 1030;
    private static final String ARG_TIMONE = "ARG_TIMONE";
    private RecyclerView recyclerThumb;
    /**
     * All delayed work is posted here so onDestroy can cancel it in one call.
     */
    private Handler handler;
    private ThumbnailAdapter thumbnailAdapter;
    /**
     * Index of the page the caller was on, 0 if the extra is missing. onThumbnailClick compares
     * against it to skip reopening the same page.
     */
    private int currentPage;
    /**
     * Set by the first exit path and never reset, so later taps and Back presses during the 250 ms
     * hide are ignored.
     */
    private boolean closing = false;

    /**
     * Uses startActivityForResult with REQUEST_CODE, so the caller gets the chosen page in
     * onActivityResult.
     */
    public static void startActivity(Activity activity, Timone timone, int currentPage) {
        Intent intent = new Intent(activity, Thumbnail.class);
        intent.putExtra(ARG_TIMONE, timone);
        intent.putExtra(ARG_CURRENT_PAGE, currentPage);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(
            Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        setContentView(R.layout.activity_flipper_thumbnail);
        recyclerThumb = findViewById(R.id.thumbnail_recyclerview);

        Timone timone = (Timone) getIntent().getSerializableExtra(ARG_TIMONE);
        currentPage = getIntent().getIntExtra(ARG_CURRENT_PAGE, 0);
        thumbnailAdapter = new ThumbnailAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerThumb.setLayoutManager(linearLayoutManager);
        thumbnailAdapter.setDataSet(timone);
        thumbnailAdapter.setSelectedPage(currentPage);
        thumbnailAdapter.setThumbnailEvents(this);
        recyclerThumb.setAdapter(thumbnailAdapter);
        // Scrolls to the current page so it is on screen when the strip appears; the adapter also
        // highlights it through setSelectedPage.
        recyclerThumb.scrollToPosition(currentPage);

        // The slide-in starts 250 ms after creation and moves by thumb_height.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.showBottom(recyclerThumb, getResources().getDimension(R.dimen.thumb_height));
            }
        }, 250L);

        findViewById(R.id.thumbnail_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    /**
     * The order matters: the highlight and scroll move to the chosen thumbnail, then the strip
     * hides, and only after 250 ms is the result set. The returned number is page.getPgnum()
     * parsed as an int, not the index n. A non-numeric pgnum throws NumberFormatException inside
     * the posted runnable.
     */
    private void openPage(final Page page, int n) {
        if (!closing) {
            closing = true;
            //notifico a livello adapter la selezione
            thumbnailAdapter.setSelectedPage(n);
            thumbnailAdapter.notifyDataSetChanged();

            recyclerThumb.smoothScrollToPosition(n);
            AnimationUtils.hideBottom(recyclerThumb, getResources().getDimension(R.dimen.thumb_height));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent data = new Intent();
                    int newPageNumber = Integer.parseInt(page.getPgnum());
                    data.putExtra(ARG_CURRENT_PAGE, newPageNumber);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }, 250L);
        }
    }

    /**
     * Same slide-out and 250 ms delay as openPage, but it returns RESULT_CANCELED with an empty
     * intent.
     */
    private void closeActivity() {
        if (!closing) {
            closing = true;
            AnimationUtils.hideBottom(recyclerThumb, getResources().getDimension(R.dimen.thumb_height));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent data = new Intent();
                    setResult(RESULT_CANCELED, data);
                    finish();
                }
            }, 250L);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending runnables are removed first because the next lines null recyclerThumb, which the
        // slide-in runnable still uses.
        handler.removeCallbacksAndMessages(null);
        recyclerThumb.setAdapter(null);
        recyclerThumb = null;
        thumbnailAdapter.setDataSet(null);
        thumbnailAdapter = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void onThumbnailsVisibilityChanged(boolean status) {

    }

    @Override
    public void onThumbnailClick(final Page page, int n) {

        //in orizzontale una pagina pari non iniziale viene ricondotta alla precedente
        boolean sumPosition = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) && n % 2 == 0 && n != 0;
        n = sumPosition ? n - 1 : n;

        //controllo se sono sulla stessa pagina che ho richiesto per non ricaricarla
        if (currentPage != n) {
            openPage(page, n);
        }
    }

    @Override
    public void onSectionClick(Section section, int position) {

    }
}
