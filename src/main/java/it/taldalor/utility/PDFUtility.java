/*
 * Renders PDF pages to bitmaps with MuPDF: getPatch draws one rectangle of a page at a given zoom,
 * and saveImage draws a whole page into a JPEG file. Both open the document with the password from
 * getPassword, draw page index 1, and destroy the MuPDFCore in finally so its native resources are
 * released even after an error. Render size is reduced when the VM heap limit is under 100,000,000
 * bytes.
 */
package it.taldalor.utility;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.artifex.mupdf.viewer.MuPDFCore;

import it.taldalor.flipper.models.Page;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class PDFUtility {


    public static final String TAG = PDFUtility.class.getSimpleName();


    /**
     * img supplies the full page size handed to drawPage and patch the region actually drawn; both
     * are multiplied by the render scale. Exceptions give null, but OutOfMemoryError is not an
     * Exception and reaches the caller.
     */
    public static Bitmap getPatch(Page page, String path_pdf, Rect img, Rect patch, float zoom) throws OutOfMemoryError {

        Bitmap bitmap = null;

        String password = getPassword(page);

        long max_memory = Runtime.getRuntime().maxMemory();


        float render_scale = zoom;

        // cap the zoom on devices with little memory
        if(render_scale > 4){

            if(max_memory < 100 * 1000 * 1000){
                render_scale = 4;
            }
        }


        MuPDFCore core = null;

        try {

            core = new MuPDFCore(path_pdf);

            core.authenticatePassword(password);

            core.countPages();

            core.getPageSize(1);


            int height = (int) (img.height() * render_scale);
            int width = (int) (img.width() * render_scale);

            int patchY = (int) (patch.top * render_scale);
            int patchX = (int) (patch.left * render_scale);


            int patchHeight = (int) (patch.height() * render_scale);
            int patchWidth = (int) (patch.width() * render_scale);

            // A region that rounds to zero pixels leaves bitmap null, though completion is still
            // logged.
            if (height > 0 && width > 0 && patchWidth > 0 && patchHeight > 0) {

                bitmap = Bitmap.createBitmap(patchWidth, patchHeight, Bitmap.Config.ARGB_8888);

                core.drawPage(bitmap, 1, width, height, patchX, patchY, patchWidth, patchHeight, null);
            }

            Timber.i(String.format("RENDER PAGE %s COMPLETED", page.getPgnum()));

        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        } finally {
            if (core != null)
                core.onDestroy();
        }

        return bitmap;
    }


    public static void saveImage(String pathFileTemp, Page page, String path_pdf, String pathFile) throws IOException {

        Timber.i("PDF: " + path_pdf + " FILE: " + pathFile + " FILETEMP: " + pathFileTemp);

        Bitmap bitmap;

        String password = getPassword(page);


        MuPDFCore core = null;

        try{

            core = new MuPDFCore(path_pdf);

            core.authenticatePassword(password);

            core.countPages();

            PointF pageSize = core.getPageSize(1);

            FileOutputStream out = new FileOutputStream(pathFileTemp);

            // Example: a 600x800 page gives ratio 1.333; with height 1024 the width is 768.
            double ratio = pageSize.y / pageSize.x;

            long max_memory = Runtime.getRuntime().maxMemory();

            int final_h = (max_memory < 100 * 1000 * 1000 )? 650 : 1024;

            int final_w = (int) (final_h / ratio);

            Timber.i("PAGE NUM: " + page.getPgnum() +  " SIZE: " + page.getPage_width() + " " + page.getPageHeight());

            Timber.i("PAGE NUM: " + page.getPgnum() + " SIZE CONVERTED: " + final_w + " " + final_h);

            bitmap = Bitmap.createBitmap(final_w, final_h, Bitmap.Config.ARGB_8888);

            core.drawPage(bitmap, 1, final_w, final_h, 0, 0, final_w, final_h, null);

            // The JPEG goes to the temp file at quality 70, and pathFile only appears through the
            // rename after the stream is closed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);

            out.flush();
            out.close();

            File pfileTemp = new File(pathFileTemp);

            File pfileDest = new File(pathFile);

            Timber.i("FILE TEMP: " + pathFileTemp);

            Timber.i("FILE DEST: " + pathFile);

            pfileTemp.renameTo(pfileDest);

            bitmap.recycle();

            Timber.i(String.format("RENDER PAGE %s COMPLETED", page.getPgnum()));

        } catch (Exception e) {
            // Errors are only printed and the caller gets no signal; if the rename was not
            // reached, pathFile is left as it was.
            e.printStackTrace();
        } finally {
            if (core != null)
                core.onDestroy();
        }
    }

    /**
     * MD5 of the page secret followed by Params.SECRET_PDF, inserting "_" only when that value
     * does not already start with one, so both forms produce the same joined text.
     */
    public static String getPassword(Page page){
        return Params.SECRET_PDF.startsWith("_")?
                Utility.MD5(page.getSecret() + Params.SECRET_PDF) :
                Utility.MD5(page.getSecret() + "_" + Params.SECRET_PDF);
    }
}
