/*
 * Reads the PDF bytes at construction, opens them with PDFBox only when authenticatePassword
 * succeeds, renders scaled page patches into an Android Bitmap and releases the document in
 * onDestroy.
 */
package com.artifex.mupdf.viewer;

import android.graphics.Bitmap;
import android.graphics.PointF;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;

/**
 * A stand-in for MuPDF's MuPDFCore, which is not served: it hands the work to Apache PDFBox 3.0.8.
 * It has only the members PDFUtility calls. Pages are numbered as its callers number them, from 1.
 * Until authenticatePassword accepts the password, the document is not open and every page call
 * throws IllegalStateException.
 */
public class MuPDFCore {

    private final byte[] data;
    private PDDocument document;

    public MuPDFCore(String path) throws IOException {
        data = Files.readAllBytes(Paths.get(path));
    }

    /**
     * False when the password opens neither as user nor as owner password; a document without
     * encryption opens with any password.
     */
    public boolean authenticatePassword(String password) {
        try {
            document = Loader.loadPDF(data, password);
            return true;
        } catch (InvalidPasswordException e) {
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public int countPages() {
        return getDocument().getNumberOfPages();
    }

    /**
     * The media box of the page, in points.
     */
    public PointF getPageSize(int page) {
        PDRectangle box = getDocument().getPage(page - 1).getMediaBox();
        return new PointF(box.getWidth(), box.getHeight());
    }

    /**
     * Draws the page scaled to pageW x pageH, and puts into bm the patchW x patchH patch that
     * starts at (patchX, patchY) of the scaled page, at the bitmap's top left corner.
     */
    public void drawPage(Bitmap bm, int page, int pageW, int pageH, int patchX, int patchY,
                         int patchW, int patchH, Object cookie) throws IOException {
        PointF size = getPageSize(page);
        BufferedImage image = new BufferedImage(patchW, patchH, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        // PDFBox clears the page with the background colour before drawing it
        g.setBackground(Color.WHITE);
        g.clearRect(0, 0, patchW, patchH);
        g.translate(-patchX, -patchY);
        new PDFRenderer(getDocument()).renderPageToGraphics(page - 1, g, pageW / size.x, pageH / size.y);
        g.dispose();
        int w = Math.min(patchW, bm.getWidth());
        int h = Math.min(patchH, bm.getHeight());
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        bm.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    public void onDestroy() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            document = null;
        }
    }

    private PDDocument getDocument() {
        if (document == null) {
            throw new IllegalStateException("document not open: authenticatePassword first");
        }
        return document;
    }
}
