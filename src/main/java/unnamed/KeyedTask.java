/*
 * Base task type that carries an immutable key of type K, returned by getKey.
 */
package unnamed;

public abstract class KeyedTask<K, T> extends ab2<T> {

  public final K key;

  public KeyedTask(@NotNull K key) {
    this.key = key;
  }

  @NotNull
  public K getKey() {
    return key;
  }
}
