/*
 * Supplies RecordMapMoudle objects: create always returns the one shared factory, while get builds
 * a new RecordMapMoudle on every call.
 */
package cn.calnevel.cxlevee.model.danger.fragment.recordmap;

import dagger.internal.Factory;

public final class RecordMapMoudle_Factory implements Factory<RecordMapMoudle> {
    private static final RecordMapMoudle_Factory INSTANCE = new RecordMapMoudle_Factory();

    @Override
    public RecordMapMoudle get() {
        return new RecordMapMoudle();
    }

    public static RecordMapMoudle_Factory create() {
        return INSTANCE;
    }
}
