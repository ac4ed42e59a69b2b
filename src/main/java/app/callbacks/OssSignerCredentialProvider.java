package app.callbacks;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.android.yl.audio.weipeiyin.bean.v2model.OssSignResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import app.api.ApiClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * OSS custom signer credential provider override.
 *
 * When {@link #signContent(String)} is called by the OSS SDK, performs a
 * synchronous {@code getOssSignature(dataToSign)} request, extracts the sign
 * field from the response model and URL-decodes it. UnsupportedEncodingException
 * is caught and printed via printStackTrace, leaving the sign undecoded.
 */
public final class OssSignerCredentialProvider
        extends OSSCustomSignerCredentialProvider {

    public OssSignerCredentialProvider() {
    }

    @Override
    public String signContent(String dataToSign) {
        // Blocks the calling SDK thread until the signature request returns.
        ResultV2<OssSignResponse> result =
                ApiClient.getInstance().getOssSign(dataToSign);
        // An empty string is returned when there is no result or no model.
        String signature = "";
        if (result == null || result.getModel() == null) {
        } else {
            String sign = result.getModel().getSign();
            // The raw sign is kept first, so it is returned undecoded if decoding throws.
            signature = sign;
            try {
                // URL decoding turns "%2B" into "+" and "+" into a space. For example, "a%2Bb"
                // becomes "a+b".
                signature = URLDecoder.decode(sign, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return signature;
    }
}
