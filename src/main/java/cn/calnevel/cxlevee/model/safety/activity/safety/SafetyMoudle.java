/*
 * Empty module holding no state, built by Dagger through its @Inject constructor.
 */
package cn.calnevel.cxlevee.model.safety.activity.safety;

import javax.inject.Inject;

public class SafetyMoudle implements SafetyContract.IMoudle {
    @Inject
    public SafetyMoudle() {
    }
}
