/*
 * Documented meta-annotation kept at runtime and allowed only on annotation types; its value lists
 * ElementType constants and defaults to an empty array.
 */
package javax.annotation.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.ANNOTATION_TYPE)
public @interface rCLMrCu104rCLMrCu3d8u104_2 {
    public ElementType[] value() default {};
}
