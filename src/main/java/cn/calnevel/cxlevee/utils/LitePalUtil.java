/*
 * Erases a stored patrol: it deletes every DataPatrolDetail and DataLngLat row and the patrolImg
 * image folder. It then stores an empty string under dataPatrol in the cache. The cache class used
 * here is a different ACache from the one ImageUtil reads.
 */
package cn.calnevel.cxlevee.utils;

import android.content.Context;

import cn.calnevel.cxlevee.bean.litepal.DataLngLat;
import cn.calnevel.cxlevee.bean.litepal.DataPatrolDetail;

import com.jiahuaandroid.basetools.utils.ACache;

import org.litepal.LitePal;

public class LitePalUtil {

    /**
     * 删除巡堤事件
     *
     * @param context
     */
    public static void deleteDataPatrol(Context context) {
//        删除以前保存的数据
        LitePal.deleteAll(DataPatrolDetail.class);
        LitePal.deleteAll(DataLngLat.class);
//        删除以前拍摄的图片
        FileUtils.deleteDirectory(SysUtil.getImageRootPath(context, "patrolImg"));
//        清空缓存的巡堤数据
        ACache.get(context).put("dataPatrol", "");

    }
}
