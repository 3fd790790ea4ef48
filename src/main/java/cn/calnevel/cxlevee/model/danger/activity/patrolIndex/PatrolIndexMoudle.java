/*
 * Model for the patrol indicator screen that has no members, so Dagger can create it through its
 * empty constructor.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolIndex;

import javax.inject.Inject;

public class PatrolIndexMoudle implements PatrolIndexContract.Moudle {

    @Inject
    public PatrolIndexMoudle() {
    }
}
