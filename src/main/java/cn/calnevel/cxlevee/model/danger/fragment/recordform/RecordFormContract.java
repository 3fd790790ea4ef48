/*
 * Declares the empty View, Presenter and Moudle roles that tie the record form fragment, its
 * presenter and its Moudle together.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordform;

import cn.calnevel.cxlevee.base.mvp.FragmentView;

public interface RecordFormContract {
    interface View extends FragmentView {
    }

    interface Presenter {
    }

    interface Moudle extends cn.calnevel.cxlevee.base.mvp.Moudle {
    }
}
