/*
 * Detaches the presenter in onDestroyView, before the superclass runs. BaseFragment attaches it
 * again on the next onCreateView.
 */
package cn.calnevel.cxlevee.base;

import cn.calnevel.base.CoreFragment;
import cn.calnevel.cxlevee.base.mvp.Presenter;

/**
 * Fragment that holds its presenter, set by Dagger.
 */
public abstract class MvpFragment<T extends Presenter> extends CoreFragment {
    protected T mPresenter;

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }
}
