/*
 * A Dagger scope annotation kept at runtime, used by FragmentModule's binding.
 */
package cn.calnevel.base.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
