/*
 * Reads and writes values in one private preferences file and turns stored JSON strings into
 * config and user objects. Getters for JSON entries read a string and return a fixed default
 * object or an empty string when it is empty or missing, and otherwise parse it through
 * SharedHelpers.fromJson. Login state and phone number are both derived from the stored user info.
 * Every write uses commit, which blocks until the value is stored.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;


import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.PayConfigBean;
import com.android.yl.audio.weipeiyin.bean.SensitiveConfigBean;
import com.android.yl.audio.weipeiyin.bean.v2model.AppBootupResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;

public final class SharedPrefs {
    public static boolean getBoolean2(Context context, String key, boolean defaultValue) {
        // Mode 0 is private mode; every helper here uses the same file name, so all keys share one
        // namespace.
        return context.getSharedPreferences("sharePreference", 0).getBoolean(key, defaultValue);
    }

    public static int getInt2(Context context, String key) {
        return context.getSharedPreferences("sharePreference", 0).getInt(key, 0);
    }

    /**
     * Returns the URL field of the stored startup config, or an empty string when the config is
     * empty, parses to null or has an empty field.
     */
    public static String getWxQrUrl() {
        String config = getString2(BaseApplication.appContext, "appconfig", "");
        if (!TextUtils.isEmpty(config)) {
            AppBootupResponse2 response = (AppBootupResponse2) SharedHelpers.fromJson(config, AppBootupResponse2.class);
            if (response != null) {
                String wxqrurl = response.getWxqrurl();
                if (!TextUtils.isEmpty(wxqrurl)) {
                    return wxqrurl;
                }
            }
        }
        return "";
    }

    public static PayConfigBean getPayConfig(Context context) {
        String config = getString2(context, "pay_config", "");
        if (!TextUtils.isEmpty(config)) {
            return (PayConfigBean) SharedHelpers.fromJson(config, PayConfigBean.class);
        }
        // Default config returned when nothing has been saved under this key yet.
        return new PayConfigBean("1", "0", "1");
    }

    /**
     * The four check getters parse the same stored entry and each returns one sub-object; their
     * defaults match except the video check, whose last argument differs.
     */
    public static SensitiveConfigBean.SensitiveCheckBean getPicCheckConfig(Context context) {
        String config = getString2(context, "sensitive_config", "");
        if (!TextUtils.isEmpty(config)) {
            return ((SensitiveConfigBean) SharedHelpers.fromJson(config, SensitiveConfigBean.class)).getPiccheck();
        }
        return new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
    }

    public static SensitiveConfigBean.SensitiveCheckBean getTtsCheckConfig(Context context) {
        String config = getString2(context, "sensitive_config", "");
        if (!TextUtils.isEmpty(config)) {
            return ((SensitiveConfigBean) SharedHelpers.fromJson(config, SensitiveConfigBean.class)).getTtscheck();
        }
        return new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
    }

    public static SensitiveConfigBean.SensitiveCheckBean getVideoCheckConfig(Context context) {
        String config = getString2(context, "sensitive_config", "");
        if (!TextUtils.isEmpty(config)) {
            return ((SensitiveConfigBean) SharedHelpers.fromJson(config, SensitiveConfigBean.class)).getVideocheck();
        }
        return new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "0");
    }

    public static SensitiveConfigBean.SensitiveCheckBean getWriteCheckConfig(Context context) {
        String config = getString2(context, "sensitive_config", "");
        if (!TextUtils.isEmpty(config)) {
            return ((SensitiveConfigBean) SharedHelpers.fromJson(config, SensitiveConfigBean.class)).getWritecheck();
        }
        return new SensitiveConfigBean.SensitiveCheckBean(10, "1", "1", "1");
    }

    public static String getString2(Context context, String key, String defaultValue) {
        return context.getSharedPreferences("sharePreference", 0).getString(key, defaultValue);
    }

    /**
     * Returns null, not an empty object, when no user info is stored or it parses to null.
     */
    public static LoginWechatResponse.UserinfoBean getUserInfo(Context context) {
        String userinfo = getString2(context, "userinfo", "");
        if (!TextUtils.isEmpty(userinfo)) {
            LoginWechatResponse.UserinfoBean userinfoBean = (LoginWechatResponse.UserinfoBean) SharedHelpers.fromJson(userinfo, LoginWechatResponse.UserinfoBean.class);
            if (userinfoBean != null) {
                return userinfoBean;
            }
        }
        return null;
    }

    public static String getUserPhone(Context context) {
        LoginWechatResponse.UserinfoBean userInfo = getUserInfo(context);
        if (userInfo != null) {
            String phone = userInfo.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                return phone;
            }
        }
        return "";
    }

    /**
     * Logged in means stored user info with a non-empty uid; the nested conditional turns a
     * missing user or an empty uid into an empty string, which yields false.
     */
    public static boolean isLoggedIn(Context context) {
        LoginWechatResponse.UserinfoBean userInfo = getUserInfo(context);
        return !TextUtils.isEmpty(userInfo != null ? TextUtils.isEmpty(userInfo.getUid()) ? "" : userInfo.getUid() : "");
    }

    public static void putBoolean2(Context context, String key, boolean value) {
        context.getSharedPreferences("sharePreference", 0).edit().putBoolean(key, value).commit();
    }

    public static void putInt2(Context context, String key, int value) {
        context.getSharedPreferences("sharePreference", 0).edit().putInt(key, value).commit();
    }

    public static void putString2(Context context, String key, String value) {
        context.getSharedPreferences("sharePreference", 0).edit().putString(key, value).commit();
    }

    public static void countInstall() {
        // A missing key reads as 0, so the first call stores 1.
        int count = getInt2(BaseApplication.appContext, "collection_install_num") + 1;
        putInt2(BaseApplication.appContext, "collection_install_num", count);
    }

    /**
     * Returns the stored value for this key, or a fixed default string when none has been stored.
     */
    public static String getChannel(Context context) {
        return getString2(context, "qd", "112410");
    }

    public static String getSensitiveCheckSwitch(Context context) {
        // Defaults to the string "0" when the key is missing.
        return getString2(context, "is_sensitive_check", "0");
    }
}
