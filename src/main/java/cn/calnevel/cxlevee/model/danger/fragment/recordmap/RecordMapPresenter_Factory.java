/*
 * Builds ready RecordMapPresenter objects. get constructs one through newRecordMapPresenter and
 * then injects a Moudle from the provider into its mMoudle field before returning it. Each get
 * asks the provider again, so whether presenters share a Moudle depends on that provider. Unlike
 * the Moudle factory, create makes a new factory on each call because it wraps a provider.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordmap;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordMapPresenter_Factory implements Factory<RecordMapPresenter> {
    private final Provider<RecordMapMoudle> mMoudleProvider;

    public RecordMapPresenter_Factory(Provider<RecordMapMoudle> mMoudleProvider) {
        this.mMoudleProvider = mMoudleProvider;
    }

    @Override
    public RecordMapPresenter get() {
        RecordMapPresenter instance = newRecordMapPresenter();
        BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
        return instance;
    }
    public static RecordMapPresenter_Factory create(Provider<RecordMapMoudle> mMoudleProvider) {
        return new RecordMapPresenter_Factory(mMoudleProvider);
    }

    public static RecordMapPresenter newRecordMapPresenter() {
        return new RecordMapPresenter();
    }
}
