/*
 * Injects the Moudle into an existing RecordMapPresenter. injectMembers pulls a value from the
 * Moudle provider and passes it to BasePresenter_MembersInjector.injectMMoudle, which is the same
 * step the presenter factory runs after construction. create wraps a given provider in a new
 * injector.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordmap;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordMapPresenter_MembersInjector implements MembersInjector<RecordMapPresenter> {
    private final Provider<RecordMapMoudle> mMoudleProvider;

    public RecordMapPresenter_MembersInjector(Provider<RecordMapMoudle> mMoudleProvider) {
        this.mMoudleProvider = mMoudleProvider;
    }
    public static MembersInjector<RecordMapPresenter> create(Provider<RecordMapMoudle> mMoudleProvider) {
        return new RecordMapPresenter_MembersInjector(mMoudleProvider);
    }


    @Override
    public void injectMembers(RecordMapPresenter instance) {
        BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    }
}
