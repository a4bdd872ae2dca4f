/*
 * Null-tolerant helpers for objects and containers: casts that return null on a type mismatch,
 * emptiness tests for arrays, strings, JDK collections and maps and the Android and AndroidX
 * sparse and array-map types, plus null-aware hash, equality, default and non-null checks.
 * isEmptyObject tries each container kind in turn, while each typed isEmpty method covers one type
 * and treats null as empty. Every isNotEmpty method is the plain negation of its pair, and the
 * platform classes that need API 16 or 18 are guarded by @RequiresApi or runtime SDK checks.
 */
package com.zaltadex.lib.xutil.common;

import android.os.Build;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.annotation.RequiresApi;
import androidx.collection.SimpleArrayMap;

import com.welrirel.sgl.StringResolver;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public final class ObjectUtils {

    //################Cast################
    public static <T> T castIfInstance(Object obj, Class<T> type) {
        // isInstance is false for a null obj, so null input gives null; a null type also gives
        // null instead of throwing.
        if(type != null && type.isInstance(obj)) {
            return type.cast(obj);
        } else {
            return null;
        }
    }

    public static <T> T castIfSameClass(Object obj, T sample) {
        // A null sample has no class to compare against, so the result is null whatever obj is.
        if(sample == null) {
            return null;
        } else if(obj == null) {
            return null;
        } else if(sample.getClass() != obj.getClass()) {
            return null;
        } else {
            // Unchecked cast, valid because both objects share the same runtime class.
            return (T) obj;
        }
    }

    //################Object################
    public static boolean isEmptyObject(Object obj) {

        if(obj == null) {
            return true;
        }

        // Any array type, primitive or object, is measured through reflection; new int[0] counts
        // as empty, new int[1] does not.
        if(obj.getClass().isArray() && Array.getLength(obj) == 0) {
            return true;
        }

        // Only zero length counts, so a string of spaces is not empty.
        if(obj instanceof CharSequence && obj.toString().length() == 0) {
            return true;
        }

        if(obj instanceof Collection && ((Collection)obj).isEmpty()) {
            return true;
        }

        if(obj instanceof Map && ((Map)obj).isEmpty()) {
            return true;
        }

        if(obj instanceof SimpleArrayMap && ((SimpleArrayMap)obj).isEmpty()) {
            return true;
        }

        if(obj instanceof SparseArray && ((SparseArray)obj).size() == 0) {
            return true;
        }

        if(obj instanceof SparseBooleanArray && ((SparseBooleanArray)obj).size() == 0) {
            return true;
        }

        if(obj instanceof SparseIntArray && ((SparseIntArray)obj).size() == 0) {
            return true;
        }

        // The SDK check comes first and short-circuits, so SparseLongArray, added in API 18, is
        // only tested on levels that have it; LongSparseArray, added in API 16, is handled the
        // same way below.
        if(Build.VERSION.SDK_INT >= 18 && obj instanceof SparseLongArray && ((SparseLongArray)obj).size() == 0) {
            return true;
        }

        if(obj instanceof androidx.collection.LongSparseArray && ((androidx.collection.LongSparseArray)obj).size() == 0) {
            return true;
        }

        if(Build.VERSION.SDK_INT >= 16 && obj instanceof LongSparseArray && ((LongSparseArray)obj).size() == 0) {
            return true;
        }

        // Non-empty instances of the types above, and objects of any other type, are reported as
        // not empty.
        return false;
    }

    public static boolean isNotEmptyObject(Object obj) {
        return !isEmptyObject(obj);
    }

    public static boolean isEmptyCharSequence(CharSequence sequence) {
        // Length is taken from toString(), the same rule isEmptyObject applies to a CharSequence.
        return sequence == null || sequence.toString().length() == 0;
    }

    public static boolean isNotEmptyCharSequence(CharSequence sequence) {
        return !isEmptyCharSequence(sequence);
    }

    public static boolean isEmptySparseArray(SparseArray<?> array) {
        return array == null || array.size() == 0;
    }

    public static boolean isNotEmptySparseArray(SparseArray<?> array) {
        return !isEmptySparseArray(array);
    }

    public static boolean isEmptySparseBooleanArray(SparseBooleanArray array) {
        return array == null || array.size() == 0;
    }

    public static boolean isNotEmptySparseBooleanArray(SparseBooleanArray array) {
        return !isEmptySparseBooleanArray(array);
    }

    public static boolean isEmptySparseIntArray(SparseIntArray array) {
        return array == null || array.size() == 0;
    }

    public static boolean isNotEmptySparseIntArray(SparseIntArray array) {
        return !isEmptySparseIntArray(array);
    }

    @RequiresApi(18)
    public static boolean isEmptySparseLongArray(SparseLongArray array) {
        return array == null || array.size() == 0;
    }

    @RequiresApi(18)
    public static boolean isNotEmptySparseLongArray(SparseLongArray array) {
        return !isEmptySparseLongArray(array);
    }

    //################LongSparseArray################
    @RequiresApi(16)
    public static boolean isEmptyLongSparseArray(LongSparseArray<?> array) {
        // The platform LongSparseArray needs API 16, hence the annotation on this pair.
        return array == null || array.size() == 0;

    }

    @RequiresApi(16)
    public static boolean isNotEmptyLongSparseArray(LongSparseArray<?> array) {
        return !isEmptyLongSparseArray(array);
    }

    //################LongSparseArray################
    public static boolean isEmptyAndroidXLongSparseArray(androidx.collection.LongSparseArray<?> array) {
        // The AndroidX LongSparseArray ships with the library rather than the platform, so this
        // pair carries no API annotation.
        return array == null || array.size() == 0;
    }

    public static boolean isNotEmptyAndroidXLongSparseArray(androidx.collection.LongSparseArray<?> array) {
        return !isEmptyAndroidXLongSparseArray(array);
    }

    //################Map################
    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmptyMap(Map<?, ?> map) {
        return !isEmptyMap(map);
    }

    //################SimpleArrayMap################
    public static boolean isEmptySimpleArrayMap(SimpleArrayMap<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isNotEmptySimpleArrayMap(SimpleArrayMap<?, ?> map) {
        return !isEmptySimpleArrayMap(map);
    }

    //################Collection################
    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmptyCollection(Collection<?> collection) {
        return !isEmptyCollection(collection);
    }

    //################Object################
    public static int hashCodeOrZero(Object obj) {
        // Null hashes to 0, the same value Objects.hashCode gives for null.
        return obj != null ? obj.hashCode() : 0;
    }

    public static boolean equalsSafe(Object first, Object second) {
        // Identity is tested first, so two nulls are equal; otherwise first.equals decides, and a
        // null first with a non-null second gives false.
        return first == second || first != null && first.equals(second);
    }

    public static <T> T defaultIfNull(T value, T defaultValue) {
        // Only null triggers the default; empty strings or collections are returned as they are.
        return value == null ? defaultValue : value;
    }

    public static <T> T requireNonNull(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }

    public static void requireAllNonNull(String message, Object... objects) {
        // The varargs array itself is checked first, since an explicit null array would otherwise
        // fail in the loop; an empty array passes.
        Objects.requireNonNull(objects, message);
        
        for (Object obj: objects) {
            // Stops at the first null element and reports the same message whatever its position.
            Objects.requireNonNull(obj, message);
        }

    }

    private ObjectUtils() {
        // Throwing blocks instantiation even through reflection.
        throw new UnsupportedOperationException(StringResolver.resolve("", ""));
    }
}
