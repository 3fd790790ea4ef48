/*
 * Module with no members, which Dagger builds through its injectable empty constructor.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordadd;

import javax.inject.Inject;

public class PatrolAddRecordMoudle implements PatrolAddRecordContract.Moudle {
    @Inject
    public PatrolAddRecordMoudle() {
    }
}
