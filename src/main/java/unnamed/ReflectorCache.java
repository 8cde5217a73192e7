/*
 * Caches one ClassReflector per class, weakly on both sides, so entries can be collected and are
 * rebuilt on demand.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public class ReflectorCache {

    public static Map<Class, WeakReference<AspectClass>> reflectors;

    static {
        // Keys are weak through WeakHashMap and values through WeakReference; the synchronized
        // wrapper guards each single get or put.
        reflectors = Collections.synchronizedMap(new WeakHashMap<Class, WeakReference<AspectClass>>());
    }

    public static <T> AspectClass<T> getReflector(Class<T> clazz) {
        WeakReference<AspectClass> ref = reflectors.get(clazz);
        // A missing entry and a cleared reference are handled the same way: a new reflector is
        // built, stored and returned.
        if (ref == null) {
            ClassReflector<T> ret = new ClassReflector<T>(clazz);
            reflectors.put(clazz, new WeakReference<AspectClass>(ret));
            return ret;
        } else {
            AspectClass<T> rectorRet = ref.get();
            if (rectorRet == null) {
                ClassReflector<T> ret = new ClassReflector<T>(clazz);
                reflectors.put(clazz, new WeakReference<AspectClass>(ret));
                return ret;
            } else {
                return rectorRet;
            }
        }
    }

}
