/*
 * decrypt reads the Base64 X.509 public key stored under "rsaPublicKey", with PUBLIC_KEY passed as
 * the default, builds an RSA public key from it and runs RSA/ECB/PKCS1Padding in decrypt mode over
 * the data. decode only forwards to decrypt.
 */
package crypto;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.util.SharedPrefs;

/**
 * Opens the key block of a server answer with the server's RSA public key (setting "rsaPublicKey").
 */
public final class ByteCodec {
    /**
     * Default when no key is stored in settings: Base64 text of an X.509-encoded public key.
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCHhUM2vlHEINGlqySUEjY+VR9IG8nGtFJHLr8/9w9PCahi211CDVH7+0wk6nred0qj4ljtw6IbJS8kDMF57z7sfCnbfk8WNih2z6i01sCL0A8LoUVLvlHWDFpTAUK6qBwUOZzpNVp7syiELt6UtzZQsjU+d9QUWLuVPigzw3YsBwIDAQAB";

    public static byte[] decrypt(byte[] data) throws Exception {
        String key = SharedPrefs.getString2(BaseApplication.appContext, "rsaPublicKey", PUBLIC_KEY);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64Codec.decode(key)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        // A single doFinal handles one RSA block, so data longer than the key's modulus, or with
        // wrong padding, throws instead of returning bytes.
        return cipher.doFinal(data);
    }

    public static byte[] decode(byte[] data) throws Exception {
        return decrypt(data);
    }
}
