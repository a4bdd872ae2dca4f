package javax.annotation.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marker applicable to annotation types only.
 */
@Documented
@Target(ElementType.ANNOTATION_TYPE)
public @interface DQgDxzu105DQgDxzue35u105_2 {
}
