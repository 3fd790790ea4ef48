/*
 * String keys for extras passed between screens, plus one int constant, CAMERA. A sender and its
 * receiver must use the same constant, since keys match as exact, case-sensitive strings. Every
 * key value here is distinct, so no two extras overwrite each other in one bundle.
 */
package cn.calnevel.base.config;

public class IntentConfig {
    public static final int CAMERA = 5000;

    public static final String TITLE = "title";
    public static final String TASK_NOW = "taskNow";
    public static final String PROJECT_ID = "projectid";
    //安全工具箱
    public static final String TASK_ID = "taskId";
    public static final String SECTION_ID = "sectionId";
    public static final String IS_TOOLBAR = "isToolbar";

    public static final String DATA_PATROL = "DataPatrol";
    public static final String DATA_PATROL_INDEX = "DataPatrolIndex";
    public static final String DATA_PATROL_INDEX1 = "DataPatrolIndex1";
    public static final String DATA_PATROL_INDEX2 = "DataPatrolIndex2";
    public static final String DATA_PATROL_DETAIL = "DataPatrolDetail";
    public static final String DATA_PATROL_DANGER = "DataPatrolDanger";
    //录入
    public static final String PATROL_BEAN = "PatrolBean";
    public static final String IMG_PATH = "imagPath";
    public static final String SNOW_ID = "snowId";
    //上报
    public static final String IS_TASK = "isTask";

    /**
     * These two keys are stored in upper case, unlike most others here.
     */
    public static final String VIDEO_PATH = "VIDEO_PATH";
    public static final String VIDEO_NAME = "VIDEO_NAME";

    /**
     * IMAG_URLS maps to urls, one letter away from URL's url below, and the two are separate keys.
     */
    public static final String IMAG_URLS = "urls";
    public static final String IMAG_PATH_DIR = "dir";
    public static final String IMAG_POSITION = "position";

    public static final String FROM_ROUTER = "fromRouter";
    public static final String URL = "url";
}
