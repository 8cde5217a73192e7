/*
 * Gives a type token, class loading that can throw ClassNotFoundException, and modifier bits.
 */
package unnamed;

public interface ClassInfo {
    AspectClass<?> getTypeToken();
    AspectClass<?> loadClass() throws ClassNotFoundException;
    int getModifiers();
}
