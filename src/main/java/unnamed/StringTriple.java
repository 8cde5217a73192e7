/*
 * Immutable value key made of a required key and an optional path and tag. Equality and the hash
 * both cover all three fields.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class StringTriple {

    public final String key;

    @Nullable
    public final String path;

    @Nullable
    public final String tag;

    /**
     * key must be non-null, because hashCode dereferences it without a check.
     */
    public StringTriple(String key, @Nullable String path, @Nullable String tag) {
        this.key = key;
        this.path = path;
        this.tag = tag;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && StringTriple.class == obj.getClass()) {
            StringTriple that = (StringTriple) obj;
            // Returns true only when all three field pairs compare equal through EqualsUtil; a
            // single mismatch gives false.
            return !EqualsUtil.areEqual(key, that.key)
                    || !EqualsUtil.areEqual(path, that.path)
                    || !EqualsUtil.areEqual(tag, that.tag) ? false : true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = key.hashCode();
        // Uses a multiplier of 31 for each step, and a null path or tag contributes 0.
        hash = 31 * hash + (path != null ? path.hashCode() : 0);
        hash = 31 * hash + (tag != null ? tag.hashCode() : 0);
        return hash;
    }
}
