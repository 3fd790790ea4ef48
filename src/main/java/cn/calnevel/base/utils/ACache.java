/*
 * Read-only access to a string cache on disk. get builds only a path under the app cache dir.
 * getAsString maps a key to one file by its hashCode and reads the whole file as UTF-8.
 */
package cn.calnevel.base.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 读取磁盘缓存。与 com.jiahuaandroid.basetools.utils.ACache 共用同一个目录 (cacheDir/ACache)，
 * 每个 key 一个文件，文件名为 key.hashCode()，字符串按 UTF-8 保存。
 */
public class ACache {
    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static ACache get(Context context) {
        // Creates no directory; a missing ACache folder only means every lookup returns null.
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * 没有缓存时返回 null
     */
    public String getAsString(String key) {
        // The file name is the decimal hashCode and may be negative, e.g. "-1234"; a null key
        // throws NullPointerException here.
        File file = new File(mCacheDir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            // The whole file is buffered in memory; bytes that are not valid UTF-8 become
            // replacement characters.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // Read failures also return null, so callers cannot tell a failed read from a missing
            // entry.
            return null;
        }
    }
}
