/*
 * Builds in memory a small encrypted PDF whose filled strip tests can render and inspect.
 */
package it.taldalor.utility;

import java.io.ByteArrayOutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

/** A one-page 300x400 PDF encrypted with the user password, filled from its left edge. */
public class TestPdf {

    /**
     * r, g and b are PDF colour components from 0 to 1, and fillWidth is in points from x = 0, so
     * 150 fills the left half.
     */
    public static byte[] encrypted(String password, float r, float g, float b, float fillWidth) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage(new PDRectangle(300, 400));
            doc.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.setNonStrokingColor(r, g, b);
                cs.addRect(0, 0, fillWidth, 400);
                cs.fill();
            }
            // The owner password is "owner-" followed by the user password, so the two always
            // differ, and the user password alone opens the file.
            StandardProtectionPolicy policy = new StandardProtectionPolicy("owner-" + password, password, new AccessPermission());
            policy.setEncryptionKeyLength(128);
            doc.protect(policy);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        }
    }
}
