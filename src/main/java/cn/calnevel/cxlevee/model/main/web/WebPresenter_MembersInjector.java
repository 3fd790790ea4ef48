/*
 * Injects the module into an existing WebPresenter: injectMembers takes a WebMoudle from the
 * provider and stores it through BasePresenter_MembersInjector.injectMMoudle, the same step
 * WebPresenter_Factory performs after construction.
 */
package cn.calnevel.cxlevee.model.main.web;

import cn.calnevel.cxlevee.base.mvp.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPresenter_MembersInjector implements MembersInjector<WebPresenter> {
    private final Provider<WebMoudle> mMoudleProvider;

    public WebPresenter_MembersInjector(Provider<WebMoudle> mMoudleProvider) {
        this.mMoudleProvider=mMoudleProvider;
    }

    public static MembersInjector<WebPresenter> create(
            Provider<WebMoudle> mMoudleProvider) {
        return new WebPresenter_MembersInjector(mMoudleProvider);
    }

    @Override
    public void injectMembers(WebPresenter instance) {
        BasePresenter_MembersInjector.injectMMoudle(instance, mMoudleProvider.get());
    }

}
