/*
 * Stores string settings encrypted in a private SharedPreferences file and reads them back
 * decrypted, classifies the active network as a number, and supplies ShapeLinearLayout attribute
 * indexes through the shape interface. putSecureSetting and getSecureSetting share the file name
 * and the key from CryptoUtil.getKey(), so reading reverses what writing stored. Both are static
 * synchronized, so they lock the class object and never run at the same time. Failures in either
 * are swallowed and show up only as a missing write or a null read. The attribute getters hold no
 * state and depend on nothing else here.
 */
package app.secure;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;


import com.bumptech.glide.manager.f_2;
import com.google.gson.internal.p_2;
import com.hjq.shape.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

import crypto.CryptoUtil;
import network.NetworkUtil;
import shape.ShapeStyleable;
import app.util.AppHelper;

public final class SecureSettings implements f_2, ShapeStyleable, p_2 {
    /**
     * Name of the preference file for both writing and reading; renaming it leaves values stored
     * earlier behind in the old file.
     */
    private static final String SECURE_SETTINGS = "vkeyid_settings";

    /**
     * Public and mutable, so any caller can replace or clear the object that getInstance hands
     * out.
     */
    public static SecureSettings instance;

    public SecureSettings() {
    }

    /**
     * Neither argument is stored or read, so this builds the same object as the no-argument
     * constructor.
     */
    public SecureSettings(boolean flag, Configuration configuration) {
    }

    /**
     * The context is not used; a new object is made only when the field is null, and the stored
     * one is returned after that.
     */
    public static SecureSettings getInstance(Context ctx) {
        if (instance == null) {
            instance = new SecureSettings();
        }
        return instance;
    }

    /**
     * Encrypts the value with the shared key and hands SharedPrefsWriter.write a one-entry map
     * from settingsName to the ciphertext, aimed at the SECURE_SETTINGS file.
     */
    public synchronized static void putSecureSetting(Context ctx, String settingsName, String value) {
        // A blank name or a null context returns at once, without encrypting or writing anything.
        if (AppHelper.isBlank(SECURE_SETTINGS) || AppHelper.isBlank(settingsName) || ctx == null)
            return;

        // Every Throwable, errors included, is caught and dropped, so the caller gets no sign that
        // storing failed.
        try {
            // Encryption runs before the write, so if it throws, nothing reaches the file.
            String cryptValue = CryptoUtil.encrypt(CryptoUtil.getKey(), value);
            HashMap<String, String> data = new HashMap<>();
            data.put(settingsName, cryptValue);
            SharedPrefsWriter.write(ctx, SECURE_SETTINGS, data);

        } catch (Throwable e) {

        }
    }

    /**
     * Reads the ciphertext under settingsName and decrypts it with the key that putSecureSetting
     * uses; returns null for a null context, a blank name, a missing or blank entry, or any thrown
     * Throwable.
     */
    public synchronized static String getSecureSetting(Context ctx, String settingsName) {
        String result = null;
        if (ctx == null)
            return result;

        if (AppHelper.isBlank(SECURE_SETTINGS) || AppHelper.isBlank(settingsName))
            return result;

        try {
            // MODE_PRIVATE keeps the file readable only by this app.
            SharedPreferences prefs = ctx.getSharedPreferences(SECURE_SETTINGS,
                    Context.MODE_PRIVATE);

            // A missing key yields the empty default, which the blank check below turns into null
            // instead of passing it to decrypt.
            String cryptValue = prefs.getString(settingsName, "");
            if (AppHelper.isBlank(cryptValue)) {
                return null;
            } else {
                // If decrypt throws, result keeps its null value, because the catch below leaves
                // it untouched.
                result = CryptoUtil.decrypt(CryptoUtil.getKey(), cryptValue);
            }

        } catch (Throwable e) {

        }

        return result;
    }

    /**
     * Returns 1 for Wi-Fi. For mobile it returns the first entry of NetworkTypes.types() whose
     * NetworkTypes.subtypeOf value equals the connection subtype. It returns 16 when there is no
     * active network, when no entry matches, for any other connection type, or when any exception
     * is thrown.
     */
    public static int getNetworkType(Context ctx) {
        // Fallback kept when nothing below assigns a value, for example with no active network or
        // a connection that is neither mobile nor Wi-Fi.
        int result = 16;
        // Only Exception is caught here, unlike the Throwable catches above, so errors such as
        // OutOfMemoryError still propagate.
        try {
            NetworkInfo ni = NetworkUtil.getActiveNetworkInfo(ctx);
            if (ni != null && ni.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subtype = ni.getSubtype();
                // find the network type whose subtype matches the mobile connection
                int[] networkTypes = NetworkTypes.types();
                // The break makes the first match win: if types() returned {a, b} and both mapped
                // to the current subtype, the result would be a.
                for (int networkType : networkTypes) {
                    if (NetworkTypes.subtypeOf(networkType) == subtype) {
                        result = networkType;
                        break;
                    }
                }
            } else if (ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI) {
                // Wi-Fi skips the subtype lookup entirely and always yields 1.
                result = 1;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The Activity argument is ignored, and the method has no effect.
     */
    @Override
    public void g(Activity activity) {
    }

    /**
     * Each getter below returns a field of R.styleable from the ShapeLinearLayout group, which is
     * an index into the attribute array obtained for that styleable, not an attribute ID.
     */
    @Override
    public int getTypeStyleable() {
        return R.styleable.ShapeLinearLayout_shape_type;
    }

    @Override
    public int getRingThicknessRatioStyleable() {
        return R.styleable.ShapeLinearLayout_shape_ringThicknessRatio;
    }

    @Override
    public int getStrokeFocusedColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeSelectedColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getShadowSizeStyleable() {
        return R.styleable.ShapeLinearLayout_shape_shadowSize;
    }

    @Override
    public int getSolidDisabledColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_solidDisabledColor;
    }

    @Override
    public int getShadowOffsetXStyleable() {
        return R.styleable.ShapeLinearLayout_shape_shadowOffsetX;
    }

    /**
     * Radius getters come in both start/end and left/right corner names, and each returns the
     * index whose name matches it.
     */
    @Override
    public int getRadiusInTopEndStyleable() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopEnd;
    }

    @Override
    public int getRadiusInBottomStartStyleable() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomStart;
    }

    @Override
    public int getShadowOffsetYStyleable() {
        return R.styleable.ShapeLinearLayout_shape_shadowOffsetY;
    }

    @Override
    public int getSolidGradientEndColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientEndColor;
    }

    @Override
    public int getLineGravityStyleable() {
        return R.styleable.ShapeLinearLayout_shape_lineGravity;
    }

    @Override
    public int getRingInnerRadiusSizeStyleable() {
        return R.styleable.ShapeLinearLayout_shape_ringInnerRadiusSize;
    }

    @Override
    public int getWidthStyleable() {
        return R.styleable.ShapeLinearLayout_shape_width;
    }

    @Override
    public int getRadiusInTopStartStyleable() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopStart;
    }

    @Override
    public int getRadiusStyleable() {
        return R.styleable.ShapeLinearLayout_shape_radius;
    }

    @Override
    public int getRingThicknessSizeStyleable() {
        return R.styleable.ShapeLinearLayout_shape_ringThicknessSize;
    }

    /**
     * The solid-fill gradient getters (orientation, centers, colors, radius, type) read from the
     * same ShapeLinearLayout group as every other getter here.
     */
    @Override
    public int getSolidGradientOrientationStyleable() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientOrientation;
    }

    @Override
    public int getSolidGradientCenterYStyleable() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterY;
    }

    @Override
    public int getSolidGradientCenterXStyleable() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterX;
    }

    @Override
    public int getSolidSelectedColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_solidSelectedColor;
    }

    @Override
    public int getSolidColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_solidColor;
    }

    @Override
    public int getRadiusInBottomEndStyleable() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomEnd;
    }

    @Override
    public int getSolidGradientStartColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientStartColor;
    }

    @Override
    public int getStrokeDisabledColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getRadiusInTopRightStyleable() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopRight;
    }

    @Override
    public int getStrokePressedColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_strokePressedColor;
    }

    @Override
    public int getSolidPressedColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_solidPressedColor;
    }

    @Override
    public int getSolidGradientCenterColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterColor;
    }

    @Override
    public int getHeightStyleable() {
        return R.styleable.ShapeLinearLayout_shape_height;
    }

    @Override
    public int getShadowColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_shadowColor;
    }

    @Override
    public int getStrokeDashGapStyleable() {
        return R.styleable.ShapeLinearLayout_shape_strokeDashGap;
    }

    @Override
    public int getStrokeColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_strokeColor;
    }

    /**
     * The stroke gradient getters mirror the solid-fill set, using the separate strokeGradient
     * index names.
     */
    @Override
    public int getStrokeGradientEndColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientEndColor;
    }

    @Override
    public int getStrokeGradientStartColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientStartColor;
    }

    @Override
    public int getStrokeGradientCenterColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientCenterColor;
    }

    @Override
    public int getRadiusInBottomLeftStyleable() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomLeft;
    }

    @Override
    public int getStrokeSizeStyleable() {
        return R.styleable.ShapeLinearLayout_shape_strokeSize;
    }

    @Override
    public int getStrokeGradientOrientationStyleable() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientOrientation;
    }

    @Override
    public int getRingInnerRadiusRatioStyleable() {
        return R.styleable.ShapeLinearLayout_shape_ringInnerRadiusRatio;
    }

    /**
     * Returns a new, empty LinkedHashMap on every call, so callers never share a map, and
     * iteration follows insertion order.
     */
    @Override
    public Object z() {
        return new LinkedHashMap<>();
    }

    @Override
    public int getRadiusInTopLeftStyleable() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopLeft;
    }

    @Override
    public int getSolidFocusedColorStyleable() {
        return R.styleable.ShapeLinearLayout_shape_solidFocusedColor;
    }

    @Override
    public int getStrokeDashSizeStyleable() {
        return R.styleable.ShapeLinearLayout_shape_strokeDashSize;
    }

    @Override
    public int getRadiusInBottomRightStyleable() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomRight;
    }

    @Override
    public int getSolidGradientRadiusStyleable() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientRadius;
    }

    @Override
    public int getSolidGradientTypeStyleable() {
        // Like every getter here, this ties the interface to ShapeLinearLayout, so using this
        // object for another styleable group would give indexes into the wrong array.
        return R.styleable.ShapeLinearLayout_shape_solidGradientType;
    }
}
