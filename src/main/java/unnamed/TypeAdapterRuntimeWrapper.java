/*
 * Gson-style adapter wrapper that reads with a fixed delegate but, when writing, may switch to the
 * adapter for the value's actual class. The declared type is replaced by the runtime class only
 * for non-null values declared as a Class or TypeVariable. A reflective runtime adapter gives way
 * to a declared one that is not reflective.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeAdapterRuntimeWrapper<T> extends JsonTypeAdapter<T> {
    public final JsonTypeAdapter<T> delegate;
    public final GsonParser gson;
    public final Type type;

    public TypeAdapterRuntimeWrapper(GsonParser gson, JsonTypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        JsonTypeAdapter chosen = this.delegate;
        Type runtimeType = getRuntimeType(this.type, value);
        // The same type object means no more specific class was found, so the delegate writes
        // directly.
        if (runtimeType != this.type) {
            chosen = this.gson.getAdapter(TypeToken2.get(runtimeType));
            // Stops a custom adapter registered for the declared type from being bypassed by plain
            // reflection on a subclass.
            if ((chosen instanceof AdapterRegistry.ReflectiveAdapter)
                    && !isReflective(this.delegate)) {
                chosen = this.delegate;
            }
        }
        chosen.write(out, value);
    }

    public static Type getRuntimeType(Type type, Object value) {
        return ((value != null) && (((type instanceof Class)) || ((type instanceof TypeVariable)))) ? value
                .getClass() : type;
    }

    public static boolean isReflective(JsonTypeAdapter<?> type) {
        // Unwraps nested wrappers down to the innermost delegate; a wrapper that returns itself
        // ends the loop instead of spinning.
        while ((type instanceof WrappingAdapter)) {
            JsonTypeAdapter<?> delegate = ((WrappingAdapter) type).getDelegate();
            if (delegate == type) {
                break;
            }
            type = delegate;
        }

        return type instanceof AdapterRegistry.ReflectiveAdapter;
    }
}
