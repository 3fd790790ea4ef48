package cn.calnevel.cxlevee.base.mvp;

/**
 * Base of every activity's view contract.
 */
public interface ActivityView {
    void showLoading();

    void hideLoading();

    void toast(String msg);
}
