/*
 * Fixed server addresses in two parallel sets. Each _TX constant points to the same page as its
 * partner under an extra tx path segment, and BASE_URL_TX uses a different API context path.
 * ClientManager chooses between the BASE_URL pair.
 */
package cn.calnevel.base.config;

public class Config {
    //ps
    public static final String DAIRY_URL = "https://portal.example:10443/phone.html#/safetyDairy";
    public static final String PATROL_URL = "https://portal.example:10443/phone.html#/problemsList";
    /**
     * URLs ending in id= are prefixes: callers append an identifier before loading them.
     */
    public static final String SAFETY_URL = "https://portal.example:10443/phone.html#/questionInfo?id=";
    public static final String LOG_URL = "https://portal.example:10443/phone.html#/safetyLog?id=";
    public static final String BASE_WEB_URL = "https://portal.example:10443/phone.html#/home/engineering";
    public static final String BASE_WEB = "https://portal.example:10443/phone.html#/";
    /**
     * ClientManager uses this as the default API base. It ends with a slash, as Retrofit requires
     * of base URLs.
     */
    public static final String BASE_URL = "https://portal.example:10443/projectcx/";


    //tx

    public static final String DAIRY_URL_TX = "https://portal.example:10443/tx/phone.html#/safetyDairy";
    public static final String PATROL_URL_TX = "https://portal.example:10443/tx/phone.html#/problemsList";
    public static final String SAFETY_URL_TX = "https://portal.example:10443/tx/phone.html#/questionInfo?id=";
    public static final String LOG_URL_TX = "https://portal.example:10443/tx/phone.html#/safetyLog?id=";
    public static final String BASE_WEB_URL_TX = "https://portal.example:10443/tx/phone.html#/home/engineering";
    public static final String BASE_WEB_TX = "https://portal.example:10443/tx/phone.html#/";
    public static final String BASE_URL_TX = "https://portal.example:10443/projectcxtx/";
}
