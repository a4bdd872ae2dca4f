/*
 * Deprecated annotation kept at runtime and placed on types, carrying a path and a title that both
 * default to empty strings.
 */
package com.bytedance.applog.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface RouteInfo {
    String path() default "";

    String title() default "";

}
