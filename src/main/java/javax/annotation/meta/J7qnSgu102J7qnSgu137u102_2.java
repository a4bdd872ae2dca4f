/*
 * Documented marker annotation with no members, kept at runtime so reflection can read it.
 */
package javax.annotation.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface J7qnSgu102J7qnSgu137u102_2 {
}
