package crypto;

import android.util.Base64;

/**
 * Standard Base64: encoded without line breaks, decoded leniently.
 */
public final class Base64Codec {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
