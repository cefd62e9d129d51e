/*
 * Copies a bundled asset file or a whole asset folder onto device storage, recursing through
 * subfolders. The public entry catches IO errors, so a failed copy can leave a partial tree and
 * still return normally.
 */
package com.dorrorex.widget.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Copies the asset file or folder at assetsPath into dir under its own name, so "myljb/sucai"
     * copied into files/myljb becomes files/myljb/sucai.
     */
    public static void copyFile2DirFromAssets(Context context, String assetsPath, File dir) {
        try {
            copy(context, assetsPath, new File(dir, new File(assetsPath).getName()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A listed name may itself hold a sub-path, so each file's folders are made where it is written.
     */
    private static void copy(Context context, String assetsPath, File target) throws IOException {
        // list returns nothing for a file, so a non-empty result marks a folder whose children are
        // copied one by one. An empty folder also lists nothing and so takes the file branch
        // below.
        String[] names = context.getAssets().list(assetsPath);
        if (names != null && names.length > 0) {
            for (String name : names) {
                copy(context, assetsPath + "/" + name, new File(target, name));
            }
            return;
        }
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetsPath);
             OutputStream out = new FileOutputStream(target)) {
            // Streams in 8 KB chunks. The last read may fill less of the buffer, so only length
            // bytes are written each time.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
        }
    }
}
