/*
 * An empty Moudle for the record form, built through its @Inject constructor.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordform;

import javax.inject.Inject;

public class RecordFormMoudle implements RecordFormContract.Moudle {
    @Inject
    public RecordFormMoudle() {
    }
}
