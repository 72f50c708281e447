/*
 * Holds option values keyed by Option and feeds them into a message digest for cache keys.
 * Equality and hashing come only from the stored map.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options implements DigestKey {
    public final ArrayMap values = new ArrayMap(0);

    @Override
    public void updateDigest(MessageDigest md) {
        for (int i = 0; i < values.size; i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            CacheKeyUpdater updater = option.cacheKeyUpdater;
            // The key bytes are computed once and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(DigestKey.CHARSET);
            }
            // Each option's own updater decides how its key bytes and value reach the digest.
            updater.update(option.keyBytes, value, md);
        }
    }

    public Object getValue(Option option) {
        // containsKey is checked rather than testing for null, so an explicitly stored null is
        // returned instead of the default.
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{"
                + "values="
                + values
                + '}';
    }
}
