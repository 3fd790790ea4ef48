/*
 * Hands out one shared factory instance, while each get() builds a new LoginMoudle because the
 * module takes no dependencies.
 */
package cn.calnevel.cxlevee.model.main.login;

import dagger.internal.Factory;

public final class LoginMoudle_Factory implements Factory<LoginMoudle> {
  private static final LoginMoudle_Factory INSTANCE = new LoginMoudle_Factory();

  @Override
  public LoginMoudle get() {
    return new LoginMoudle();
  }

  public static LoginMoudle_Factory create() {
    return INSTANCE;
  }
}
