/*
 * Fills the presenter field of an already constructed RecordMapFragment. injectMembers takes a
 * value from the presenter provider on each call and passes it to
 * MvpFragment_MembersInjector.injectMPresenter, and create builds the injector around that
 * provider.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordmap;

import cn.calnevel.cxlevee.base.MvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordMapFragment_MembersInjector implements MembersInjector<RecordMapFragment> {
    private final Provider<RecordMapPresenter> mPresenterProvider;

    public RecordMapFragment_MembersInjector(Provider<RecordMapPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecordMapFragment> create(Provider<RecordMapPresenter> mPresenterProvider) {
        return new RecordMapFragment_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(RecordMapFragment instance) {
        MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
