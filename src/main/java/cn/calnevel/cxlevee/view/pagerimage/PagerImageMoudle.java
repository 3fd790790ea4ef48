/*
 * Image pager model with no state or methods, built through its injectable no-argument
 * constructor.
 */
package cn.calnevel.cxlevee.view.pagerimage;

import javax.inject.Inject;

/**
 * PagerImageMoudle
 *
 */
public class PagerImageMoudle implements PagerImageContract.Moudle {

    @Inject
    public PagerImageMoudle() {
    }
}
