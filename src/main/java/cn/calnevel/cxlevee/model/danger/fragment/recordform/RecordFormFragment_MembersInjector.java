/*
 * Fills the presenter field of an already constructed RecordFormFragment. injectMembers takes a
 * value from the presenter provider on each call and passes it to
 * MvpFragment_MembersInjector.injectMPresenter, and create builds the injector around that
 * provider.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordform;

import cn.calnevel.cxlevee.base.MvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordFormFragment_MembersInjector implements MembersInjector<RecordFormFragment> {
    private final Provider<RecordFormPresenter> mPresenterProvider;

    public RecordFormFragment_MembersInjector(Provider<RecordFormPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RecordFormFragment> create(Provider<RecordFormPresenter> mPresenterProvider) {
        return new RecordFormFragment_MembersInjector(mPresenterProvider);
    }


    @Override
    public void injectMembers(RecordFormFragment instance) {
        MvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
