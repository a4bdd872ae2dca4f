/*
 * Documented meta-annotation kept at runtime and allowed only on annotation types; applicableTo
 * names a class and defaults to Object.class when omitted.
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
public @interface T0PFcu103T0PFcu4f1u103_2 {
    Class<?> applicableTo() default Object.class;
}
