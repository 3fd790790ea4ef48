/*
 * Builds ready RecordFormPresenter objects. get constructs one through newRecordFormPresenter and
 * then injects a Moudle from the provider into its mMoudle field before returning it. Each get
 * asks the provider again, so whether presenters share a Moudle depends on that provider. Unlike
 * the Moudle factory, create makes a new factory on each call because it wraps a provider.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordform;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordFormPresenter_Factory implements Factory<RecordFormPresenter> {
    private final Provider<RecordFormMoudle> mMoudleProvider;

    public RecordFormPresenter_Factory(Provider<RecordFormMoudle> mMoudleProvider) {
        this.mMoudleProvider = mMoudleProvider;
    }

    @Override
    public RecordFormPresenter get() {
        RecordFormPresenter instance = newRecordFormPresenter();
        BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
        return instance;
    }
    public static RecordFormPresenter_Factory create(Provider<RecordFormMoudle> mMoudleProvider) {
        return new RecordFormPresenter_Factory(mMoudleProvider);
    }

    public static RecordFormPresenter newRecordFormPresenter() {
        return new RecordFormPresenter();
    }
}
