/*
 * Reports whether a list is non-null and has at least one element.
 */
package cn.calnevel.cxlevee.utils;

import java.util.List;

public class ListUtil {
    /**
     * List集合非空源判断
     *
     * @param list
     * @return
     */
    public static boolean nNull(List<?> list) {
        return list != null && list.size() > 0;
    }
}
