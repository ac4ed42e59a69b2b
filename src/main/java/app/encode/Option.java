/*
 * Holds a named option with a default value and an Updater that writes the option's key bytes and
 * a value into a MessageDigest. Equality and hash code rest on the key alone, so two options with
 * the same key but different defaults or updaters are equal and collide as map keys. Both factory
 * methods attach EMPTY_UPDATER, so options made through them add nothing to a digest.
 */
package app.encode;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    public final String key;
    public final T value;
    public final Updater<T> updater;

    @SuppressWarnings("unchecked")
    public static <T> Option<T> forKey(String key) {
        return new Option<>(key, null, (Updater<T>) EMPTY_UPDATER);
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> of(String key, T value) {
        return new Option<>(key, value, (Updater<T>) EMPTY_UPDATER);
    }

    /**
     * One instance is shared for every T by the casts in forKey and of, which works because update
     * touches none of its arguments.
     */
    public static final Updater<Object> EMPTY_UPDATER =
            new Updater<Object>() {
                @Override
                public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    // key 的字节，首次写入摘要时才计算
    public volatile byte[] keyBytes;

    public Option(String key, T value, Updater<T> updater) {
        // Null and empty keys are rejected here because equals, hashCode and the digest step all
        // dereference key.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" +
                "key='" + key + '\'' +
                '}';
    }


    /**
     * 把该选项的 key 与值写入摘要。
     *
     * @param <T> 值的类型
     */
    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
