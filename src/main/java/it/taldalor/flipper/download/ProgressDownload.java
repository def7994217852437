package it.taldalor.flipper.download;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Timone;

import timber.log.Timber;

/**
 * classe per la visualizzazione dell'avanzamento dello scaricamento dei file.
 * Ogni volta che una thumb o una pagina viene completata, lancia un broadcast
 *
 */
public class ProgressDownload{

    private static final String TAG = "ProgressDownload";

    /**
     * Constante per identificare il broadcast della pagina renderizzata
     */
    public static String ACTION_RENDER_COMPLETED ="RENDERCOMPLETED";

    /**
     * Constante per identificare il broadcast delle thumb scaricate
     */
    public static String ACTION_THUMB_COMPLETED ="THUMBCOMPLETED";

    private View view_maschera;

    private Activity activity;

    private ProgressDownload(Activity activity){
        this.activity = activity;
    }

    /**
     * Replaces any listener already set on the downloader, so only the last ProgressDownload
     * receives events.
     */
    public static ProgressDownload start(Activity activity, Downloader downloader){
        ProgressDownload progressDownload = new ProgressDownload(activity);
        // imposta la classe per gli aggiornamenti dello stato del download
        downloader.setOnDownloadListener(progressDownload.onDownloadlistener);
        // se il download è già iniziato, mostra il caricamento
        if(downloader.isStarted()){
            progressDownload.mostraMaschera(downloader.getProgress(), downloader.getMaxProgress());
        }
        progressDownload.init();
        Timber.i("INIT downloader ISSTARTED: "+downloader.isStarted());

        // ritorna l'instanza della classe progress download
        return progressDownload;
    }

    private OnDownload onDownloadlistener = new OnDownload() {

        @Override
        public void started(final int progress, final int maxProgress) {
            // The mask is shown only when no mask view is set. Events come from the downloader
            // thread, so UI work is posted to the UI thread.
            if(view_maschera == null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // mostra la mascherina di caricamento
                        mostraMaschera(progress, maxProgress);
                    }
                });
            }
        }

        @Override
        public void coverCompleted(int progress, int maxProgress) {

        }

        @Override
        public void sqlCompleted(int progress, int maxProgress) {

        }

        @Override
        public void thumbCompleted(final int progress, final int maxProgress, Page page) {
            // The broadcast is sent on every call. The progress update runs only while no mask
            // view is set, the opposite of the other callbacks.
            sendBroastCast(ACTION_THUMB_COMPLETED, page);
            // se la mascherella ancora non c'è
            if(view_maschera==null && activity!=null) {
            	activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    	// aggiorna la progress per la thumb completata
                        update(progress, maxProgress);
                    }
                });
            }
        }

        @Override
        public void pdfCompleted(final int progress, final int maxProgress, Page page) {
            if(view_maschera!=null && activity!=null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    	// aggiorna la progress per il PDF completato
                        update(progress, maxProgress);
                    }
                });
            }
        }

        @Override
        public void showProgress() {

        }

        @Override
        public void pageCompleted(final int progress, final int maxProgress, final Page page) {
            // lancia un broadcast
            sendBroastCast(ACTION_RENDER_COMPLETED, page);
            if(view_maschera!=null && activity!=null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // aggiorna la progress per la pagina completata
                        update(progress, maxProgress);
                    }
                });
            }
        }

        @Override
        public void completed(Timone timone) {
            if(view_maschera!=null && activity!=null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // chiama la funzioni per nascondere la mascherina
                        nascondiMaschera();
                    }
                });
            }
        }
    };

    /**
     * Registra nel log la percentuale di scaricamento
     */
    public void update(int progress, int maxProgress){
        // For example, 7 of 33 gives round(21.21) = 21.0, formatted as a double.
        double percentage = Math.round((double)progress/maxProgress*100.0);
        Log.i(TAG, String.format("PROGRESS UPDATE: %s / %s PERCENTAGE: %s", progress, maxProgress, percentage));
    }

    /**
     * Inizializza e aggiorna la mascherina di progress
     */
    public void mostraMaschera(int progress, int maxProgress){
        init();
        update(progress, maxProgress);
    }

    public void init(){

    }

    public void nascondiMaschera(){

    }

    /**
     * Lancia un broadcast con l'actio passato come parametro (constanti statiche
     * {@link #ACTION_THUMB_COMPLETED} e {@link #ACTION_RENDER_COMPLETED})
     */
    private void sendBroastCast(String ACTION, Page page) {
        final Intent intent = new Intent();
        // configura l'action
        intent.setAction(ACTION+"_"+page.getPgnum());
        // imposta come extra il numero della pagina
        intent.putExtra("page", page.getPgnum());
        Timber.d("SEND BROADCAST - PAGE: "+page.getPgnum());
        // esegue l'intent su broadcast
        if(activity!=null){
            activity.sendBroadcast(intent);
        }
    }
}
