package cn.calnevel.cxlevee.base.mvp;

/**
 * Presenter of an activity.
 */
public abstract class ActivityPresenter<V extends ActivityView, M extends Moudle> extends BasePresenter<V, M> {
}
