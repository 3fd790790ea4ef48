/*
 * Gathers shared constants for paging, load states, a picture limit, string keys, edit actions and
 * time bounds in seconds and minutes. Most are static final; IS_TEST and PRE_NET are plain static
 * fields, so any code can reassign them at run time.
 */
package cn.calnevel.cxlevee.common;

public class Constants {

    public static boolean IS_TEST = true;

    /**
     * Default paging values; the sample request in SafetyTaskQuery uses the same page index 1, but
     * page size 10 rather than 20.
     */
    public static final int PAGE_INDEX = 1;
    public static final int PAGE_SIZE = 20;

    public static final int LOAD_NO_MORE = 1;
    /**
     * Derived from LOAD_NO_MORE, so it is 1 + 4 = 5 and shifts if LOAD_NO_MORE changes.
     */
    public static final int LOAD_MORE = LOAD_NO_MORE + 4;

    public static final int MaxPics = 6;

    public static final String LOCAL_LNG = "lng";
    public static final String LOCAL_LAT = "lat";
    public static final String LOCAL_DISTRICT = "district";

    public static final String USER_NAME = "username";
    public static final String PASS_WORD = "password";
    public static final String AUTO_LOGIN = "autologin";
    public static final String TOKEN = "token";
    public static final String USER_INFO = "userinfo";
    public static final String ORG_TYPE = "orgType";
    public static final String USER_ID = "userId";
    public static final String ROLE_ID = "roleId";
    public static final String DATA_PATROL = "dataPatrol";


    public static final String NO_MORE = "没有更多了";
    public static final String IMG_ADD = "defualtUrl";
    public static final String IMG_PATH_DIR = "patrolImg";

    public static final String NEED_VERIFY = "needVerify";

    public static final String BINDING_ID = "bindingId";
    public static final String DINGDING_ID = "dingdingId";
    public static final String IS_DINGDING = "dingdingNeed";
    public static final String DISPLAY_NAME = "displayName";
    public static final String PROJECT_ID = "projectId";
    public static final String PROJECT_NAME = "projectName";
    public static final String USER_FOR_PROJECT_ID = "userForProjectId";
    public static final String IS_CX = "isCx";
    public static final String USER_POST = "userPost";

    public static final String NEW_TOKEN = "newToken";

    public static final String B_BUILD = "bbuild";

    public static final String GUID_ID = "guidId";

    public static final String EDIT_DELETE = "delete";
    public static final String EDIT_CHANGE = "change";

    public static int PRE_NET = 222;
    public static final int PIC_ADD = 105;

    /**
     * Each seconds bound pairs with a minutes bound: 60 seconds is 1 minute, and 60 * 60 * 5 =
     * 18000 seconds is 5 * 60 = 300 minutes, so changing one of a pair means changing the other.
     */
    public static final long MULL_TIME_MIN = 60; //seconds
    public static final long MULL_TIME_MAX = 60 * 60 * 5; //seconds
    public static final long MULL_TIME_MIN_MINUTER = 1; //minutes
    public static final long MULL_TIME_MAX_MINUTER = 5 * 60; //minutes

    public static final int HAZARD_STATE_ING = 2;


    public static final int VERSION_CODE = 146;


}
