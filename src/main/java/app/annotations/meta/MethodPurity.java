/*
 * Method annotation kept in class files but not visible to reflection at runtime, holding a purity
 * flag and a text value.
 */
package app.annotations.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface MethodPurity {
  boolean pure() default false;

  String value() default "";
}
