/*
 * Static helpers shared across the app: null and argument checks, analytics event reporting,
 * Material shape and view adjustments, color and number math, file and property based config
 * storage, RxJava request counting, RSA encryption and AES decryption of server data, and intents
 * that open settings screens. Most null checks build their exception, then pass it through
 * trimStackTrace so the trace starts at the code that called the check. The report methods send
 * events with the static `application` field, so it must be set before any of them runs. An
 * instance also acts as a Glide transcoder that turns a GIF drawable into its bytes, and as a Gson
 * constructor that yields a new concurrent map.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.R;

import androidx.core.view.ViewCompat;
import androidx.savedstate.SavedStateRegistryOwner;

import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.gson.internal.ObjectConstructor;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;

import okhttp3.ResponseBody;

import android.content.pm.PackageManager;

import com.android.yl.audio.weipeiyin.base.BaseApplication;
import crypto.Base64Codec;
import crypto.ByteCodec;

public class AppHelper implements ResourceTranscoder<GifDrawable, byte[]>, ObjectConstructor {


    public static boolean loggingEnabled;
    public static boolean analyticsEnabled;
    /**
     * Context passed to every report method below; each of them reads it at call time, so it must
     * be assigned first.
     */
    public static Application application;
    /**
     * Declared volatile, so a value written on one thread is visible to reads on other threads.
     */
    public static volatile String channel;
    public static Method sdkMethod;
    public static volatile boolean initialized;

    /**
     * Scans "key=value" pairs separated by ';' and returns the value of the last pair whose
     * trimmed key is "externalSdkData", with its first and last characters removed. For "a=1;
     * externalSdkData='xyz'" the result is "xyz". A null input throws inside the try and yields
     * null.
     */
    public static String parseExternalSdkData(String str) {
        String result = null;
        try {
            for (String part : str.split(";")) {
                // The limit of 2 splits only at the first '=', so a value that contains '=' stays
                // whole.
                String[] pair = part.split("=", 2);
                if (pair.length == 2) {
                    String key = pair[0].trim();
                    String value = pair[1].trim();
                    if (TextUtils.equals(key, "externalSdkData")) {
                        // Drops the enclosing delimiter characters. A value shorter than two
                        // characters makes substring throw; the catch then returns whatever was
                        // found before.
                        result = value.substring(1, value.length() - 1);
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return result;
    }

    /**
     * Only MaterialShapeDrawable backgrounds take the elevation; any other background, or none, is
     * left alone.
     */
    public static void setBackgroundElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setElevation(elevation);
        }
    }

    /**
     * Recomputes the parent offset for a MaterialShapeDrawable background, typically after the
     * view moves in the hierarchy or an ancestor's elevation changes.
     */
    public static void refreshBackgroundElevation(View view) {
        Drawable background = view.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            applyParentOffset(view, (MaterialShapeDrawable) background);
        }
    }

    /**
     * Throws IllegalStateException "<str> must not be null" with the frames of this class removed
     * from its trace.
     */
    public static void checkStateNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException(str + " must not be null");
        trimStackTrace(illegalStateException, AppHelper.class.getName());
        throw illegalStateException;
    }

    // Sums the elevation of all parent views and pushes it into the drawable when it changed.
    public static void applyParentOffset(View view, MaterialShapeDrawable drawable) {
        // With the elevation overlay off, the drawable keeps whatever parent elevation it already
        // had.
        if (drawable.isElevationOverlayEnabled()) {
            float offset = 0.0f;
            // Stops at the first parent that is not a View, which is the root of the view
            // hierarchy.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                offset += ViewCompat.getElevation(parentView);
            }
            drawable.setParentAbsoluteElevation(offset);
        }
    }

    /**
     * Gives a progression a new step size while keeping its direction. Example: 10 downTo 1 (step
     * -1) with i = 3 becomes fromClosedRange(10, 1, -3), which yields 10, 7, 4, 1.
     */
    public static final IntProgression withStep(IntProgression progression, int i) {
        checkParameterNotNull(progression, "<this>");
        boolean positive = i > 0;
        Integer step = i;
        checkParameterNotNull(step, "step");
        // Zero and negative steps are rejected; the direction comes from the original progression,
        // not from the sign of i.
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        return IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), progression.getStep() <= 0 ? -i : i);
    }

    /**
     * Throws a NullPointerException with no message, trimmed to start at the caller.
     */
    public static void throwIfNull(Object obj) {
        if (obj != null) {
            return;
        }
        NullPointerException nullPointerException = new NullPointerException();
        trimStackTrace(nullPointerException, AppHelper.class.getName());
        throw nullPointerException;
    }

    public static String formatMessage(String str, Object obj) {
        // A null obj is appended as the text "null".
        return str + obj;
    }

    public static void throwIfNullWithMessage(Object obj, String str) {
        if (obj != null) {
            return;
        }
        NullPointerException nullPointerException = new NullPointerException(str);
        trimStackTrace(nullPointerException, AppHelper.class.getName());
        throw nullPointerException;
    }

    /**
     * Passes the user's privacy consent result to the analytics SDK, using
     * BaseApplication.appContext rather than the `application` field.
     */
    public static void submitPrivacyPolicyGrant(boolean granted) {
        UMConfigure.submitPolicyGrantResult(BaseApplication.appContext, granted);

    }

    /**
     * Same as throwIfNullWithMessage, except the message becomes "<str> must not be null".
     */
    public static void requireNonNullMessage(Object obj, String str) {
        if (obj != null) {
            return;
        }
        NullPointerException nullPointerException = new NullPointerException(str + " must not be null");
        trimStackTrace(nullPointerException, AppHelper.class.getName());
        throw nullPointerException;
    }

    /**
     * Rethrows only errors that should never be swallowed; any other throwable returns normally so
     * the caller can handle it.
     */
    public static void rethrowFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw (VirtualMachineError) th;
        } else if (th instanceof ThreadDeath) {
            throw (ThreadDeath) th;
        } else if (th instanceof LinkageError) {
            throw (LinkageError) th;
        }
    }

    public static void checkParameterNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        // The message names the method that called this check, found by buildNullParameterMessage.
        NullPointerException nullPointerException = new NullPointerException(buildNullParameterMessage(str));
        trimStackTrace(nullPointerException, AppHelper.class.getName());
        throw nullPointerException;
    }

    public static void throwUninitialized(String str) {
        // Message matches the one Kotlin gives for reading a lateinit property before it is
        // assigned.
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException("lateinit property " + str + " has not been initialized");
        trimStackTrace(exception, AppHelper.class.getName());
        throw exception;
    }

    public static void checkArgumentNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        // Same message as checkParameterNotNull, but thrown as IllegalArgumentException.
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException(buildNullParameterMessage(str));
        trimStackTrace(illegalArgumentException, AppHelper.class.getName());
        throw illegalArgumentException;
    }

    // Drops every stack frame up to and including the last one that belongs to the given class.
    public static Throwable trimStackTrace(Throwable th, String className) {
        StackTraceElement[] stackTrace = th.getStackTrace();
        int length = stackTrace.length;
        // Stays -1 when no frame matches, in which case the copy below keeps the full trace.
        int lastIndex = -1;
        for (int i = 0; i < length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                // Keeps the last match, not the first. For a trace [AppHelper.checkX, Caller.m,
                // ...] the index is 0 and the trace starts at Caller.m; AppHelper frames deeper in
                // the stack remove everything above them as well.
                lastIndex = i;
            }
        }
        th.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return th;
    }

    /**
     * Half-open range [start, end): rangeUntil(0, 5) is 0..4. When end is Integer.MIN_VALUE, end -
     * 1 would wrap to MAX_VALUE, so the empty range is returned instead. When end <= start the
     * IntRange is already empty.
     */
    public static final IntRange rangeUntil(int start, int end) {
        if (end <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(start, end - 1);
    }

    /**
     * Closes the resource after a block ends. With no pending cause, a close failure propagates.
     * With a pending cause, a close failure is attached to it as suppressed so the first error is
     * not replaced. A null closeable does nothing.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable closeException) {
                addSuppressed(cause, closeException);
            }
        }
    }

    public static void reportMakeFileExport(String type, String speakerCode, String bgName) {
        // Event parameters: the first two pairs go through Maps.of and the third is added with
        // put; the event name string is what the analytics dashboard sees.
        HashMap hashMap = Maps.of("type", type, "speakerCode", speakerCode);
        hashMap.put("bgName", bgName);
        MobclickAgent.onEventObject(application, "make-file-export", hashMap);
    }

    public static void reportHomeTabClick(String tabName) {
        // Single-parameter events use the same pattern, with one pair and no extra puts.
        HashMap hashMap = Maps.of("tabName", tabName);
        MobclickAgent.onEventObject(application, "HomeTabClick", hashMap);
    }

    public static void reportLiveAdvertPlay(String recordName, String recordUrl) {
        HashMap hashMap = Maps.of("recordName", recordName, "recordUrl", recordUrl);
        MobclickAgent.onEventObject(application, "live_advert_play", hashMap);
    }

    public static void reportCouponDialog(String clickType, String couponType, String couponObj) {
        // clickType and couponType start the map and couponObj is added after it; all three are
        // sent as strings.
        HashMap hashMap = Maps.of("clickType", clickType, "couponType", couponType);
        hashMap.put("couponObj", couponObj);
        MobclickAgent.onEventObject(application, "CouponDialog", hashMap);
    }

    public static void reportToolExportSuccess(String clickType) {
        HashMap hashMap = Maps.of("clickType", clickType);
        MobclickAgent.onEventObject(application, "ToolExportSuccess", hashMap);
    }

    public static void reportTtsEnd(String ttsResult) {
        // The ttsResult text is sent as given, under the event name "tts-end".
        HashMap hashMap = Maps.of("ttsResult", ttsResult);
        MobclickAgent.onEventObject(application, "tts-end", hashMap);
    }

    public static void reportMakeClick(String clickType) {
        HashMap hashMap = Maps.of("clickType", clickType);
        MobclickAgent.onEventObject(application, "make_page_click", hashMap);
    }

    public static void reportOpenVip(String vipType, String payType, String sourcePage) {
        // The key sent is "viptype" in lower case, whatever the parameter is called here;
        // dashboards filter on this exact key.
        HashMap hashMap = Maps.of("viptype", vipType, "payType", payType);
        hashMap.put("sourcePage", sourcePage);
        MobclickAgent.onEventObject(application, "OpenVip", hashMap);
    }

    public static void reportToolButtonClick(String clickType) {
        HashMap hashMap = Maps.of("clickType", clickType);
        MobclickAgent.onEventObject(application, "ToolButtonClick", hashMap);
    }

    public static void reportToolAudioPlay(String clickType) {
        HashMap hashMap = Maps.of("clickType", clickType);
        MobclickAgent.onEventObject(application, "ToolAudioPlay", hashMap);
    }

    public static void reportMusicLooping(String content, String speakerCode, String bgName) {
        // Same three-key layout as reportMakeFileExport, but the first key is "content" and the
        // event name differs.
        HashMap hashMap = Maps.of("content", content, "speakerCode", speakerCode);
        hashMap.put("bgName", bgName);
        MobclickAgent.onEventObject(application, "music-looping", hashMap);
    }

    public static void reportAnchorPaySuccess(String anchorName, String anchorCode, String payMoney, String payType) {
        // Four parameters: two through Maps.of, then payMoney and payType are added separately.
        HashMap hashMap = Maps.of("anchorName", anchorName, "anchorCode", anchorCode);
        hashMap.put("payMoney", payMoney);
        hashMap.put("payType", payType);
        MobclickAgent.onEventObject(application, "anchor_pay_success", hashMap);
    }

    public static void reportAnchorUsedByReference(String anchorName, String anchorCode, String soundName, String soundUrl) {
        // Same four-key layout as reportAnchorPaySuccess, with sound fields in place of payment
        // fields.
        HashMap hashMap = Maps.of("anchorName", anchorName, "anchorCode", anchorCode);
        hashMap.put("soundName", soundName);
        hashMap.put("soundUrl", soundUrl);
        MobclickAgent.onEventObject(application, "anchor_used_by_reference", hashMap);
    }

    /**
     * Maps a corner family code to a treatment: 1 gives cut corners; 0 and every other value give
     * rounded corners.
     */
    public static CornerTreatment createStrategy(int i) {
        CornerTreatment strategy;
        if (i == 0) {
            strategy = new RoundedCornerTreatment();
        } else if (i != 1) {
            strategy = new RoundedCornerTreatment();
        } else {
            strategy = new CutCornerTreatment();
        }
        return strategy;
    }

    /**
     * Walks the current thread's stack to find the first frame outside this class. It first skips
     * frames up to the first AppHelper frame, such as Thread.getStackTrace, then skips the run of
     * AppHelper frames. For [..., Thread.getStackTrace, AppHelper.buildNullParameterMessage,
     * AppHelper.checkParameterNotNull, Foo.bar] it picks Foo.bar and returns "...method Foo.bar,
     * parameter x".
     */
    public static String buildNullParameterMessage(String str) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String name = AppHelper.class.getName();
        int i = 0;
        while (!stackTrace[i].getClassName().equals(name)) {
            i++;
        }
        while (stackTrace[i].getClassName().equals(name)) {
            i++;
        }
        StackTraceElement stackTraceElement = stackTrace[i];
        return "Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "."
                + stackTraceElement.getMethodName() + ", parameter " + str;
    }

    /**
     * Deletes depth first, so each directory is empty before its own delete. It stops at the first
     * failure, leaving the remaining entries in place, and returns false for a null file.
     */
    public static boolean deleteRecursively(File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            for (String child : file.list()) {
                if (!deleteRecursively(new File(file, child))) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static byte[] encryptWithRsa(byte[] data) {
        try {
            // The Base64 X.509 public key comes from shared preferences under "rsaPublicKey", with
            // the built-in string as the default when nothing is stored.
            PublicKey generatePublic = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64Codec.decode(SharedPrefs.getString2(BaseApplication.appContext, "rsaPublicKey", "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCHhUM2vlHEINGlqySUEjY+VR9IG8nGtFJHLr8/9w9PCahi211CDVH7+0wk6nred0qj4ljtw6IbJS8kDMF57z7sfCnbfk8WNih2z6i01sCL0A8LoUVLvlHWDFpTAUK6qBwUOZzpNVp7syiELt6UtzZQsjU+d9QUWLuVPigzw3YsBwIDAQAB"))));
            Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. With PKCS#1 padding the input must be at least 11
            // bytes shorter than the key's modulus; longer input throws and the method returns
            // null.
            instance.init(1, generatePublic);
            return instance.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static float srgbToLinear(float value) {
        // Standard sRGB decoding: a linear segment below 0.04045 and a 2.4 power curve above, for
        // inputs in 0..1.
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static float linearToSrgb(float value) {
        // Inverse of srgbToLinear; 0.41666 is 1/2.4 and 1.055 and 0.055 are the sRGB curve
        // constants.
        return value <= 0.0031308f ? value * 12.92f
                : (float) (Math.pow(value, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    // Blends two ARGB colors in linear color space.
    public static int interpolateColor(float fraction, int startColor, int endColor) {
        // Equal colors return early, which also avoids rounding drift in the round trip below.
        if (startColor == endColor) {
            return startColor;
        }
        float startAlpha = ((float) ((startColor >> 24) & 255)) / 255.0f;
        float startRed = srgbToLinear(((float) ((startColor >> 16) & 255)) / 255.0f);
        float startGreen = srgbToLinear(((float) ((startColor >> 8) & 255)) / 255.0f);
        float startBlue = srgbToLinear(((float) (startColor & 255)) / 255.0f);
        float endRed = srgbToLinear(((float) ((endColor >> 16) & 255)) / 255.0f);
        float endGreen = srgbToLinear(((float) ((endColor >> 8) & 255)) / 255.0f);
        float endBlue = srgbToLinear(((float) (endColor & 255)) / 255.0f);
        // Alpha is interpolated directly; only the color channels go through linear space.
        float alpha = (((float) ((endColor >> 24) & 255)) / 255.0f - startAlpha) * fraction + startAlpha;
        float red = (endRed - startRed) * fraction + startRed;
        float green = (endGreen - startGreen) * fraction + startGreen;
        float blue = (endBlue - startBlue) * fraction + startBlue;
        float redValue = linearToSrgb(red) * 255.0f;
        float greenValue = linearToSrgb(green) * 255.0f;
        float blueValue = linearToSrgb(blue) * 255.0f;
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int rgb = (Math.round(redValue) << 16) | alphaBits | (Math.round(greenValue) << 8);
        // Example: fraction 0.5 from 0xFF000000 to 0xFFFFFFFF gives linear 0.5, sRGB 0.7354, times
        // 255 is 187.5, rounded to 188, so 0xFFBCBCBC rather than the 0xFF808080 a plain sRGB
        // blend gives.
        return Math.round(blueValue) | rgb;
    }

    /**
     * Searches only the descendants of view, not view itself. Children are tried in index order
     * and each child's subtree is searched by findViewById, so the first match in that order wins.
     * A view that is not a ViewGroup gives null.
     */
    public static View findChildViewById(View view, int id) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View findViewById = viewGroup.getChildAt(i).findViewById(id);
                if (findViewById != null) {
                    return findViewById;
                }
            }
        }
        return null;
    }

    /**
     * Tries screens from most to least specific: this app's details page, the app settings list,
     * the manage-apps list. The general settings intent is returned last without checking whether
     * it resolves.
     */
    public static Intent getAppSettingsIntent(Context context) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (hasActivity(context, intent)) {
            return intent;
        }
        Intent intent2 = new Intent("android.settings.APPLICATION_SETTINGS");
        if (hasActivity(context, intent2)) {
            return intent2;
        }
        Intent intent3 = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
        if (hasActivity(context, intent3)) {
            return intent3;
        }
        return new Intent("android.settings.SETTINGS");
    }

    private static boolean hasActivity(Context context, Intent intent) {
        // A null intent counts as unresolved, so callers can pass the result of
        // getLaunchIntentForPackage directly.
        return intent != null && !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Picks the largest unit whose value is at least 1 and rounds to two decimals; rounding mode 4
     * is ROUND_HALF_UP. Example: 1536 bytes gives 1.5 KB, shown as "1.50KB"; anything under 1024
     * bytes gives "0MB".
     */
    public static String formatFileSize(double bytes) {
        double kilobytes = bytes / 1024.0d;
        if (kilobytes < 1.0d) {
            return "0MB";
        }
        double megabytes = kilobytes / 1024.0d;
        if (megabytes < 1.0d) {
            // Double.toString gives the shortest decimal form of the double, so rounding works on
            // "1.5" and not on the longer exact binary expansion.
            BigDecimal bigDecimal = new BigDecimal(Double.toString(kilobytes));
            return bigDecimal.setScale(2, 4).toPlainString() + "KB";
        }
        double gigabytes = megabytes / 1024.0d;
        if (gigabytes < 1.0d) {
            BigDecimal bigDecimal2 = new BigDecimal(Double.toString(megabytes));
            return bigDecimal2.setScale(2, 4).toPlainString() + "MB";
        }
        double terabytes = gigabytes / 1024.0d;
        if (terabytes < 1.0d) {
            BigDecimal bigDecimal3 = new BigDecimal(Double.toString(gigabytes));
            return bigDecimal3.setScale(2, 4).toPlainString() + "GB";
        }
        // Here the BigDecimal is built from the double itself, so rounding uses its exact binary
        // value.
        return new BigDecimal(terabytes).setScale(2, 4).toPlainString() + "TB";
    }

    // Maps a primitive class to its boxed counterpart.
    public static final Class getJavaWrapperClass(KClass kClass) {
        checkParameterNotNull(kClass, "<this>");
        // The cast requires a KClass implementation that is also a ClassBasedDeclarationContainer,
        // such as the standard Kotlin class reference.
        Class type = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!type.isPrimitive()) {
            return type;
        }
        // Each of the nine primitive names, void included, has its own case. Non-primitive classes
        // were already returned unchanged above.
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Builds a vendor permission-editor intent for this package and a launch intent for the
     * vendor's security app. If both resolve, the launch intent rides inside the editor intent as
     * EXTRA_INTENT. If only one resolves, that one is returned. If neither resolves, the result is
     * null.
     */
    public static Intent getMiuiPermissionIntent(Context context) {
        Intent putExtra = new Intent().setAction("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", context.getPackageName());
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.miui.securitycenter");
        if (!hasActivity(context, launchIntentForPackage)) {
            launchIntentForPackage = null;
        }
        Intent intent = putExtra;
        if (!hasActivity(context, intent)) {
            intent = null;
        }
        if (hasActivity(context, launchIntentForPackage)) {
            intent = intent == null ? launchIntentForPackage : intent.putExtra(Intent.EXTRA_INTENT, launchIntentForPackage);
        }
        return intent;
    }

    // Big-endian byte representation of an int.
    public static byte[] intToBytes(int value) {
        byte[] bytes = new byte[4];
        // Writes the lowest byte last. For negative values the % result is negative but congruent
        // mod 256, so the byte cast still keeps the right low 8 bits: -1 gives FF FF FF FF and
        // 0x01020304 gives {1, 2, 3, 4}.
        bytes[3] = (byte) (value % 256);
        // Arithmetic shift keeps the sign bits, so each later byte of a negative value comes out
        // as FF where expected.
        int shifted = value >> 8;
        bytes[2] = (byte) (shifted % 256);
        int shifted2 = shifted >> 8;
        bytes[1] = (byte) (shifted2 % 256);
        bytes[0] = (byte) ((shifted2 >> 8) % 256);
        return bytes;
    }

    public static boolean isMediaUri(Uri uri) {
        // True only for content URIs served by the "media" authority; a null uri gives false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Builds text such as "resultStatus={6001};memo={text};result={}", the same layout that
     * extractResultValue and parseResultMap read back.
     */
    public static String buildResultStatus(int status, String memo, String result) {
        return new StringBuilder().append("resultStatus={").append(status).append("};memo={").append(memo)
                .append("};result={").append(result).append("}").toString();
    }

    public static String buildDefaultResult() {
        int status = 6001;
        // The memo text for the status comes from SharedHelpers.payStatusMemo, and the result part
        // is left empty.
        return buildResultStatus(status, SharedHelpers.payStatusMemo(status), "");
    }

    public static String extractResultValue(String result, String key) {
        try {
            // The key must sit at the start or right after a ';', and group 2 takes the text
            // inside its braces up to the first '}'. Example: for the text above with key "memo",
            // the result is "text".
            Matcher matcher = Pattern.compile("(^|;)" + key + "=\\{([^}]*?)\\}").matcher(result);
            if (matcher.find()) {
                return matcher.group(2);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // "?" is returned both when the key is absent and when matching throws.
        return "?";
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    // Returns the stored config text: the system property, else the file .SystemConfig/<str> on
    // external storage, otherwise null.
    public static String readSystemConfig(String str) {
        String result = null;
        try {
            result = System.getProperty(str);
        } catch (Throwable ignored) {
        }
        // Falls back to the file only when the property is missing, empty or whitespace.
        if (isBlank(result)) {
            String path = ".SystemConfig" + File.separator + str;
            try {
                if (isExternalStorageAvailable()) {
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), path);
                    if (file.exists()) {
                        // readFileContent joins lines with no separator, so multi-line content
                        // comes back as one line.
                        return readFileContent(file.getParent(), file.getName());
                    }
                }
            } catch (Exception ignored) {
            }
            // Reached when storage is unavailable, the file is missing, or reading threw.
            result = null;
        }
        return result;
    }

    public static void playAnimatorsTogether(AnimatorSet animatorSet, List<Animator> list) {
        // Finds the latest end time, start delay plus duration, across all animators. Example:
        // (delay 100, duration 300) and (0, 250) give 400.
        int size = list.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            long startDelay = animator.getStartDelay();
            long duration = animator.getDuration();
            totalDuration = Math.max(totalDuration, startDelay + duration);
        }
        // A no-op animator that keeps the set running as long as the longest child.
        Animator placeholder = ValueAnimator.ofInt(0, 0);
        placeholder.setDuration(totalDuration);
        // Inserts into the caller's list, so the list must be mutable, and the caller will see the
        // extra element at index 0.
        list.add(0, placeholder);
        animatorSet.playTogether(list);
    }

    /**
     * Lowers the outstanding request count by the number of items produced, retrying with
     * compareAndSet until no other thread raced in between. Long.MAX_VALUE means unbounded and is
     * never lowered. Returns the new count: 5 requested, 3 produced gives 2.
     */
    public static long subtractRequested(AtomicLong atomicLong, long produced) {
        long current;
        long updated;
        do {
            current = atomicLong.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long remaining = current - produced;
            if (remaining < 0) {
                // Producing more than was requested is reported to the global RxJava error
                // handler, and the count is clamped to 0 instead of going negative.
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + remaining));
                remaining = 0;
            }
            updated = remaining;
        } while (!atomicLong.compareAndSet(current, updated));
        return updated;
    }

    // Adds to the requested amount, capping at Long.MAX_VALUE on overflow; returns the previous value.
    public static long addRequested(AtomicLong atomicLong, long amount) {
        long current;
        long updated;
        do {
            current = atomicLong.get();
            updated = Long.MAX_VALUE;
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // A sum that wraps past Long.MAX_VALUE turns negative, so only non-negative sums
            // replace the MAX_VALUE default. Example: MAX_VALUE - 1 plus 5 wraps, and the stored
            // value becomes MAX_VALUE.
            long sum = current + amount;
            if (sum >= 0L) {
                updated = sum;
            }
        } while (!atomicLong.compareAndSet(current, updated));
        // Returns the count before the addition; 0 tells the caller that nothing was pending
        // before this request.
        return current;
    }

    /**
     * Parses "k={v};k2={v2}" into a map, such as "a={1};b={x}" into {a=1, b=x}. Each part must
     * contain "={" and a '}', or substring throws and the exception reaches the caller.
     */
    public static Map parseResultMap(String str) {
        String[] parts = str.split(";");
        HashMap hashMap = new HashMap<>();
        for (String part : parts) {
            String key = part.substring(0, part.indexOf("={"));
            String prefix = key + "={";
            int indexOf = part.indexOf(prefix);
            // The value runs from just after the first "={" to the last '}', so braces inside a
            // value are kept.
            hashMap.put(key, part.substring(prefix.length() + indexOf, part.lastIndexOf("}")));
        }
        return hashMap;
    }

    // Stores the config text as the system property and in the file that readSystemConfig reads.
    public static void writeSystemConfig(String str, String content) {
        try {
            // Property failures such as a security refusal are ignored so that the file copy is
            // still attempted.
            System.setProperty(str, content);
        } catch (Throwable ignored) {
        }
        if (isExternalStorageAvailable()) {
            String path = ".SystemConfig" + File.separator + str;
            try {
                if (isExternalStorageAvailable()) {
                    File file = new File(Environment.getExternalStorageDirectory(), path);
                    // Creates the .SystemConfig directory on first use. FileWriter uses the
                    // platform charset, which on Android is UTF-8, matching what readFileContent
                    // uses.
                    file.getParentFile().mkdirs();
                    // try-with-resources closes the writer even when write throws. Any failure,
                    // including storage mounted read-only, is swallowed.
                    try (FileWriter writer = new FileWriter(file)) {
                        writer.write(content);
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Despite the name, this does not throw: it passes a ProtocolViolationException to the global
     * RxJava error handler and returns.
     */
    public static void throwSubscribeTwice(Class<?> cls) {
        String name = cls.getName();
        RxJavaPlugins.onError(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name + " multiple times. Please create a fresh instance of " + name + " and subscribe that to the target source instead."));
    }

    // Derives a block-sized IV from the seed text.
    public static byte[] buildIv(Cipher cipher, String seed) {
        SecureRandom random = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        // A null or empty seed is replaced by the text of a random double so the loop below always
        // has characters to index.
        if (TextUtils.isEmpty(seed)) {
            seed = String.valueOf(random.nextDouble());
        }
        int length = blockSize * 2;
        byte[] buffer = new byte[length];
        byte[] iv = new byte[blockSize];
        random.nextBytes(iv);
        for (int i = 1; i < length; i++) {
            // i % seed.length() wraps short seeds, and each code point is masked to its low seven
            // bits.
            buffer[i] = (byte) (seed.codePointAt(i % seed.length()) & 0x7f);
            if (i >= blockSize) {
                byte current = buffer[i];
                buffer[i] = (byte) (buffer[0] & current);
            }
        }
        System.arraycopy(buffer, blockSize, iv, 0, blockSize);
        return iv;
    }

    public static int logDebug(String str) {
        // Logs at debug level under a fixed tag and returns Log.d's count of bytes written.
        return Log.d("greenDAO", str);
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        // Euclidean distance; Math.hypot avoids the overflow that squaring large differences could
        // cause.
        return (float) Math.hypot((double) (x2 - x1), (double) (y2 - y1));
    }

    public static String sha1Hex(String str) {
        try {
            // Null, empty or whitespace-only input gives null rather than a digest.
            if (isBlank(str)) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(str.getBytes("UTF-8"));
            byte[] digest = messageDigest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x on a byte prints its unsigned value as two lowercase hex digits, so the
                // result is always 40 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception unused) {
            return null;
        }
    }

    // Prefixes the gzip data with the little-endian length of the input and encodes it as URL-safe Base64.
    public static String gzipBase64(String str) {
        try {
            // The prefix stores str.length(), the UTF-16 char count, not the byte count written
            // below.
            byte[] lengthBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(str.length());
            OutputStream gzipStream = new GZIPOutputStream(byteStream);
            gzipStream.write(str.getBytes("UTF-8"));
            // Closing the gzip stream writes its trailer; reading the byte array before this would
            // give incomplete data.
            gzipStream.close();
            byteStream.close();
            byte[] result = new byte[byteStream.toByteArray().length + 4];
            System.arraycopy(lengthBytes, 0, result, 0, 4);
            System.arraycopy(byteStream.toByteArray(), 0, result, 4, byteStream.toByteArray().length);
            // Flag 8 is Base64.URL_SAFE alone, so the output still has '=' padding and line
            // breaks. Any exception gives an empty string.
            return Base64.encodeToString(result, 8);
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Returns "" for a null map or a missing key. Values must be Strings, or the cast throws
     * ClassCastException.
     */
    public static String getOrEmpty(Map hashMap, String str) {
        if (hashMap == null) {
            return "";
        }
        String getAppId = (String) hashMap.get(str);
        return getAppId == null ? "" : getAppId;
    }

    public static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        // A read-only mount also counts as available, so writeSystemConfig can reach a write that
        // fails silently.
        if (state == null || state.length() <= 0 || (!state.equals(Environment.MEDIA_MOUNTED) && !state.equals(Environment.MEDIA_MOUNTED_READ_ONLY))) {
            return false;
        }
        return Environment.getExternalStorageDirectory() != null;
    }

    public static boolean isSimpleType(Class cls) {
        // True for primitives, String and the nine box types, Void included.
        if (cls.isPrimitive() || cls.equals(String.class) || cls.equals(Integer.class) || cls.equals(Boolean.class) || cls.equals(Long.class) || cls.equals(Double.class) || cls.equals(Float.class) || cls.equals(Short.class) || cls.equals(Character.class) || cls.equals(Byte.class) || cls.equals(Void.class)) {
            return true;
        }
        return false;
    }

    public static boolean isBlank(String str) {
        if (str != null) {
            int length = str.length();
            if (length != 0) {
                for (int i = 0; i < length; i++) {
                    if (!Character.isWhitespace(str.charAt(i))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /**
     * Two nulls are equal; a null and a non-null never are.
     */
    public static boolean equalsNullable(String first, String second) {
        boolean equal = false;
        if (first == null) {
            if (second == null) {
                equal = true;
            }
            return equal;
        }
        return first.equals(second);
    }

    /**
     * Unwraps generic types to their erasure, so List<String> gives List. Wildcards, type
     * variables and generic arrays throw IllegalArgumentException.
     */
    public static Class getRawClass(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawClass(((ParameterizedType) type).getRawType());
        }
        throw new IllegalArgumentException("TODO");
    }

    public static final Lazy createLazy(Function0 initializer) {
        // Kotlin's lazy() defaults to synchronized mode, so the initializer runs once even if
        // several threads ask at the same time.
        return LazyKt.lazy(initializer);
    }

    // Returns null if the file does not exist; on a read error returns what was read so far.
    public static String readFileContent(String dir, String name) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            File file = new File(dir, name);
            // A missing file gives null, which readSystemConfig passes on; an existing but empty
            // file gives "".
            if (!file.exists()) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            while (true) {
                String readLine = reader.readLine();
                if (readLine == null) {
                    break;
                }
                // Line breaks are dropped, so "a\nb" reads back as "ab".
                sb.append(readLine);
            }
        } catch (IOException ignored) {
        } finally {
            // Closes in finally so the file is released on a read error as well, and close
            // failures are ignored.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable ignored) {
                }
            }
        }
        return sb.toString();
    }

    /**
     * Turns an expected entry count into a hash map capacity for a 0.75 load factor. Example: 12
     * gives (int)(12 / 0.75 + 1) = 17; counts under 3 just add 1; negatives are returned
     * unchanged; 2^30 and above cap at Integer.MAX_VALUE.
     */
    public static final int growCapacity(int i) {
        if (i >= 0) {
            if (i < 3) {
                i++;
            } else if (i < 1073741824) {
                i = (int) (((float) i) / 0.75f + 1.0f);
            } else {
                i = Integer.MAX_VALUE;
            }
        }
        return i;
    }

    public static int nextPowerOfTwo(int i) {
        // Smallest power of two at least i, for i in 1..2^30. Example: 5 gives 1 << (32 - 29) = 8,
        // and 8 stays 8. For i = 1 the shift is 0, giving 1. For 0, numberOfLeadingZeros(-1) is 0,
        // and 1 << 32 wraps to 1 because int shifts use the low five bits.
        return 1 << (32 - Integer.numberOfLeadingZeros(i - 1));
    }

    public static String stackTraceToString(Throwable th) {
        StringWriter stringWriter = new StringWriter();
        // Captures the full printStackTrace output, including causes and suppressed exceptions, as
        // one string.
        th.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    public static final void addSuppressed(Throwable th, Throwable exception) {
        checkParameterNotNull(th, "<this>");
        checkParameterNotNull(exception, "exception");
        // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so the
        // same exception is skipped here.
        if (th != exception) {
            th.addSuppressed(exception);
        }
    }

    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == null) {
            return obj2 == null;
        }
        // Defers to obj.equals, so the argument order matters for asymmetric equals
        // implementations.
        return obj.equals(obj2);
    }

    public static Object requireNonNullValue(Object obj) {
        // Returns its argument so a check and an assignment fit in one expression.
        Objects.requireNonNull(obj, "Argument must not be null");
        return obj;
    }

    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner owner) {
        // Stores the owner under the AndroidX view-tree tag, where lookups that walk up from
        // descendant views can find it.
        view.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, owner);
    }

    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        checkParameterNotNull(view, "<this>");
        // R here is androidx.savedstate.R, whose id is the tag that the saved-state view-tree
        // lookup reads.
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static final Map singleEntryMap(Map map) {
        checkParameterNotNull(map, "<this>");
        // Takes the first entry the iterator returns. An empty map throws NoSuchElementException.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        // Collections.singletonMap is immutable, so callers cannot add to the result.
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        requireNonNullMessage(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    public static int clamp(int value, int min, int max) {
        // Min is checked first, so when min > max a value below min still gives min.
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        // Returns exactly -1, 0 or 1, unlike subtraction-based comparisons that can overflow.
        return first == second ? 0 : 1;
    }

    public static final int compareNullable(Comparable comparable, Comparable comparable2) {
        // Identical references, two nulls included, are equal, and null sorts before any non-null
        // value.
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    public static float lerp(float start, float end, float fraction) {
        // Weighted form gives exactly start at fraction 0 and exactly end at fraction 1; fractions
        // outside 0..1 extrapolate.
        return (fraction * end) + ((1.0f - fraction) * start);
    }

    // Body format: "resp=<data>&....=<key>"; the AES key is the last 16 characters of the decoded key block.
    public static String decryptResponse(ResponseBody body) {
        try {
            // OkHttp's body.string() reads and closes the body, so it can only be called once per
            // response.
            String content = body.string();
            if (!content.contains("resp=")) {
                return "";
            }
            // Data is taken from index 5, just past "resp=", up to the first '&'; the key text
            // starts five characters after that '&'.
            String encodedData = content.substring(5, content.indexOf("&"));
            String encodedKey = content.substring(content.indexOf("&") + 5, content.length());
            String data = URLDecoder.decode(encodedData, "UTF-8");
            // The key block is URL-decoded, Base64-decoded, then passed to ByteCodec.decrypt.
            byte[] keyBytes = ByteCodec.decrypt(Base64Codec.decode(URLDecoder.decode(encodedKey, "UTF-8")));
            String keyText = new String(keyBytes);
            // Only the last 16 characters are kept; as ASCII bytes that is a 16-byte AES-128 key.
            // A shorter decoded text throws and ends in the catch.
            String aesKey = keyText.substring(keyText.length() - 16);
            String result;
            if (data != null && aesKey != null) {
                Cipher instance = Cipher.getInstance("AES/ECB/PKCS5Padding");
                // Mode 2 is Cipher.DECRYPT_MODE; the data is Base64 text once URL-decoded.
                instance.init(2, new SecretKeySpec(aesKey.getBytes("utf-8"), "AES"));
                byte[] decrypted = instance.doFinal(Base64Codec.decode(data));
                result = new String(decrypted, "utf-8");
            } else {
                result = null;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            // Every parsing, decoding or cipher failure ends here with an empty string.
            return "";
        }
    }

    @Override
    public Resource<byte[]> transcode(Resource<GifDrawable> resource, Options options) {
        // A read-only view has its own position, so copying it leaves the GIF drawable's buffer as
        // it was for later frames.
        ByteBuffer buffer = resource.get().getBuffer().asReadOnlyBuffer();
        byte[] bytes = ByteBufferUtil.toBytes(buffer);
        return new BytesResource(bytes);
    }

    @Override
    public Object construct() {
        // Each call returns a new empty map. ConcurrentHashMap rejects null keys and values, so a
        // null in the parsed data would throw.
        return new ConcurrentHashMap<>();
    }
}
