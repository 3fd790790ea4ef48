package cn.calnevel.cxlevee.base.mvp;

/**
 * Base of every fragment's view contract.
 */
public interface FragmentView {
    void toast(String msg);
}
