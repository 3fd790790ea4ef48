/*
 * Hands out NewQuestionMoudle instances for injection: create() always returns the one shared
 * factory, but each get() builds a new module.
 */
package cn.calnevel.cxlevee.model.safety.activity.newQuestion;

import dagger.internal.Factory;

public final class NewQuestionMoudle_Factory implements Factory<NewQuestionMoudle> {
  private static final NewQuestionMoudle_Factory INSTANCE = new NewQuestionMoudle_Factory();

  @Override
  public NewQuestionMoudle get() {
    return new NewQuestionMoudle();
  }

  public static NewQuestionMoudle_Factory create() {
    return INSTANCE;
  }
}
