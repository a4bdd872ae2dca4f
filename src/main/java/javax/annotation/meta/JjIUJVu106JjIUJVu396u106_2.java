package javax.annotation.meta;

import annotations.meta.NullnessMarker;

import java.lang.annotation.Annotation;

/**
 * @param <A> the annotation type the check is made for
 */
public interface JjIUJVu106JjIUJVu396u106_2<A extends Annotation> {
    /**
     * Returns a When for one qualifier annotation and value; both parameters carry the nullness
     * marker.
     */
    @NullnessMarker
    When feyxefāfeyxefःā(@NullnessMarker A qualifier, Object value);
}
