/*
 * Wraps one Jackson ObjectMapper that ignores unknown JSON properties, with helpers converting
 * between JSON and Java objects. parseReader passes parsing exceptions to the caller, while the
 * from* helpers and toJson catch every exception and return null.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.Reader;
import java.util.Collection;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class JsonUtil {
    public ObjectMapper mapper;
    public static final String TAG = "xm1";
    public static JsonUtil INSTANCE = new JsonUtil();

    /**
     * INSTANCE is built at class load; getInstance recreates it only if the public field was set
     * to null, with no locking.
     */
    public static JsonUtil getInstance(){
        if (INSTANCE == null)
            INSTANCE = new JsonUtil();
        return INSTANCE;
    }

    public JsonUtil() {
        this.mapper = new ObjectMapper();
        // Without this, JSON carrying a property the target class lacks would fail to map.
        this.mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public ObjectMapper getMapper(){
        return mapper;
    }

    public <T> T parseReader(Reader r, Class<T> valueType) throws IOException, JsonParseException, JsonMappingException {
        return mapper.readValue(r, valueType);
    }


    public <T> T fromReader(Reader r, Class<T> valueType) {
        try {
            return mapper.readValue(r, valueType);
        } catch (Exception ignored) {}
        return null;
    }

    public <T> T fromJson(String s, Class<T> valueType) {
        try {
            return mapper.readValue(s, valueType);
        } catch (Exception e) {
            // Unlike the others, this helper prints the exception to standard output before
            // returning null.
            System.out.println(e);;
        }
        return null;
    }

    /**
     * A collection type built from both classes makes the elements come back as valueType; the
     * result is typed only as Object.
     */
    public <T extends Collection<?>, V> Object fromJsonCollection(String s, Class<T> collectionType, Class<V> valueType) {
        try {
            return mapper.readValue(s, mapper.getTypeFactory().constructCollectionType(collectionType,valueType));
        } catch (Exception ignored) {
        }
        return null;
    }

    public <T> T fromJsonType(String s, TypeReference<T> valueTypeRef) {
        try {
            return mapper.readValue(s, valueTypeRef);
        } catch (Exception ignored) {}
        return null;
    }

    public String toJson(Object obj) {
        try {
            return mapper.writeValueAsString(obj);
        } catch (Exception e) {
            // Logged under the class's simple name rather than TAG.
            Log.e(getClass().getSimpleName(), "err:", e);
        }
        return null;
    }
}
