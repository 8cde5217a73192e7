/*
 * Holds one name string and returns it from both getName and toString.
 */
package unnamed;

public class NameValue implements NameSource {
    public String name;

    public NameValue(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public String toString() {
        return getName();
    }
}
