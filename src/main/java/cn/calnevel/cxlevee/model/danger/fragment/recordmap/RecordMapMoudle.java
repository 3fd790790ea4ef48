/*
 * An empty Moudle for the record map, built through its @Inject constructor.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordmap;

import javax.inject.Inject;

public class RecordMapMoudle implements RecordMapContract.Moudle {
    @Inject
    public RecordMapMoudle() {
    }
}
