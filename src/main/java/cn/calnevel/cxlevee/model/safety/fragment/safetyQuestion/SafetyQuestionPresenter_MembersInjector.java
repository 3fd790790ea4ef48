/*
 * Fills in the model of an already constructed SafetyQuestionPresenter. On each call,
 * injectMembers asks the provider for a model and hands it to
 * BasePresenter_MembersInjector.injectMMoudle, the same step the factory's get() performs.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 安全巡查
 */
public final class SafetyQuestionPresenter_MembersInjector implements MembersInjector<SafetyQuestionPresenter> {
    private final Provider<SafetyQuestionMoudle> mMoudleProvider;

    public SafetyQuestionPresenter_MembersInjector(Provider<SafetyQuestionMoudle> mMoudleProvider) {
        this.mMoudleProvider = mMoudleProvider;
    }

    public static MembersInjector<SafetyQuestionPresenter> create(Provider<SafetyQuestionMoudle> mMoudleProvider) {
        return new SafetyQuestionPresenter_MembersInjector(mMoudleProvider);
    }


    @Override
    public void injectMembers(SafetyQuestionPresenter instance) {
        // Calling this twice on one presenter replaces its model with the provider's next value.
        BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    }
}
