package crypto;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts values kept in the app's private settings files. The key is the MD5 of the package name.
 */
public final class CryptoUtil {
    public final byte[] key;

    public CryptoUtil(byte[] key) {
        this.key = key;
    }

    public CryptoUtil() {
        this(null);
    }

    /**
     * Hex MD5 of the value, used as a file name; null when it cannot be made.
     */
    public String encrypt(String value) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(value.getBytes("utf-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static CryptoUtil getKey() {
        try {
            byte[] name = BaseApplication.appContext.getPackageName().getBytes("utf-8");
            return new CryptoUtil(MessageDigest.getInstance("MD5").digest(name));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * null when the value cannot be encrypted.
     */
    public static String encrypt(CryptoUtil key, String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.key, "AES"));
            return Base64Codec.encode(cipher.doFinal(value.getBytes("utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * null when the value cannot be decrypted.
     */
    public static String decrypt(CryptoUtil key, String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.key, "AES"));
            return new String(cipher.doFinal(Base64Codec.decode(value)), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
