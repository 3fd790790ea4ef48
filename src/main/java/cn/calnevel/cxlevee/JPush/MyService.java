/*
 * Empty subclass of JPush's JCommonService that adds nothing to its behaviour.
 */
package cn.calnevel.cxlevee.JPush;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {
}
