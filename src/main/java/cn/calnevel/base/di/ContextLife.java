/*
 * A Dagger qualifier whose value, Application by default, separates otherwise identical bindings
 * of the same type.
 */
package cn.calnevel.base.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * description: 自定义注释，标识context生命周期
 */

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
