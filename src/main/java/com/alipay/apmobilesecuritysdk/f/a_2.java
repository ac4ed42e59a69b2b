/*
 * Stores and loads single string values encrypted with CryptoUtil.getKey(), using two back ends.
 * The Context overloads use a named SharedPreferences file. The Context-free overloads use a JSON
 * object that AppHelper.readSystemConfig and writeSystemConfig keep under a file name. Each reader
 * decrypts what the matching writer encrypted. On blank names or any Throwable, readers return
 * null and writers do nothing. The two JSON overloads lock the class so a read and a
 * read-modify-write cannot interleave.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;

import app.util.AppHelper;
import crypto.CryptoUtil;
import app.secure.SharedPrefsWriter;

public class a_2 {
    /**
     * Mode 0 is Context.MODE_PRIVATE. A missing entry comes back as the getString default, which
     * isBlank turns into null before any decryption is tried.
     */
    public static String a(Context context, String fileName, String key) {
        if (context == null || AppHelper.isBlank(fileName) || AppHelper.isBlank(key)) {
            return null;
        }
        try {
            String string = context.getSharedPreferences(fileName, 0).getString(key, "");
            if (AppHelper.isBlank(string)) {
                return null;
            }
            // A decryption failure throws and is caught below, so corrupt or foreign data reads as
            // null.
            return CryptoUtil.decrypt(CryptoUtil.getKey(), string);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Reads from the JSON document that AppHelper.readSystemConfig returns for fileName, not
     * from SharedPreferences. It holds the class lock so it cannot interleave with the JSON writer
     * below.
     */
    public static String a(String fileName, String key) {
        synchronized (a_2.class) {
            if (!AppHelper.isBlank(fileName) && !AppHelper.isBlank(key)) {
                try {
                    String content = AppHelper.readSystemConfig(fileName);
                    if (AppHelper.isBlank(content)) {
                        return null;
                    }
                    // JSONObject.getString throws when the key is absent, and the catch turns that
                    // into null.
                    String string = new JSONObject(content).getString(key);
                    if (AppHelper.isBlank(string)) {
                        return null;
                    }
                    return CryptoUtil.decrypt(CryptoUtil.getKey(), string);
                } catch (Throwable th) {
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Writes a one-entry map through SharedPrefsWriter. The value itself is not checked for blank,
     * and an encryption error drops the write silently.
     */
    public static void a(Context context, String fileName, String key, String value) {
        if (!AppHelper.isBlank(fileName) && !AppHelper.isBlank(key) && context != null) {
            try {
                String encrypt = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put(key, encrypt);
                SharedPrefsWriter.write(context, fileName, hashMap);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Loads the whole JSON document, replaces only this key and writes the whole document back, so
     * other keys survive. Content that does not parse is replaced by an empty object, so its old
     * keys are not carried over.
     */
    public static void a(String fileName, String key, String value) {
        JSONObject jsonObject;
        synchronized (a_2.class) {
            if (!AppHelper.isBlank(fileName) && !AppHelper.isBlank(key)) {
                try {
                    String content = AppHelper.readSystemConfig(fileName);
                    JSONObject defaultObject = new JSONObject();
                    // Blank content starts from the empty object.
                    if (!AppHelper.isNotBlank(content)) {
                        jsonObject = defaultObject;
                    } else {
                        try {
                            jsonObject = new JSONObject(content);
                        } catch (Exception e) {
                            jsonObject = new JSONObject();
                        }
                    }
                    CryptoUtil cryptoKey = CryptoUtil.getKey();
                    jsonObject.put(key, CryptoUtil.encrypt(cryptoKey, value));
                    AppHelper.writeSystemConfig(fileName, jsonObject.toString());
                } catch (Throwable th) {
                }
            }
        }
    }
}
