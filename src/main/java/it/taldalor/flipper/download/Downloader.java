/*
 * Downloads an edition's files on a background thread: enrichments, a low and a high cover, an
 * SQLite file, then each page's thumbnail and PDF, and queues each page's low image to be rendered
 * from its PDF by a Renderer. One static instance is created through getInstance or start, and
 * destroyDownloader interrupts and clears it. Work is counted in progress steps against
 * maxProgress, and the listener gets started, stage and completed callbacks. A listener set after
 * a stage has run misses that stage's callback. Before downloading, files left in the older app
 * folders are moved into the version folder.
 */
package it.taldalor.flipper.download;

import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Timone;
import it.taldalor.flipper.models.enrichments.Enrichment;
import it.taldalor.flipper.models.legacy.TimoneXml;
import it.taldalor.utility.FileUtility;
import it.taldalor.utility.NetworkUtility;
import it.taldalor.utility.Utility;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Classe responsabile dello scaricamento dei file. All'avvio dello scaricamento controlla eventuali
 * vecchi file di versioni precedenti.
 * Controlla e scarica arricchimenti, copertina, database e pagine (immagini pdf web), 
 * li copia nelle cartelle di destinazione
 *
 */
public class Downloader extends Thread implements Serializable {

    private static final String TAG = "Downloader";

    /**
     * How many times a file is requested before the downloader goes on without it, so a file the
     * server keeps failing, such as a missing one, cannot hold the thread forever.
     */
    private static final int DOWNLOAD_ATTEMPTS = 3;


    /**
     * Reused for both covers, so after the cover stage it holds the high cover path, which
     * getFolderCover returns.
     */
    private String pathCover;
    private String pathFolderTemp;
    private String hydraEndpoint;
    private String pathFolderVersion;
    private String deployUrl;
    /**
     * Folder paths are joined to file names by plain concatenation, so they need a trailing
     * separator.
     */
    private String pathFolderTimone;
    /**
     * Only used to build a path whose MD5 names an older thumbnail file.
     */
    private String pathFolderOldAppStrangeFormat;
    private String pathFolderOldApp;
    private String pathSQLite;
    /**
     * True from the first setStarted call until checkCompleted fires completed; it gates that
     * callback.
     */
    private boolean started=false;
    private OnDownload onDownloadListener;
    private Renderer renderer;
    /**
     * The single shared instance, replaced by start and cleared by destroyDownloader.
     */
    private static Downloader downloader;
    /**
     * Set after the cover stage whether or not the covers were actually downloaded.
     */
    private boolean coverCompleted=false;
    private boolean dbCompleted=false;
    /**
     * Both counters stay 0 until run sets maxProgress, so readers before then see 0 of 0.
     */
    private int progress=0;
    private int maxProgress=0;
    /**
     * Query parameters for the enrichments request, built from the JSON object in the
     * "enrichmentsParams" config value.
     */
    private HashMap<String, String> enrichmentsParams;
    private long startingTime;

    private Timone timone;

    /**
     * Each missing config key becomes an empty string. The enrichments JSON is flattened into
     * string pairs with optString.
     */
    private Downloader(Timone timone, HashMap<String, String> configParams, OkHttpClient.Builder okClientBuilder) {
        this.timone = timone;

        this.pathFolderVersion = configParams.containsKey("pathFolderVersion") ? configParams.get("pathFolderVersion") : "";
        this.pathFolderTimone = configParams.containsKey("pathFolderTimone") ? configParams.get("pathFolderTimone") : "";
        this.pathFolderOldApp = configParams.containsKey("pathFolderOldApp") ? configParams.get("pathFolderOldApp") : "";
        this.pathFolderOldAppStrangeFormat = configParams.containsKey("pathFolderOldAppStrangeFormat") ? configParams.get("pathFolderOldAppStrangeFormat") : "";
        this.hydraEndpoint = configParams.containsKey("hydraEndpoint") ? configParams.get("hydraEndpoint") : "";
        this.deployUrl = configParams.containsKey("deployUrl") ? configParams.get("deployUrl") : "";
        this.pathSQLite = configParams.containsKey("pathSQLite") ? configParams.get("pathSQLite") : "";
        this.pathFolderTemp = configParams.containsKey("pathFolderTemp") ? configParams.get("pathFolderTemp") : "";
        String enrichments = configParams.containsKey("enrichmentsParams") ? configParams.get("enrichmentsParams") : "";

        HashMap<String, String> ep = new HashMap<>();
        try {
            JSONObject obj = new JSONObject(enrichments);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = obj.optString(key);
                ep.put(key, value);
            }
        } catch (JSONException e) {
            // The JSONObject constructor fails before any key is put, so a malformed value leaves
            // the parameter map empty.
            Timber.e("JSON Format error: %s", e.getMessage());
        }
        this.enrichmentsParams = ep;

        // imposta il client che usa la libreria
        NetworkUtility.setClientbuilder(okClientBuilder);
    }

    /**
     * Creates and starts a downloader only when none exists and timone is not null. Otherwise it
     * returns the existing instance and ignores the arguments, or returns null.
     */
    public static Downloader getInstance(Timone timone, HashMap<String, String> configParams,
                                         OkHttpClient.Builder okClientBuilder) {
        if(downloader==null && timone!=null) {
            Downloader.start(timone, configParams, okClientBuilder);
        }
        return downloader;
    }

    /**
     * Replaces the static instance with a new one and starts its thread at once, whether or not
     * one already exists.
     */
    public static void start(Timone timone, HashMap<String, String> configParams,
                             OkHttpClient.Builder okClientBuilder) {
        downloader = new Downloader(timone, configParams, okClientBuilder);
        downloader.start();
    }

    public int getProgress() {
        return progress;
    }
    public int getMaxProgress() {
        return maxProgress;
    }

    public boolean isStarted() {
        return started;
    }

    public long getStartingTime() {
        return startingTime;
    }

    /**
     * Stages run in a fixed order: old-file recovery, enrichments, covers, SQLite, then pages.
     * Each stage adds to progress even when its download failed, so completion means every step
     * was attempted.
     */
    @Override
    public void run() {
        startingTime = System.currentTimeMillis();
        // A new Renderer for each run. interrupt and destroyDownloader shut it down.
        renderer = new Renderer();
        // Fires started only if a listener is already set. Later setStarted calls in the page loop
        // do nothing while started is still true.
        setStarted();
        File aFile = new File(pathFolderVersion);
        if(!aFile.exists()){
            aFile.mkdirs();
        }
        progress=0;
        // One step each for enrichments, covers and SQLite, plus thumb, PDF and low image for each
        // page. For 10 pages this is 3 + 30 = 33.
        maxProgress = 1 + 1 + 1 + timone.getPages().size()*3;
        // Recovery runs only for editions not in the old XML format.
        if(!timone.isXmlOldVersion()) {
            checkAndRecoverOldFiles();
        }
        // imposta gli arricchimenti
        final String pathEnrichments = pathFolderTimone +"enrichments";
        // Removes any enrichments folder left by an earlier run before the new request.
        final File ffEnrichments = new File(pathEnrichments);
        if(ffEnrichments.exists()){
            FileUtility.deleteFileOrFolder(ffEnrichments);
        }
        String result = NetworkUtility.get(hydraEndpoint, enrichmentsParams);
        // A null or empty response leaves the timone's current enrichments untouched.
        boolean downloadEnrichments = result!=null && !result.equals("");

        if(downloadEnrichments){
            timone.setEnrichments(Enrichment.parse(result));
        }
        // The logged URL comes from the timone, while the request above went to hydraEndpoint.
        Timber.d("DOWNLOAD ENRICHMENTS "+ downloadEnrichments +" URL: "+ timone.getUrl_enrichments() +" PATH: "+ pathEnrichments);
        progress++;

        //COVER
        final String folderCover = timone.getFolderCover(pathFolderTimone);
        aFile = new File(folderCover);
        if(!aFile.exists()){
            aFile.mkdirs();
        }
        String url_low = timone.getCoverLow();
        // An existing file at the destination skips its download, so files already fetched are not
        // downloaded again.
        pathCover  = timone.getPathCoverLow(pathFolderTimone);
        aFile = new File(pathCover);
        if(!aFile.exists()){
            try {
                boolean downloaded;
                int attempts = 0;
                do {
                    // Retries up to DOWNLOAD_ATTEMPTS times until downloadFile returns true or the
                    // thread is interrupted. An IOException leaves the loop and skips this file.
                    downloaded = NetworkUtility.downloadFile(getPathFileTemp("cover_low"), deployUrl + url_low, pathCover);
                } while(!downloaded && ++attempts < DOWNLOAD_ATTEMPTS && !Thread.currentThread().isInterrupted());
            } catch (IOException e) {
                // An IOException ends this cover's attempts without stopping the rest of the run.
                e.printStackTrace();
            }
        }

        String url_high = timone.getCoverHigh();
        pathCover  = timone.getPathCover(pathFolderTimone);
        aFile = new File(pathCover);
        if(!aFile.exists()){
            try {
                boolean downloaded;
                int attempts = 0;
                do {
                    downloaded = NetworkUtility.downloadFile(getPathFileTemp("cover_high"), deployUrl + url_high, pathCover);
                } while(!downloaded && ++attempts < DOWNLOAD_ATTEMPTS && !Thread.currentThread().isInterrupted());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // One progress step covers both cover images.
        coverCompleted = true;
        progress++;
        if(onDownloadListener!=null){
            onDownloadListener.coverCompleted(progress, getMaxProgress());
        }

        //SQLITE
        String url_sql = deployUrl + timone.getSqllite();
        // The SQLite destination comes from the config, not from the timone.
        aFile = new File(pathSQLite);
        if(!aFile.exists()) {
            try {
                boolean downloaded;
                int attempts = 0;
                do {
                    // scarica sqllite
                    downloaded = NetworkUtility.downloadFile(getPathFileTemp("sql"), url_sql, pathSQLite);
                } while(!downloaded && ++attempts < DOWNLOAD_ATTEMPTS && !Thread.currentThread().isInterrupted());
                Timber.d("Scaricato SQLITE ");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Timber.d("Url SQLITE "+url_sql);

        dbCompleted = true;
        progress++;
        if(onDownloadListener!=null){
            onDownloadListener.sqlCompleted(progress,getMaxProgress());
        }

        // Pages are handled in list order. Each page adds exactly three progress steps unless the
        // loop breaks.
        for(Page page:timone.getPages()) {
            String pPDF = page.getPathPDF(pathFolderVersion);
            String pLow = page.getPathLow(pathFolderVersion);
            String pThumb = page.getPathThumbnail(pathFolderVersion);
            // Kept so the IOException handler can set progress to exactly three steps past the
            // page's start.
            int pageStart = progress;
            try {
                File fThumb = new File(pThumb);
                File fLow = new File(pLow);
                File fPDF = new File(pPDF);

                if(!fThumb.exists()) {
                    setStarted();
                    if(onDownloadListener!=null){
                        onDownloadListener.showProgress();
                    }
                    boolean downloaded;
                    int attempts = 0;
                    do {
                        // scarica Thumb
                        downloaded = NetworkUtility.downloadFile(getPathFileTemp(page.getPgnum() + "_thumb"), deployUrl + page.getThumb(), pThumb);
                    } while(!downloaded && ++attempts < DOWNLOAD_ATTEMPTS && !Thread.currentThread().isInterrupted());
                    // An interrupt during the retries becomes an InterruptedException, which
                    // breaks the page loop.
                    if(Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                }
                // Counted even when every attempt failed, so a missing thumbnail does not block
                // completion.
                progress++;
                if(onDownloadListener!=null) {
                    onDownloadListener.thumbCompleted(progress, getMaxProgress(), page);
                }

                if(!fPDF.exists()) {
                    setStarted();
                    if(onDownloadListener!=null){
                        onDownloadListener.showProgress();
                    }
                    boolean downloaded;
                    int attempts = 0;
                    do {
                        // Scarica PDF
                        downloaded = NetworkUtility.downloadFile(getPathFileTemp(page.getPgnum() + "_pdf"), deployUrl + page.getPdf(), pPDF);
                    } while(!downloaded && ++attempts < DOWNLOAD_ATTEMPTS && !Thread.currentThread().isInterrupted());
                    if(Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                }
                progress++;
                if(onDownloadListener!=null) {
                    onDownloadListener.pdfCompleted(progress, getMaxProgress(), page);
                }

                // The low image is counted when its rendering is queued, not when it finishes. So
                // completed can fire before the last PDFCompleted callback.
                if(!fLow.exists()) {
                    setStarted();
                    if (onDownloadListener != null) {
                        onDownloadListener.showProgress();
                    }
                    progress++;
                    if (onDownloadListener != null) {
                        // The low step is reported through pdfCompleted, so a listener gets that
                        // callback twice for such a page.
                        onDownloadListener.pdfCompleted(progress, getMaxProgress(), page);
                    }
                    checkCompleted();
                    // Genera la Low
                    Timber.i("PDFRenderer - add page %s", page);
                    // Rendering runs on the renderer's pool threads, so the callback below runs
                    // off this thread.
                    renderer.addPDFRender(getPathFileTemp(page.getPgnum() + "_low"), page,
                            pPDF, page.getPathLow(pathFolderVersion), new IRendererEvents() {
                        @Override
                        public void PDFCompleted(Page page) {
                            page.setReady(true);
                            Timber.i("PDFRenderer - completed page %s", page);
                            if (onDownloadListener != null) {
                                // Reads the progress field when rendering ends, so it may show a
                                // later page's value.
                                onDownloadListener.pageCompleted(progress, getMaxProgress(), page);
                            }
                        }
                    });

                    if(Thread.currentThread().isInterrupted()) {
                        throw new InterruptedException();
                    }
                }else{
                    progress++;
                    if(onDownloadListener!=null) {
                        onDownloadListener.pageCompleted(progress, getMaxProgress(), page);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The page's steps that the error skipped still count, so completed can fire.
                progress = pageStart + 3;
            }catch(InterruptedException e) {
                e.printStackTrace();
                break;
            } catch (NullPointerException e) {
                e.printStackTrace();
                // Goes through the overridden interrupt, which also shuts down the renderer's
                // pools.
                Downloader.this.interrupt();
                break;
            }
            checkCompleted();
        }
        // With no pages the loop is skipped, and this check sees 3 of 3.
        checkCompleted();
    }

    /**
     * Copies PDFs and thumbnails from the older app folder into the version folder and deletes
     * each original once its copy is in place. Covers, page XML and enrichments files there are
     * only logged.
     */
    private void checkAndRecoverOldFiles() {
        TimoneXml xml = new TimoneXml();
        // No older edition info means there is nothing to recover.
        if(!xml.loadBaseInfoTimone(pathFolderOldApp)) {
            return;
        }
        String old_Cover = pathFolderOldApp+"cover_low.jpg";
        File fC = new File(old_Cover);
        if(fC.exists()) {
            Timber.i("COVER RENAME TO: "+timone.getPathCover(pathFolderTimone));
        }

        String vers = xml.version;

        for(int i=1;i<=xml.nPagine;i++) {
            // Older page numbers start at 1 and the timone's pages at index 0. The timone needs at
            // least nPagine pages.
            Page page = timone.getPage(i -1);
            //Cerco i file nel vecchio formato
            String old_md5 = Utility.MD5(i + ".pdf");
            File fP;
            File fT;
            String old_pdf_oldApp = pathFolderOldApp+old_md5+Utility.getExtension(page.getPdf());
            String old_pdf_old_AppStrangeFormat = pathFolderOldAppStrangeFormat+old_md5+Utility.getExtension(page.getPdf());
            String old_Thumb_oldApp = pathFolderOldApp+"IMG/"+Utility.MD5(old_pdf_old_AppStrangeFormat)+".jpg";
            String old_xml = pathFolderOldApp+i+".xml";
            fP = new File(old_pdf_oldApp);
            if(fP.exists() && page.getPdf()!=null && !page.getPdf().equals("")) {
                int erroreCopia=0;
                File newPDF = new File(page.getPathPDF(pathFolderVersion));
                Timber.i("SPOSTARE IN "+newPDF.getAbsolutePath());
                // An existing new PDF is not overwritten. The older file is still deleted, because
                // no copy error was recorded.
                if(!newPDF.exists()) {
                    try {
                        Utility.copy(fP, newPDF);
                    } catch (IOException e) {
                        erroreCopia=1;
                        e.printStackTrace();
                    }
                }
                if(newPDF.exists()) {
                    if(erroreCopia==0) {
                        fP.delete();
                    }
                }

                fT = new File(old_Thumb_oldApp);
                if(fT.exists()) {
                    // The older thumb becomes the low image, at the page's low path.
                    File newThumb = new File(page.getPathLow(pathFolderVersion));
                    Timber.i("SPOSTARE THUMB IN "+newThumb.getAbsolutePath());
                    int errore=0;
                    if(!newThumb.exists()) {
                        try {
                            Utility.copy(fT, newThumb);
                        } catch (IOException e) {
                            errore=1;
                            e.printStackTrace();
                        }
                    }
                    if(newThumb.exists() && errore==0) {
                        fT.delete();
                    }else {
                        // Also logged when the target existed but the older file was kept because
                        // the copy failed.
                        Timber.e("Errore nella copia della thumb");
                    }
                }
            }
            fP = new File(old_xml);
            if(fP.exists()) {
                Timber.i("XML PAGE="+i + " DELETE TO: "+old_xml);
            }
        }
        old_Cover = pathFolderOldApp+"arrichimenti.xml";
        fC = new File(old_Cover);
        if(fC.exists()) {
            Timber.i("ARRICHIMENTI DELETE FROM: "+old_Cover);
        }

    }

    /**
     * Needs exact equality with maxProgress. Clearing started makes completed fire at most once
     * until setStarted runs again.
     */
    private void checkCompleted() {
        Timber.i("DOWNLOADER checkCompleted %s of %s", getProgress(), getMaxProgress());
        if(started && getProgress() == getMaxProgress()){
            if(onDownloadListener!=null){
                onDownloadListener.completed(timone);
            }
            started = false;
        }
    }

    /**
     * Fires started only on the transition from not started to started.
     */
    private void setStarted() {
        if(!started){
            started = true;
            if(onDownloadListener!=null){
                onDownloadListener.started(getProgress(), getMaxProgress());
            }
        }
    }

    /**
     * Shuts down the renderer's pools as well as interrupting this thread, whose download loops
     * check the interrupt flag.
     */
    @Override
    public void interrupt(){
        if(renderer!=null){
            renderer.interrupt();
        }
        super.interrupt();
    }

    public boolean isCoverCompleted(){
        return coverCompleted;
    }

    public String getFolderCover(){
        return pathCover;
    }

    /**
     * The current milliseconds are put in front of the part to keep temp names apart. At 12345 ms,
     * "5_pdf" gives pathFolderTemp + "123455_pdf_temp".
     */
    private String getPathFileTemp(String part){
        return pathFolderTemp +System.currentTimeMillis()+ part +"_temp";
    }

    public void setOnDownloadListener(OnDownload onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
    }

    /**
     * Interrupts the running instance and clears the static field, so the next getInstance with a
     * timone creates a new downloader.
     */
    public static void destroyDownloader(){
        if(downloader!=null){
            downloader.interrupt();
            if(downloader.renderer!=null) {
                downloader.renderer.interrupt();
                downloader.renderer = null;
            }
            downloader = null;
        }
    }
}
