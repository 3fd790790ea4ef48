package cn.calnevel.cxlevee.base.mvp;

/**
 * Presenter of a fragment.
 */
public abstract class FragmentPresenter<V extends FragmentView, M extends Moudle> extends BasePresenter<V, M> {
}
