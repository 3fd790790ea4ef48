/*
 * Declares the empty View, Presenter and Moudle roles that tie the record map fragment, its
 * presenter and its Moudle together.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordmap;

import cn.calnevel.cxlevee.base.mvp.FragmentView;

public interface RecordMapContract {
    interface View extends FragmentView {
    }

    interface Presenter {
    }

    interface Moudle extends cn.calnevel.cxlevee.base.mvp.Moudle {
    }
}
