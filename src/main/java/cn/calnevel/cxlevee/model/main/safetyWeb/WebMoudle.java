/*
 * Empty model for the web screen, built by Dagger through its injectable constructor.
 */
package cn.calnevel.cxlevee.model.main.safetyWeb;

import javax.inject.Inject;

public class WebMoudle implements WebContract.IMoudle {

    @Inject public WebMoudle() {
    }
}
