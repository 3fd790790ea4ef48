/*
 * Reads and writes map tile images in a disk cache under a Dayu/map folder on external storage.
 * Each tile lives at <root>/l/c/r/f.png, built from four integers. AddCacheFile creates missing
 * folders and writes a tile once. getCacheFile reads a tile back through CopySdcardbytes.
 * getMapPath resolves and prepares the root on every call.
 */
package cn.calnevel.cxlevee.map;

import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MapFileUtil {
    private static  String TAG="MapFileUtil";
    //拷贝文件
    public static byte[] CopySdcardbytes(final File file)throws IOException{
        // Reads the whole file into memory in 1024-byte chunks until read returns -1.
        final InputStream in = new FileInputStream(file);
        final ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
        byte [] temp = new byte[1024];
        int size=0;
        while((size=in.read(temp))!=-1){
            out.write(temp, 0, size);
        }
        in.close();
        return out.toByteArray();
    }
    //写入文件
    public static byte[]  AddCacheFile(int l, int c,int r, int f,byte[] bytes){
        // Each folder level is checked and created in turn; for example l=3, c=5, r=7, f=9 gives
        // <root>/3/5/7/9.png.
        String xyzPath = getMapPath() + "";
        File fp = new File(xyzPath);
        if (!fp.exists())
            fp.mkdirs();
        xyzPath = xyzPath + "/" + l;
        fp = new File(xyzPath);
        if (!fp.exists())
            fp.mkdirs();
        xyzPath = xyzPath + "/" + c;
        fp = new File(xyzPath);
        if (!fp.exists())
            fp.mkdirs();
        xyzPath = xyzPath + "/" + r;
        fp = new File(xyzPath);
        if (!fp.exists())
            fp.mkdirs();
        xyzPath = xyzPath + "/" + f + ".png";
        fp = new File(xyzPath);
        // An existing tile is never overwritten. The passed bytes are returned in every case,
        // including when the write fails.
        if (!fp.exists()) {
            try (FileOutputStream fos = new FileOutputStream(fp)) {
                fos.write(bytes);
            } catch (Exception e) {
                Log.e(TAG, "AddTCacheFile" + e.toString());
                e.printStackTrace();
            }
        }
        return bytes;
    }

    public static byte[] getCacheFile(int l, int c,int r, int f) {
        // Stays null when the tile file is missing or cannot be read, which callers see as a cache
        // miss.
        byte[] bytes=null;
        File file =new File( getMapPath()
                + "/" + l + "/" + c + "/" + r + "/" + f + ".png");
        if (file.exists()){
            try {
                bytes=  CopySdcardbytes(file);
            }catch (IOException e) {
                Log.e(TAG, "getTCacheFile" + e.toString());
                e.printStackTrace();
            }
        }
        return bytes;
    }
    public static String getMapPath(){
        // Without mounted external storage, the root falls back to the absolute path /Dayu/map.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        String sdCardDir;
        if(sdCardExist) {
            sdCardDir = Environment.getExternalStorageDirectory()+"/Dayu/map";
        }else{
            sdCardDir ="/Dayu/map";
        }
        File fp = new File(sdCardDir);
        if(!fp.exists()){
            fp.mkdirs();
        }
        // An empty .nomedia file keeps the cached PNG tiles out of Android media scanning; a
        // failure to create it is ignored.
        fp = new File(sdCardDir + "/" + ".nomedia");
        if (!fp.exists()) {
            try {
                fp.createNewFile();
            } catch (IOException e) {
            }
        }
        return sdCardDir;
    }
}
