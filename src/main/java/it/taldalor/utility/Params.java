/*
 * Holds a library-wide static setting that the host app assigns before use.
 */
package it.taldalor.utility;

public class Params {

    /**
     * The suffix of the PDF passwords (see PDFUtility.getPassword): the host app sets it.
     */
    public static String SECRET_PDF = "";
}
