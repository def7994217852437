/*
 * Runnable that turns one page of a PDF into its low JPEG through PDFUtility.saveImage, then tells
 * the listener only if the output file exists. The listener is read once inside run, so
 * setiRendererEvents has to be called before the task starts.
 */
package it.taldalor.flipper.download;

import it.taldalor.flipper.models.Page;
import it.taldalor.utility.PDFUtility;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * Renders the low resolution JPEG of one page from its PDF, then reports it to the events set.
 */
public class RendererThread implements Runnable {

    /**
     * Passed unchanged to saveImage.
     */
    private String temp_low;
    private Page page;
    private String pathPDF;
    /**
     * Output path of the low image; whether this file exists after saving decides the outcome.
     */
    private String pathSave;
    private IRendererEvents iRendererEvents;

    public RendererThread(String temp_low, Page page, String pathPDF, String pathSave) {
        this.temp_low = temp_low;
        this.page = page;
        this.pathPDF = pathPDF;
        this.pathSave = pathSave;
    }

    public void setiRendererEvents(IRendererEvents iRendererEvents) {
        this.iRendererEvents = iRendererEvents;
    }

    /**
     * PDFCompleted is reported only when the low image has been written, so a page whose PDF
     * could not be rendered is never marked ready.
     */
    @Override
    public void run() {
        try {
            PDFUtility.saveImage(temp_low, page, pathPDF, pathSave);
        } catch (IOException e) {
            // An IOException is only logged; the file check below still decides whether the page
            // is reported.
            e.printStackTrace();
        }
        if (new File(pathSave).exists()) {
            // Without a listener the image is still written, but nobody is told.
            if (iRendererEvents != null) {
                iRendererEvents.PDFCompleted(page);
            }
        } else {
            Timber.e("PDFRenderer - no low image for page %s", page.getPgnum());
        }
    }
}
