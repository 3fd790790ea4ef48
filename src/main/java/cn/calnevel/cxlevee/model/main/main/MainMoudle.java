/*
 * Empty model for the main screen, built by Dagger through its injectable constructor.
 */
package cn.calnevel.cxlevee.model.main.main;

import javax.inject.Inject;

public class MainMoudle implements MainContract.IMoudle {

    @Inject public MainMoudle() {
    }
}
