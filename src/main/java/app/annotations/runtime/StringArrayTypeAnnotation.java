/*
 * Runtime-visible string-array annotation placed on type uses and type parameters, readable
 * through annotated-type reflection.
 */
package app.annotations.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface StringArrayTypeAnnotation {
    // No default, so each use must give its values.
    String[] value();
}
