/* Stand-in for AMap's mapcore FileUtil: deletes a file, or a directory with its contents. */
package com.autonavi.base.amap.mapcore;

import java.io.File;

public class FileUtil {

    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
