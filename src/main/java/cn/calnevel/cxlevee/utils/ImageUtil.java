/*
 * Image helpers. The compress-and-save path decodes a file downsampled toward 480×800 and
 * re-encodes it as JPEG until it is at most about 300 KB. It then writes the file under SysUtil's
 * image root, named from a cached guid plus a timestamp, and returns the path, or "" on failure.
 * The other static helpers zip a list of files, scale resource or drawable images, convert
 * drawables to bitmaps, measure bitmap memory and download a bitmap from a URL. No state is kept
 * between calls; the resource-based helpers use LeveeApplication's context.
 */
package cn.calnevel.cxlevee.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cn.calnevel.base.utils.ACache;
import cn.calnevel.cxlevee.LeveeApplication;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 压缩图片
 */

public class ImageUtil {

    /**
     * 根据手机屏幕大小压缩并保存到本地
     *
     * @param context
     * @param imgpath
     * @return
     */
    public static String compressImageAndSave(Context context, String imgpath) {
        // If decoding fails, getimage returns null and saveImg then returns an empty path.
        Bitmap bitmap = getimage(imgpath);
        return saveImg(context, bitmap, "");
    }

    /**
     * 拍照根据手机屏幕大小压缩并保存到本地
     *
     * @param context
     * @param imgpath
     * @param folder  文件夹名称
     * @return
     */
    public static String compressImageAndSave(Context context, String imgpath, String folder) {
        Bitmap bitmap = getimage(imgpath);
        return saveImg(context, bitmap, folder);
    }


    /**
     * Returns the full .jpg path on success, and "" when the bitmap is null or any step throws.
     * The file name is the cached guidId followed by a 17-digit yyyyMMddHHmmssSSS timestamp.
     */
    private static String saveImg(Context context, Bitmap bitmap, String folder) {
        LogUtils.e("保存");
        String filePath = "";
        if (bitmap != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS",
                        Locale.CHINA);
                Calendar cal = Calendar.getInstance(Locale.CHINA);
                ACache mCache = ACache.get(context);
                String guidId = mCache.getAsString("guidId");
                String imageFolderPath = SysUtil.getImageRootPath(context, folder);
                String imgName = guidId + sdf.format(cal.getTime());
                // The folder path is used as a plain prefix, so it has to end with a separator for
                // the file to land inside that folder.
                filePath = imageFolderPath + imgName + ".jpg";
                File file = new File(filePath);
                // A file with the same name is deleted first so the new image replaces it.
                if (file.exists()) {
                    file.delete();
                }
                File flederFile = new File(imageFolderPath);
                // mkdirs also creates any missing parent folders.
                if (!flederFile.exists()) {
                    flederFile.mkdirs();
                }
                try {
                    file.createNewFile();
                    FileOutputStream out = new FileOutputStream(file);
                    // Quality 100 is used here because compressImage already chose the quality.
                    // The bitmap is recycled right after writing, so it cannot be drawn
                    // afterwards.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    bitmap.recycle();
                    System.gc();
                } catch (IOException e) {
                    e.printStackTrace();
                    // On an I/O failure the path resets to "" so callers can tell nothing was
                    // saved.
                    filePath = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                filePath = "";
            }
        }
        return filePath;
    }

    /**
     * Two-pass decode: the first pass reads only the dimensions, and the second decodes with a
     * sample size picked from the longer side against 480 for width or 800 for height.
     */
    private static Bitmap getimage(String srcPath) {
        LogUtils.e("尺寸");
        try {
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inJustDecodeBounds = true;// 只读取图片尺寸
            BitmapFactory.decodeFile(srcPath, newOpts);
            newOpts.inJustDecodeBounds = false;
            int w = newOpts.outWidth;
            int h = newOpts.outHeight;
            float hh = 800f;// 设置高度为800f时，可以明显看到图片缩小了
            float ww = 480f;// 设置宽度为480f,可以明显看到图片缩小了
            int be = 1;
            // Example: 4000×3000 gives be = (int)(4000/480) + 1 = 9, which decodes to about
            // 444×333. 3000×4000 gives (int)(4000/800) + 1 = 6. Square images and images within
            // both limits keep be = 1.
            if (w > h && w > ww) {
                be = (int) (newOpts.outWidth / ww) + 1;
            } else if (w < h && h > hh) {
                be = (int) (newOpts.outHeight / hh) + 1;
            }
            if (be <= 0) {
                be = 1;
            }
            // The decoder may round inSampleSize down to a power of two, so the result can be
            // larger than width/be.
            newOpts.inSampleSize = be;// 设置缩放比例
            Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
            // A null decode makes compressImage fail inside its own try, so this returns null.
            return compressImage(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据尺寸进行压缩
     *
     * @param image
     * @return
     */
    private static Bitmap compressImage(Bitmap image) {
        LogUtils.e("压缩");
        try {
            // Encodes at quality 100 first and then re-encodes at 90, 80 and so on while the size
            // in whole KB exceeds 300. For example, 900 KB at 100 and 280 KB at 90 stops after one
            // pass.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
            int options = 90;
            System.out.println("什么情况怎么没压缩啊:" + options + "   " + (baos.toByteArray().length / 1024) + "  " + baos.size() + "   " + ImageUtil.getBitmapSize(image));
            while (baos.size() / 1024 > 300) { // 循环判断如果压缩后图片是否大于300kb,大于继续压缩
                baos.reset(); // 重置baos即清空baos
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
                // If the image is still above 300 KB at quality 0, the next pass asks for -10,
                // compress throws, and the catch makes the method return null.
                options -= 10;// 每次都减少10
                System.out.println("什么情况怎么没压缩啊:" + options + "   " + (baos.toByteArray().length / 1024) + "  " + baos.size() + "   " + ImageUtil.getBitmapSize(image));
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
            // The returned bitmap keeps the same pixel dimensions; only the JPEG quality loss
            // carries over into it.
            return BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取bitmap的内存大小
     * <p>BitmapSize小于20kb说明图片是空白的,不小于1M说明图片已经过大了</>
     *
     * @return
     */
    public static int getBitmapSize(Bitmap bitmap) {
        //API 19
        if (Build.VERSION.SDK_INT >= 19) {
            // From API 19 this is the allocation size, which can exceed the pixel bytes of a
            // reused bitmap; from API 12 it is the byte count; earlier it is row bytes times
            // height.
            return bitmap.getAllocationByteCount();
        }
        //API 12
        if (Build.VERSION.SDK_INT >= 12) {
            return bitmap.getByteCount();
        }
        //earlier version
        return bitmap.getRowBytes() * bitmap.getHeight();
    }


    /**
     * Writes each listed file as a flat entry named by its file name into one fixed zip path,
     * replacing any earlier zip there. A null or empty list, or any missing file, raises
     * IOException. Two files with the same name make putNextEntry throw a ZipException for the
     * duplicate entry.
     */
    public static File compressProblemImages(List<String> images) throws IOException {
        File zipFile = new File("/storage/emulated/0/Dayu/images/fuck.zip");
        if (images == null || images.isEmpty()) {
            throw new IOException("must be at least one image");
        }
        // try-with-resources closes the zip stream even when a missing file aborts the loop,
        // leaving a partly written zip on disk.
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (String imageFile : images) {
                File file = new File(imageFile);
                if (!file.exists()) {
                    throw new IOException("current Image file is null!");
                }
                // add zip item
                ZipEntry zipEntry = new ZipEntry(file.getName());
                zipEntry.setSize(file.length());
                zipEntry.setTime(file.lastModified());
                zipOutputStream.putNextEntry(zipEntry);
                // write
                BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
                // Copies each file in 8 KB chunks until read returns -1.
                byte[] buffer = new byte[8 * 1024];
                int byteCount;
                while ((byteCount = in.read(buffer)) != -1) {
                    zipOutputStream.write(buffer, 0, byteCount);
                }
                in.close();
            }
            // finish writes the zip's central directory before the stream is closed.
            zipOutputStream.finish();
            zipOutputStream.flush();
        }

        return zipFile;
    }

    // 压缩图片
    public static Drawable zoomImage(int id, int width, int height) {
        // Stretches the decoded resource to exactly width×height, without keeping the aspect
        // ratio.
        Resources res = LeveeApplication.getInstance().getApplicationContext().getResources();
        Bitmap bitmap = BitmapFactory.decodeResource(res, id);
        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return new BitmapDrawable(res, bitmap);
    }

    public static Drawable zoomImage(int id, int width) {
        Drawable mDrawable = null;
        try {
            Resources res = LeveeApplication.getInstance().getApplicationContext().getResources();

            Bitmap bitmap = BitmapFactory.decodeResource(res, id);
            // Keeps the aspect ratio with integer math: a 200×100 resource at width 50 becomes
            // 50×25.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, bitmap.getHeight() * width / bitmap.getWidth(), true);
            mDrawable = new BitmapDrawable(res, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, such as a resource that decodes to a null bitmap, it falls back to
            // the unscaled drawable.
            mDrawable = ContextCompat.getDrawable(LeveeApplication.getInstance().getApplicationContext(), id);
        }

        return mDrawable;
    }

    // 图片转格式
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        // Both sizes must be positive; a drawable that reports -1 makes createBitmap throw.
        int h = drawable.getIntrinsicHeight();

        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the bitmap before draw, or the drawable paints into whatever bounds it
        // had before.
        drawable.setBounds(0, 0, w, h);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    // 图片缩放
    public static Drawable zoomDrawable(Drawable drawable, int w, int h) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // drawable转换成bitmap
        Bitmap oldbmp = drawableToBitmap(drawable);
        // 创建操作图片用的Matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float sx = ((float) w / width);
        // Independent scale factors: 100×50 scaled to 200×200 gives sx 2 and sy 4, so the aspect
        // ratio can change.
        float sy = ((float) h / height);
        // 设置缩放比例
        matrix.postScale(sx, sy);
        // 建立新的bitmap，其内容是对原bmp的缩放后的图
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width,
                height, matrix, true);
        WindowManager windowManager = (WindowManager) LeveeApplication.getInstance().getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Resources built from the default display metrics give the result the screen's density.
        Resources resources = new Resources(LeveeApplication.getInstance().getApplicationContext().getAssets(), dm, null);
        return new BitmapDrawable(resources, newbmp);
    }

    public static Drawable zoomDrawable(Drawable drawable, int w) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Derives the height from the aspect ratio with integer division: 300×200 at w 150 gives h
        // 100, so sx = sy = 0.5.
        int h = height * w / width;
        // drawable转换成bitmap
        Bitmap oldbmp = drawableToBitmap(drawable);
        // 创建操作图片用的Matrix对象
        Matrix matrix = new Matrix();
        // 计算缩放比例
        float sx = ((float) w / width);
        float sy = ((float) h / height);
        // 设置缩放比例
        matrix.postScale(sx, sy);
        // 建立新的bitmap，其内容是对原bmp的缩放后的图
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width,
                height, matrix, true);
        WindowManager windowManager = (WindowManager) LeveeApplication.getInstance().getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        Resources resources = new Resources(LeveeApplication.getInstance().getApplicationContext().getAssets(), dm, null);
        return new BitmapDrawable(resources, newbmp);
    }

    /**
     * 获取网络图片
     *
     * @return
     */
    public static Bitmap getBitmap(String path) {
        // Returns null on any failure, including a non-HTTP URL, because the HttpURLConnection
        // cast throws inside the try.
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            conn.connect();
            try (InputStream is = conn.getInputStream()) {
                // The content length is -1 when it is unknown; a positive value sizes the buffer
                // to hold the whole body.
                int length = ((HttpURLConnection) conn).getContentLength();

                // 长度未知时使用默认缓冲区大小
                BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);
                bitmap = BitmapFactory.decodeStream(bis);

                bis.close();
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
