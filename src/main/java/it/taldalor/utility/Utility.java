/*
 * Stateless static helpers: digest names, extension parsing, a stream copy, a screen-size check
 * and dp conversion, each used on its own.
 */
package it.taldalor.utility;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Small helpers shared by the library: digests, file names and copies, screen size and units.
 */
public class Utility {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String MD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 reads the digest as a positive number, and %032x pads
            // leading zeros, so a digest starting with a zero byte still yields 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The extension with its dot, "1/101.pdf" gives ".pdf"; empty when the last name has none.
     */
    public static String getExtension(String path) {
        int dot = path.lastIndexOf('.');
        // Comparing with the last slash ignores dots in folder names: for "a.b/c" the dot is at 1
        // and the slash at 3, giving ""; with no dot at all, -1 is not greater than -1, which also
        // gives "".
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }

    public static void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int len;
            // read returns -1 at end of stream; try-with-resources closes both streams even when a
            // read or write fails.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * True on a normal or small screen (a phone), false on a large one (a tablet).
     */
    public static boolean isNormalScreen(Context context) {
        // The mask keeps only the size bits of screenLayout (SMALL 1, NORMAL 2, LARGE 3, XLARGE
        // 4), so UNDEFINED 0 also counts as a normal screen.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size <= Configuration.SCREENLAYOUT_SIZE_NORMAL;
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system display density rather than a context's: at density 2.0, 16 dp gives 32
        // px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
