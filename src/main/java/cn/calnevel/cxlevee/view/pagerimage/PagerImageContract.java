/*
 * Groups the view, presenter and model interfaces of the image pager screen. None of them declares
 * methods of its own.
 */
package cn.calnevel.cxlevee.view.pagerimage;

import cn.calnevel.cxlevee.base.mvp.ActivityView;

public interface PagerImageContract {

    //描述Activity具备的动作 由P调用V实现
    interface View extends ActivityView {

    }

    //描述Activity具备的动作 由V调用P实现
    interface Presenter {

    }

    // P获取数据后调用M方法  M通过params返回给 P
    interface Moudle extends cn.calnevel.cxlevee.base.mvp.Moudle {

    }

}
