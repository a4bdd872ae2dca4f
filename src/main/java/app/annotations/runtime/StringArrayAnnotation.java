/*
 * Runtime-visible annotation holding a list of strings.
 */
package app.annotations.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface StringArrayAnnotation {
    /**
     * No default, so each use must supply values; a single string is accepted in place of an
     * array.
     */
    String[] value();
}
