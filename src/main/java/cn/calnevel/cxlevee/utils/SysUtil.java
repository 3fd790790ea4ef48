package cn.calnevel.cxlevee.utils;

import android.content.Context;

import java.io.File;

/**
 * App-private storage folders. Paths end with a separator so a file name can be appended.
 */
public class SysUtil {

    /**
     * The folder under the app's external files dir (or its internal files dir when there is no
     * external storage), created if missing, e.g. ".../files/patrolImg/".
     */
    public static String getImageRootPath(Context context, String folder) {
        File dir = new File(getRootDir(context), folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * The "tmp" folder for camera captures, created if missing.
     */
    public static String getTmpPath(Context context) {
        return getImageRootPath(context, "tmp");
    }

    private static File getRootDir(Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return root;
    }
}
