/*
 * Callback contract that hands a clicked IndexBean, its content position and a mode value to a
 * listener.
 */
package cn.calnevel.cxlevee.inter;

import cn.calnevel.cxlevee.bean.bean.IndexBean;

public interface IndexClick {
    void click(IndexBean indexBean, int contentPosition, int mode);
}
