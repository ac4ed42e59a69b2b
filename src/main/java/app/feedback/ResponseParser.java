/*
 * Turns encrypted server replies into BaseResponse objects and builds the encrypted request
 * payload. Every parse method follows one pattern. It decrypts the body with
 * AppHelper.decryptResponse and looks for the substring rc. If the substring is present, Gson
 * fills a BaseResponse typed by a specific TypeToken; otherwise the method returns an empty
 * BaseResponse. buildSignedForm works in the other direction: it merges common device and user
 * fields with the request's form fields, serialises them to JSON, and encrypts the JSON under a
 * fresh AES key that is itself RSA-encrypted.
 */
package app.feedback;

import android.text.TextUtils;

import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.google.gson.Gson;

import crypto.AesCipher;
import crypto.Base64Codec;
import timeutil.TimeUtils;
import app.util.SharedPrefs;
import app.util.AppHelper;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class ResponseParser {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * Maps a reply body through parseObjectResponse.
     */
    public static final Function<ResponseBody, BaseResponse> parser = ResponseParser::parseObjectResponse;

    // 返回Object类型的响应
    public static BaseResponse parseObjectResponse(ResponseBody body) {
        String decrypted = AppHelper.decryptResponse(body);
        // This is a plain substring test. {"rc":"0"} passes, and so does any text containing rc
        // elsewhere, such as a value source. Text without rc yields an empty BaseResponse instead
        // of an exception, so observers see whatever rc that empty object holds.
        if (decrypted.contains("rc")) {
            return new Gson().fromJson(decrypted, new ObjectResponseToken().getType());
        } else {
            return new BaseResponse<>();
        }
    }

    // 按 UniversalUploadType 解析响应
    public static BaseResponse parseUniversalUploadResponse(ResponseBody body) {
        String decrypted = AppHelper.decryptResponse(body);
        if (decrypted.contains("rc")) {
            return new Gson().fromJson(decrypted, new UniversalUploadType().getType());
        } else {
            return new BaseResponse<>();
        }
    }

    // 按 BaseResponseType 解析响应
    public static BaseResponse parseBaseTypeResponse(ResponseBody body) {
        String decrypted = AppHelper.decryptResponse(body);
        if (decrypted.contains("rc")) {
            return new Gson().fromJson(decrypted, new BaseResponseType().getType());
        } else {
            return new BaseResponse<>();
        }
    }

    // 按 ReportListType 解析响应
    public static BaseResponse parseReportListResponse(ResponseBody body) {
        String decrypted = AppHelper.decryptResponse(body);
        if (decrypted.contains("rc")) {
            return new Gson().fromJson(decrypted, new ReportListType().getType());
        } else {
            return new BaseResponse<>();
        }
    }

    // 按 PicExamineType 解析响应
    public static BaseResponse parsePicExamineResponse(ResponseBody body) {
        String decrypted = AppHelper.decryptResponse(body);
        if (decrypted.contains("rc")) {
            return new Gson().fromJson(decrypted, new PicExamineType().getType());
        } else {
            return new BaseResponse<>();
        }
    }

    // 返回 TextExamineResponse 类型数据
    public static BaseResponse parseTextExamineResponse(ResponseBody body) {
        String decrypted = AppHelper.decryptResponse(body);
        if (decrypted.contains("rc")) {
            return new Gson().fromJson(decrypted, new TextExamineToken().getType());
        } else {
            return new BaseResponse<>();
        }
    }

    // 返回 RefundMsgResponse 列表数据
    public static BaseResponse parseRefundMsgListResponse(ResponseBody body) {
        String decrypted = AppHelper.decryptResponse(body);
        if (decrypted.contains("rc")) {
            return new Gson().fromJson(decrypted, new RefundMsgListToken().getType());
        } else {
            return new BaseResponse<>();
        }
    }

    // 返回 Object 类型数据
    public static BaseResponse parseObjectTypeResponse(ResponseBody body) {
        String decrypted = AppHelper.decryptResponse(body);
        if (decrypted.contains("rc")) {
            return new Gson().fromJson(decrypted, new ObjectResponseTypeToken().getType());
        } else {
            return new BaseResponse<>();
        }
    }

    // 按 BillCashType 解析响应
    public static BaseResponse parseBillCashResponse(ResponseBody body) {
        String decrypted = AppHelper.decryptResponse(body);
        if (decrypted.contains("rc")) {
            return new Gson().fromJson(decrypted, new BillCashType().getType());
        } else {
            return new BaseResponse<>();
        }
    }

    // 合并公共参数与请求参数，转为 JSON 后加密，返回 [密文, 密钥密文]
    public static List<String> buildSignedForm(RequestBody body) {
        // The common fields come first. t is the current time formatted by TimeUtils.format, and
        // each stored value falls back to an empty string when its preference is absent. uid is
        // read from the userId key and ver from appVersionCode.
        FormBody.Builder builder = new FormBody.Builder()
                .add("t", TimeUtils.format(System.currentTimeMillis()))
                .add("qd", SharedPrefs.getString2(BaseApplication.appContext, "qd", ""))
                .add("bimei", SharedPrefs.getString2(BaseApplication.appContext, "bimei", ""))
                .add("simei", SharedPrefs.getString2(BaseApplication.appContext, "simei", ""))
                .add("did", SharedPrefs.getString2(BaseApplication.appContext, "did", ""))
                .add("uid", SharedPrefs.getString2(BaseApplication.appContext, "userId", ""))
                .add("ver", SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", ""));

        if (!TextUtils.isEmpty("")) {
            builder.add("osstype", "");
        }

        // Only FormBody fields are merged. Any other body type, such as a JSON body, adds nothing,
        // so only the common fields are sent.
        if (body instanceof FormBody) {
            FormBody originalForm = (FormBody) body;
            for (int i = 0; i < originalForm.size(); i++) {
                // addEncoded keeps the already encoded name and value unchanged, so they are not
                // encoded a second time.
                builder.addEncoded(originalForm.encodedName(i), originalForm.encodedValue(i));
            }
        }

        FormBody finalForm = builder.build();
        // name(i) and value(i) decode the fields again. In the HashMap, a later field replaces an
        // earlier one with the same name: a request field uid replaces the common uid, because
        // request fields were added afterwards.
        Map<String, String> formMap = new HashMap<>();
        try {
            for (int i = 0; i < finalForm.size(); i++) {
                formMap.put(finalForm.name(i), finalForm.value(i));
            }
        } catch (Exception e) {
            e.getMessage();
        }

        String jsonStr = new Gson().toJson(formMap);
        List<String> result = new ArrayList<>();
        try {
            // A new AES key is made on each call and the JSON is encrypted with it. The key bytes
            // are then RSA-encrypted by AppHelper and Base64-encoded to travel alongside the
            // cipher text.
            String aesKey = AesCipher.generateKey();
            String encrypted = AesCipher.encrypt(jsonStr, aesKey);
            String signature = Base64Codec.encode(AppHelper.encryptWithRsa(aesKey.getBytes()));
            // Both entries are added only after all three steps succeed. The list therefore holds
            // either two entries, cipher text then encrypted key, or none if any step threw.
            result.add(encrypted);
            result.add(signature);
        } catch (Exception e) {
            e.getMessage();
        }

        return result;
    }
}
