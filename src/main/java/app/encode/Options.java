/*
 * Maps options to values in an IndexedMap and feeds them into a digest as part of a key. Lookups
 * fall back to the option's default when the option is absent, and two Options are equal when
 * their maps are.
 */
package app.encode;

import java.security.MessageDigest;

public final class Options implements DigestKey {
    public final app.collection.IndexedMap<Option<?>, Object> values = new app.collection.IndexedMap<>();

    public void putAll(Options other) {
        values.putAllFrom(other.values);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // containsKey is checked first so an explicitly stored null wins over the default instead
        // of falling back to it.
        return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void updateDigest(MessageDigest messageDigest) {
        // Entries are visited by index from 0 to size, so the bytes fed to the digest follow the
        // map's index order.
        for (int i = 0; i < values.size; i++) {
            Option<?> option = values.keyAt(i);
            Object value = values.valueAt(i);

            // The encoded key is cached on the shared Option; a concurrent first call only encodes
            // the same bytes twice.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(DigestKey.CHARSET);
            }
            ((Option<Object>) option).updater.update(option.keyBytes, value, messageDigest);
        }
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
        return "Options{" +
                "values=" + values +
                '}';
    }
}
