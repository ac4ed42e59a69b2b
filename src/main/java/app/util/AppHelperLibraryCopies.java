/*
 * Four static helpers that share no state of their own and work through static fields and methods
 * of other classes. findCoroutineDelegate walks a chain of frames, and getDeviceUuid reads one id
 * or builds one from time and random values. buildResultMap parses a result text with a
 * cancel-status fallback. getSharedInstance lazily builds a shared s1.b_2 over a b2.b_2 store.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;


import p9.a1_2;
import p9.b1_2;
import p9.y_2;

import static app.util.AppHelper.intToBytes;
import static app.util.AppHelper.parseResultMap;

/**
 * Members of AppHelper that copy kotlinx-coroutines and Alipay SDK internals (no served jar offers
 * them) and have no callers. They stay out of the build; the README names this file.
 */
public final class AppHelperLibraryCopies {
    public static final a1_2 findCoroutineDelegate(a9.d_2 continuation, a9.f_2 context) {
        // Returns null at once unless continuation is a c9.d_2 and context holds an entry for
        // b1_2.a.
        if (!(continuation instanceof c9.d_2)) {
            return null;
        }
        if (context.get(b1_2.a) == null) {
            return null;
        }
        c9.d_2 frame = (c9.d_2) continuation;
        a1_2 coroutine;
        // Walks up the caller frames until a dispatched frame or the first matching coroutine.
        while (true) {
            if (!(frame instanceof y_2)) {
                frame = frame.b();
                if (frame != null) {
                    if (frame instanceof a1_2) {
                        coroutine = (a1_2) frame;
                        break;
                    }
                    continue;
                }
            }
            coroutine = null;
            break;
        }
        if (coroutine != null) {
            throw null;
        }
        return coroutine;
    }

    /**
     * Three candidates are tried in order, each only while the previous result is empty; the
     * reflective CloudUUID call swallows any failure and leaves "".
     */
    public static String getDeviceUuid() {
        String str = null;
        if (o2.d_2.b(null)) {
            str = y1.b_2.d("ro.aliyun.clouduuid");
            if (TextUtils.isEmpty(str)) {
                str = y1.b_2.d("ro.sys.aliyun.clouduuid");
            }
            if (TextUtils.isEmpty(str)) {
                str = "";
                try {
                    str = (String)Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID", (Class[])null).invoke(null, (Object[])null);
                } catch (Exception ignored) {
                }
            }
        }
        // The fallback packs four ints into 16 bytes: seconds since the epoch in bytes 0-3,
        // nanoTime in 4-7 and two random ints in 8-15. o2.b_2.c then turns the array into the
        // returned string.
        if (o2.d_2.b(str)) {
            int seconds = (int)(System.currentTimeMillis() / 1000L);
            int nanos = (int)System.nanoTime();
            int random1 = new Random().nextInt();
            int random2 = new Random().nextInt();
            byte[] intToBytes = intToBytes(seconds);
            byte[] intToBytes2 = intToBytes(nanos);
            byte[] intToBytes3 = intToBytes(random1);
            byte[] intToBytes4 = intToBytes(random2);
            byte[] bArr = new byte[16];
            System.arraycopy(intToBytes, 0, bArr, 0, 4);
            System.arraycopy(intToBytes2, 0, bArr, 4, 4);
            System.arraycopy(intToBytes3, 0, bArr, 8, 4);
            System.arraycopy(intToBytes4, 0, bArr, 12, 4);
            str = o2.b_2.c(bArr);
        }
        return str;
    }

    public static Map buildResultMap(y2.a_2 context, String result) {
        // The fallback map is built before parsing but returned only when parseResultMap throws.
        // It holds status 6001, payStatusMemo's text for that code and an empty result.
        int status = 6001;
        HashMap hashMap = new HashMap();
        hashMap.put("resultStatus", Integer.toString(status));
        hashMap.put("memo", SharedHelpers.payStatusMemo(status));
        hashMap.put("result", "");
        try {
            return parseResultMap(result);
        } catch (Throwable th) {
            g2.a_2.d(context, "biz", "FormatResultEx", th);
            return hashMap;
        }
    }

    public static f2.a_2 getSharedInstance(Context context, String key) {
        // A null context gives null; otherwise key is used only when the store is first made, and
        // later calls ignore it.
        if (context == null) {
            return null;
        }
        if (s1.b_2.d == null) {
            b2.b_2 store;
            // The store is created under the b2.b_2 class lock and reused if it is already set.
            synchronized (b2.b_2.class) {
                if (b2.b_2.d == null) {
                    b2.b_2.d = new b2.b_2(context, key);
                }
                store = b2.b_2.d;
            }
            s1.b_2.e = store;
            s1.b_2.d = new s1.b_2();
        }
        return s1.b_2.d;
    }
}
