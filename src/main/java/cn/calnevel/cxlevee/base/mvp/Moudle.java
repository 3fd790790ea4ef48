package cn.calnevel.cxlevee.base.mvp;

/**
 * Base of every screen's model, which makes the network calls.
 */
public interface Moudle {
}
