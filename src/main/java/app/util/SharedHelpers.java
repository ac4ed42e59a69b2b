package app.util;

import android.text.TextUtils;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

/**
 * Helpers the app shares: JSON parsing, round image loading and pay result texts.
 */
public final class SharedHelpers {
    /**
     * The memo text of a pay result code, put in "resultStatus={..};memo={..}" texts.
     */
    public static String payStatusMemo(int status) {
        switch (status) {
            case 9000:
                return "处理成功";
            case 8000:
                return "支付结果确认中";
            case 6001:
                return "用户取消";
            case 6002:
                return "网络连接异常";
            case 5000:
                return "重复请求";
            case 4001:
                return "参数错误";
            default:
                return "系统繁忙，请稍后再试";
        }
    }

    /**
     * Crops the loaded image to a circle (heads, icons, covers).
     */
    public static RequestBuilder circleCrop(RequestBuilder builder) {
        return builder.apply(RequestOptions.bitmapTransform(new CircleCrop()));
    }

    /**
     * null for empty or malformed JSON.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
