/*
 * Mutable holder pairing a string key with a string value, exposed both as public fields and as
 * accessors.
 */
package unnamed;

public class KeyValuePair {
    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
