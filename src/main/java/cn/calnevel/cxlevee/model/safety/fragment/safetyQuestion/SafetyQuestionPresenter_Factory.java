/*
 * Builds SafetyQuestionPresenter instances for the injector. get() constructs a presenter and then
 * sets its model through BasePresenter_MembersInjector, taking a value from the provider on each
 * call. newSafetyQuestionPresenter() only constructs the presenter and leaves the model unset, so
 * its result needs member injection before any model call.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 安全巡查
 */
public final class SafetyQuestionPresenter_Factory implements Factory<SafetyQuestionPresenter> {
    private final Provider<SafetyQuestionMoudle> mMoudleProvider;

    public SafetyQuestionPresenter_Factory(
            Provider<SafetyQuestionMoudle> mMoudleProvider) {
        this.mMoudleProvider = mMoudleProvider;

    }

    @Override
    public SafetyQuestionPresenter get() {
        SafetyQuestionPresenter instance = new SafetyQuestionPresenter();
        // Injection has to follow construction, because the presenter's constructor sets nothing.
        BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
        return instance;
    }

    public static SafetyQuestionPresenter_Factory create(
            Provider<SafetyQuestionMoudle> mMoudleProvider) {
        return new SafetyQuestionPresenter_Factory(mMoudleProvider);
    }

    public static SafetyQuestionPresenter newSafetyQuestionPresenter() {
        return new SafetyQuestionPresenter();
    }


}
