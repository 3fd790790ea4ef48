/*
 * Collects each attachment's file path, in list order, into a new list; an empty input yields an
 * empty list and a null input throws NullPointerException.
 */
package cn.calnevel.cxlevee.utils;

import cn.calnevel.cxlevee.bean.bean.AttachFileBean;

import java.util.ArrayList;
import java.util.List;

public class DataUtil {





    public  static List<String> getUrlWAttachs(List<AttachFileBean> attachFileBeans){

        List<String> urls = new ArrayList();
        for (AttachFileBean item : attachFileBeans){
            urls.add(item.getFilePath());
        }

        return urls;
    }


}
