package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Converts Java objects to and from JSON.
 */
public abstract class JsonTypeAdapter<T> {
  /**
   * Writes one JSON value for {@code value}.
   */
  public abstract void write(JsonWriter out, T value) throws IOException;

  /**
   * Converts {@code value} to a JSON document and writes it to {@code out}.
   */
  public final void toJson(Writer out, T value) throws IOException {
    // The writer is neither flushed nor closed, so out stays open for the caller.
    JsonWriter writer = new JsonWriter(out);
    write(writer, value);
  }

  /**
   * Converts {@code value} to a JSON document.
   */
  public final String toJson(T value) {
    StringWriter stringWriter = new StringWriter();
    try {
      // Any IOException from write is rethrown as the unchecked JsonIOException.
      toJson(stringWriter, value);
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
    return stringWriter.toString();
  }

  /**
   * Converts {@code value} to a JSON tree.
   */
  public final JsonElement toJsonTree(T value) {
    try {
      // write builds a tree in memory instead of text.
      JsonTreeWriter jsonWriter = new JsonTreeWriter();
      write(jsonWriter, value);
      return jsonWriter.getResult();
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
  }

  /**
   * Reads one JSON value and converts it to a Java object.
   */
  public abstract T read(JsonReader in) throws IOException;

  /**
   * Converts the JSON in {@code json} to a Java object.
   */
  public final T fromJson(Reader json) throws IOException {
    // Only one value is read, and content after it is not checked.
    JsonReader reader = new JsonReader(json);
    return read(reader);
  }

  /**
   * Converts the JSON in {@code json} to a Java object.
   */
  public final T fromJson(String json) throws IOException {
    // This still declares IOException, unlike fromJsonTree.
    return fromJson(new StringReader(json));
  }

  /**
   * Converts {@code jsonTree} to a Java object.
   */
  public final T fromJsonTree(JsonElement jsonTree) {
    try {
      JsonReader jsonReader = new JsonTreeReader(jsonTree);
      return read(jsonReader);
    } catch (IOException e) {
      throw new JsonIOException(e);
    }
  }

  /**
   * Returns a type adapter that writes {@code null} as the JSON {@code null}
   * and reads JSON {@code null} as Java {@code null}.
   */
  public final JsonTypeAdapter<T> nullSafe() {
      return new JsonTypeAdapter<T>() {
      @Override public void write(JsonWriter out, T value) throws IOException {
        // A null value is written as JSON null, so the wrapped adapter never receives null.
        if (value == null) {
          out.nullValue();
        } else {
            JsonTypeAdapter.this.write(out, value);
        }
      }

      @Override public T read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed so the reader moves past it before returning.
          reader.nextNull();
          return null;
        }
        return JsonTypeAdapter.this.read(reader);
      }
    };
  }
}
