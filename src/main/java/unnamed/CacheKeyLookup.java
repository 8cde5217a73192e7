/*
 * Resolves the stored key through Registry.find, yielding the entry's value, or null if nothing is
 * found.
 */
package unnamed;

public class CacheKeyLookup {

    public String key;

    public CacheKeyLookup(String str) {
        this.key = str;
    }

    public String resolve() {
        Entry entry = Registry.find(this.key);
        if (entry != null) {
            return entry.getValue();
        }
        return null;
    }
}
