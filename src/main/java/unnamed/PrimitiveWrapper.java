/*
 * Keeps two fixed lookup tables between the nine primitive types, void included, and their wrapper
 * classes. Both tables are built once in the static initializer and then made read-only. wrap and
 * unwrap translate a class through the matching table and return the input unchanged when it has
 * no entry, and the type-set getters expose the key sets of the tables.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@h81 @vl0
public final class PrimitiveWrapper {
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;
    public static final Map<Class<?>, Class<?>> WRAPPER_TO_PRIMITIVE;

    static {
        // LinkedHashMap keeps registration order, so the key sets iterate in the order registered
        // below; a capacity of 16 holds the nine entries without resizing.
        Map<Class<?>, Class<?>> primToWrap = new LinkedHashMap<Class<?>, Class<?>>(16);
        Map<Class<?>, Class<?>> wrapToPrim = new LinkedHashMap<Class<?>, Class<?>>(16);
        register(primToWrap, wrapToPrim, Boolean.TYPE, Boolean.class);
        register(primToWrap, wrapToPrim, Byte.TYPE, Byte.class);
        register(primToWrap, wrapToPrim, Character.TYPE, Character.class);
        register(primToWrap, wrapToPrim, Double.TYPE, Double.class);
        register(primToWrap, wrapToPrim, Float.TYPE, Float.class);
        register(primToWrap, wrapToPrim, Integer.TYPE, Integer.class);
        register(primToWrap, wrapToPrim, Long.TYPE, Long.class);
        register(primToWrap, wrapToPrim, Short.TYPE, Short.class);
        register(primToWrap, wrapToPrim, Void.TYPE, Void.class);
        // The unmodifiable views stop callers of the public fields or the key sets from altering
        // the tables.
        PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(primToWrap);
        WRAPPER_TO_PRIMITIVE = Collections.unmodifiableMap(wrapToPrim);
    }

    /**
     * Each call fills both directions, so the two tables stay exact inverses of each other.
     */
    public static void register(Map<Class<?>, Class<?>> primToWrap, Map<Class<?>, Class<?>> wrapToPrim, Class<?> primitive, Class<?> wrapper) {
        primToWrap.put(primitive, wrapper);
        wrapToPrim.put(wrapper, primitive);
    }

    public static Set<Class<?>> getPrimitiveTypes() {
        return PRIMITIVE_TO_WRAPPER.keySet();
    }

    public static Set<Class<?>> getWrapperTypes() {
        return WRAPPER_TO_PRIMITIVE.keySet();
    }

    public static boolean isWrapperType(Class<?> type) {
        os2.E(type);
        return WRAPPER_TO_PRIMITIVE.containsKey(type);
    }

    public static <T> Class<T> unwrap(Class<T> type) {
        os2.E(type);
        Class<T> unwrapped = (Class<T>) WRAPPER_TO_PRIMITIVE.get(type);
        // A class that is not a wrapper, e.g. String.class or int.class, comes back as it is,
        // while Integer.class yields int.class.
        if (unwrapped == null) {
            return type;
        }
        return unwrapped;
    }

    public static <T> Class<T> wrap(Class<T> type) {
        os2.E(type);

        Class<T> wrapped = (Class<T>) PRIMITIVE_TO_WRAPPER.get(type);
        // int.class yields Integer.class, while Integer.class or String.class comes back
        // unchanged.
        if (wrapped == null) {
            return type;
        }
        return wrapped;
    }
}
