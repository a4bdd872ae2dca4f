/*
 * Element-free marker kept at runtime, so reflection can test whether an element carries it.
 */
package app.annotations.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PlainMarker {
    // No elements, purely existence-based metadata.
}
