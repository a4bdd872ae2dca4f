/*
 * Runtime-retained marker with no elements; its meaning is just whether reflection finds it
 * present.
 */
package app.annotations.runtime;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ReflectMarker {
    // No elements, purely existence-based metadata.
}
