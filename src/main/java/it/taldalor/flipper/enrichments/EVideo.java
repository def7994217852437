/*
 * Plays the video at the first item's URL of an Enrichment in a VideoView, showing a progress
 * dialog until the player is prepared. onCreate shows the dialog before inflating the layout,
 * closes on zero items or an empty URL, and otherwise starts a Thread on this activity's run
 * method. run hands the work straight back to the UI thread, where it attaches a MediaController,
 * sets the URI and starts playback. chiudiMaschera is the only exit: it interrupts the thread,
 * dismisses the dialog and finishes. It is reached from the close button, the back key, the error
 * dialog's Ok button and the dialog's cancel listener.
 */
package it.taldalor.flipper.enrichments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import it.taldalor.flipper.R;
import it.taldalor.flipper.models.enrichments.Enrichment;
import it.taldalor.utility.FullScreenActivity;

import timber.log.Timber;

public class EVideo extends FullScreenActivity implements Runnable {

    private static final String TAG = "EVideo";
    private String url;
    private ImageView btn_close;
    /**
     * This thread is started in onCreate and kept so that chiudiMaschera can interrupt it.
     */
    private Thread videoThread;
    private ProgressDialog progressDialog;
    private VideoView media_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is shown before any early exit, so every path out must dismiss it, which is
        // why the exits below call chiudiMaschera instead of finish().
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Video");
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                chiudiMaschera();
            }
        });
        progressDialog.show();

        Enrichment en = (Enrichment) getIntent().getSerializableExtra("enrichment");
        setContentView(R.layout.activity_evideo);

        media_video = findViewById(R.id.media_video);
        btn_close = findViewById(R.id.btn_close);

        // videoThread is still null when this exit runs, and chiudiMaschera checks for that.
        if (en.getItemCount() == 0) {
            chiudiMaschera();
            return;
        }

        url = en.getItem(0).getUrl();

        // With no URL there is nothing to play, so the screen closes as it does with no items.
        if (url == null || url.equals("")) {
            chiudiMaschera();
            return;
        }

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.abc_fade_in));
                chiudiMaschera();
            }
        });

        videoThread = new Thread(this);
        videoThread.start();

        hide();
    }


    @Override
    public void onBackPressed() {
        chiudiMaschera();
    }

    private void chiudiMaschera() {
        // Null when onCreate exits before starting the thread.
        if (videoThread != null) {
            // The interrupt only stops playback setup if it arrives before run tests
            // Thread.interrupted(); after that test the UI runnable is already queued.
            videoThread.interrupt();
        }
        if (progressDialog != null)
            progressDialog.dismiss();
        finish();
    }

    @Override
    public void run() {
        // onCreate has already closed the screen for a null or empty URL.
        if (url != null && !url.equals("") && !Thread.interrupted()) {
            // VideoView and MediaController must be used on the UI thread, so the worker only
            // posts this runnable and then ends.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    MediaController vidControl = new MediaController(
                            EVideo.this);

                    vidControl.setAnchorView(media_video);
                    media_video.setMediaController(vidControl);

                    media_video.setVideoURI(Uri.parse(url));
                    media_video.requestFocus();

                    // start() is called before the source is prepared; VideoView begins playing
                    // once preparation completes.
                    media_video.start();
                    // Returning true marks the error as handled, so the player does not go on to
                    // call an OnCompletionListener.
                    media_video.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            Timber.e( "Error Listener Media Video");

                            EVideo.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (progressDialog != null)
                                        progressDialog.dismiss();

                                    // The alert cannot be cancelled, so the user has to press Ok,
                                    // and Ok closes the whole screen through chiudiMaschera.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(EVideo.this);
                                    builder.setMessage("Error.");
                                    builder.setCancelable(false);
                                    builder.setPositiveButton("Ok",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    chiudiMaschera();
                                                }
                                            });

                                    builder.show();
                                }
                            });

                            return true;

                        }
                    });

                    // Once the source is prepared, the loading dialog is dismissed on the UI
                    // thread while playback continues.
                    media_video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            EVideo.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    if (progressDialog != null)
                                        progressDialog.dismiss();
                                }
                            });
                        }

                    });
                    Timber.e( "URL: " + url);
                }
            });
        }
    }
}
