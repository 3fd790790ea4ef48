/*
 * An empty presenter for the record map that binds the contract's View to RecordMapMoudle through
 * FragmentPresenter.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordmap;

import cn.calnevel.cxlevee.base.mvp.FragmentPresenter;

import javax.inject.Inject;

public class RecordMapPresenter extends FragmentPresenter<RecordMapContract.View, RecordMapMoudle> implements RecordMapContract.Presenter {
    @Inject
    public RecordMapPresenter() {
    }
}
