/*
 * An empty presenter for the record form that binds the contract's View to RecordFormMoudle
 * through FragmentPresenter.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordform;

import cn.calnevel.cxlevee.base.mvp.FragmentPresenter;

import javax.inject.Inject;

public class RecordFormPresenter extends FragmentPresenter<RecordFormContract.View,RecordFormMoudle> implements RecordFormContract.Presenter {
    @Inject
    public RecordFormPresenter() {
    }
}
