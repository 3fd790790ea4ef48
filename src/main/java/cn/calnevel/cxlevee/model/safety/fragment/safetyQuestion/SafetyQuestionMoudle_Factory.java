/*
 * Supplies SafetyQuestionMoudle instances to the injector: create() always returns one shared
 * factory, and each get() call builds a fresh model.
 */
package cn.calnevel.cxlevee.model.safety.fragment.safetyQuestion;

import dagger.internal.Factory;

public final class SafetyQuestionMoudle_Factory implements Factory<SafetyQuestionMoudle> {
    private static final SafetyQuestionMoudle_Factory INSTANCE = new SafetyQuestionMoudle_Factory();

    @Override
    public SafetyQuestionMoudle get() {
        return new SafetyQuestionMoudle();
    }

    public static SafetyQuestionMoudle_Factory create() {
        return INSTANCE;
    }

}
