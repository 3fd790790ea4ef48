/*
 * Wraps ARouter navigation so that screens open by route path with their arguments attached. Each
 * static method fetches the ARouter singleton, builds a route, puts extras under fixed keys and
 * navigates at once. The keys written here, such as DataPatrolDanger and DataPatrolIndex1, must
 * match the names the target pages read. Objects passed with withObject go through ARouter's
 * serialization service, so each bean must be serializable by it.
 */
package cn.calnevel.cxlevee.utils;

import cn.calnevel.cxlevee.bean.bean.IndexBean;
import cn.calnevel.cxlevee.bean.bean.PatrolBean;
import cn.calnevel.cxlevee.bean.dto.HardSource;
import cn.calnevel.cxlevee.bean.dto.PatrolDto;
import cn.calnevel.cxlevee.bean.litepal.DataPatrolDetail;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class ArouteUtil {

    /**
     * 查看图片
     *
     * @param urls
     * @param position
     */
    public static void goPagerImage(List<String> urls, int position) {
        // The url list travels as an object extra rather than a string array, and position as an
        // int beside it.
        ARouter.getInstance()
                .build("/app/pager/imag")
                .withObject("urls", urls)
                .withInt("position", position)
                .navigation();
    }

    /**
     * 拍照或录像
     *
     * @param fromRouter
     * @param dir
     */
    public static void goCamera(String fromRouter, String dir) {
        // Both values are forwarded as plain string extras with no checks, so a null is passed on
        // as a null extra.
        ARouter.getInstance()
                .build("/app/use/camera")
                .withString("fromRouter", fromRouter)
                .withString("dir", dir)
                .navigation();
    }

    /**
     * 进入subitem0选择页面
     */
    public static void goPatrolTo() {
        // Navigates with no extras; the target page gets only the route.
        ARouter.getInstance()
                .build("/app/patrolto")
                .navigation();
    }

    /**
     * 进入mypatrol
     *
     * @param patrolDto
     */
    public static void goPatrolMain(PatrolDto patrolDto) {
        ARouter.getInstance()
                .build("/app/patrol")
                .withObject("DataPatrol", patrolDto)
                .navigation();
    }

    /**
     * 进入mypatrol
     *
     * @param sources
     */
    public static void goPatrolMain(List<HardSource> sources) {
        // Wraps the sources in a new PatrolDto so that both overloads share the /app/patrol route
        // and the DataPatrol key; the target page cannot tell which overload built its argument.
        PatrolDto patrolDto = new PatrolDto();
        patrolDto.setData(sources);
        ARouter.getInstance()
                .build("/app/patrol")
                .withObject("DataPatrol", patrolDto)
                .navigation();
    }

    /**
     * 重点部位检查列表跳转
     *
     * @param hardSource
     * @param index1
     */
    public static void goPatrolIndex(HardSource hardSource, IndexBean index1) {
        ARouter.getInstance()
                .build("/app/patrolindex")
                .withObject("DataPatrolDanger", hardSource)
                .withObject("DataPatrolIndex1", index1)
                .navigation();
    }

    /**
     * 添加巡检跳转
     *
     * @param hardSource
     * @param index1
     * @param index2
     */
    public static void goAddPatrol(HardSource hardSource, IndexBean index1, IndexBean index2) {
        // Carries the same extras as goPatrolIndex plus a second IndexBean under DataPatrolIndex2,
        // on a different route.
        ARouter.getInstance()
                .build("/app/patroladd")
                .withObject("DataPatrolDanger", hardSource)
                .withObject("DataPatrolIndex1", index1)
                .withObject("DataPatrolIndex2", index2)
                .navigation();
    }

    /**
     * 巡检编辑
     *
     * @param dataPatrolDetail
     */
    public static void goEditPatrol(DataPatrolDetail dataPatrolDetail) {
        ARouter.getInstance()
                .build("/app/patroledit")
                .withObject("DataPatrolDetail", dataPatrolDetail)
                .navigation();
    }

    /**
     * Opens the record history route with no extras.
     */
    public static void goRecordHis() {
        ARouter.getInstance()
                .build("/app/patrolrecordhis")
                .navigation();
    }

    /**
     * 进入巡检记录列表跳转
     * @param patrolBean
     */
    public static void goRecordList(PatrolBean patrolBean) {
        // The bean goes under the key PatrolBean, which the record list page must read by that
        // exact name.
        ARouter.getInstance()
                .build("/app/patrolrecordlist")
                .withObject("PatrolBean", patrolBean)
                .navigation();
    }
}
