/*
 * Injects the Moudle into an existing RecordFormPresenter. injectMembers pulls a value from the
 * Moudle provider and passes it to BasePresenter_MembersInjector.injectMMoudle, which is the same
 * step the presenter factory runs after construction. create wraps a given provider in a new
 * injector.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordform;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordFormPresenter_MembersInjector implements MembersInjector<RecordFormPresenter> {

    private final Provider<RecordFormMoudle> mMoudleProvider;

    public RecordFormPresenter_MembersInjector(Provider<RecordFormMoudle> mMoudleProvider) {
        this.mMoudleProvider = mMoudleProvider;
    }
    public static MembersInjector<RecordFormPresenter> create(Provider<RecordFormMoudle> mMoudleProvider) {
        return new RecordFormPresenter_MembersInjector(mMoudleProvider);
    }


    @Override
    public void injectMembers(RecordFormPresenter instance) {
        BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    }
}
