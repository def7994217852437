/*
 * Deletes a file tree recursively, children first, because File.delete fails on a folder that is
 * not empty.
 */
package it.taldalor.utility;

import java.io.File;

public class FileUtility {

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static boolean deleteFileOrFolder(File file) {
        // listFiles gives null for a plain file or an unreadable folder, which ends the recursion;
        // the children's results are ignored and only the top delete is returned.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFileOrFolder(child);
            }
        }
        return file.delete();
    }
}
