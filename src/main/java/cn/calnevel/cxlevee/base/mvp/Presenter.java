package cn.calnevel.cxlevee.base.mvp;

/**
 * What MvpActivity and MvpFragment hold: the screen attaches itself once its presenter is
 * injected and detaches when it is destroyed.
 */
public interface Presenter {
    void attachView(Object view);

    void detachView();
}
