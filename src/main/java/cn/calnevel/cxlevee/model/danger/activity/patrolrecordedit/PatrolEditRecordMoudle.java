/*
 * Empty model with an injectable no-argument constructor, used by the presenter.
 */
package cn.calnevel.cxlevee.model.danger.activity.patrolrecordedit;

import javax.inject.Inject;

public class PatrolEditRecordMoudle implements PatrolEditRecordContract.Moudle {

    @Inject
    public PatrolEditRecordMoudle() {
    }
}
