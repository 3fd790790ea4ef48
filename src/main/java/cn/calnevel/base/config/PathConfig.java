/*
 * Route path strings that identify screens, grouped by module. Every path starts with /app/, and
 * the video and camera screens sit under /app/use/. Each value is distinct, since two screens
 * sharing a path could not be told apart.
 */
package cn.calnevel.base.config;

public class PathConfig {
    /**
     * 全局配置
     */
    public final static String APP_LOGIN = "/app/login";
    public final static String APP_MAIN = "/app/main";
    public final static String APP_WEB = "/app/web";
    public final static String APP_PAGER_IMAG = "/app/pager/imag";

    /**
     * 模块
     */
    //模块--安全
    public final static String APP_SAFETY = "/app/safety";
    public final static String APP_SAFETY_WEB = "/app/safetyWeb";
    public final static String APP_NEW_TASK = "/app/newTask";
    public final static String APP_NEW_QUESTION = "/app/newQuestion";
    //模块--视频
    public final static String APP_VIDEO = "/app/use/video";
    //模块--分户巡检
    public final static String APP_PATROL_MAIN = "/app/patrol";
    public final static String APP_PATROL_INDEX = "/app/patrolindex";
    public final static String APP_PATROL_ADD = "/app/patroladd";
    public final static String APP_PATROL_EDIT = "/app/patroledit";
    public final static String APP_PATROL_TO = "/app/patrolto";
    public final static String APP_PATROL_RECORD_LIST = "/app/patrolrecordlist";
    public final static String APP_PATROL_RECORD_HIS = "/app/patrolrecordhis";
    //模块--安全工具箱
    public final static String APP_SAFETY_TASK = "/app/safetyTask";
    public final static String APP_USE_CAMERA = "/app/use/camera";


}
