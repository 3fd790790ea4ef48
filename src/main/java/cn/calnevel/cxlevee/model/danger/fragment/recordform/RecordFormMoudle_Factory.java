/*
 * Supplies RecordFormMoudle objects: create always returns the one shared factory, while get
 * builds a new RecordFormMoudle on every call.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordform;

import dagger.internal.Factory;

public final class RecordFormMoudle_Factory  implements Factory<RecordFormMoudle> {
    private static final RecordFormMoudle_Factory INSTANCE = new RecordFormMoudle_Factory();

    @Override
    public RecordFormMoudle get() {
        return new RecordFormMoudle();
    }

    public static RecordFormMoudle_Factory create() {
        return INSTANCE;
    }
}
