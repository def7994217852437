/*
 * Progress callbacks of one download: each stage reports the running progress out of maxProgress,
 * the page stages also pass the page, and completed hands over the finished Timone. Since no call
 * arrives on the UI thread, an implementation has to post to it before touching views.
 */
package it.taldalor.flipper.download;

import it.taldalor.flipper.models.Page;
import it.taldalor.flipper.models.Timone;

/**
 * Listener of a Downloader. Every call comes from the downloader thread, or from a render thread
 * for pageCompleted, never from the UI thread.
 */
public interface OnDownload {

    void started(int progress, int maxProgress);

    void coverCompleted(int progress, int maxProgress);

    void sqlCompleted(int progress, int maxProgress);

    void thumbCompleted(int progress, int maxProgress, Page page);

    void pdfCompleted(int progress, int maxProgress, Page page);

    void showProgress();

    void pageCompleted(int progress, int maxProgress, Page page);

    void completed(Timone timone);
}
