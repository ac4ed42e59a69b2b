/*
 * Maps the app's own network type numbers 2 to 15 onto TelephonyManager subtypes by array
 * position. types() and subtypeOf agree only while SUBTYPES keeps its order.
 */
package app.secure;

import android.telephony.TelephonyManager;

/**
 * Mobile network types used by SecureSettings.getNetworkType: type n (2..15) stands for the
 * TelephonyManager subtype at SUBTYPES[n - 2]; 1 is Wi-Fi and 16 unknown.
 */
public final class NetworkTypes {
    public static final int[] SUBTYPES = {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_HSPAP};

    public static int[] types() {
        // One type per entry: 14 entries give 2 through 15.
        int[] types = new int[SUBTYPES.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = i + 2;
        }
        return types;
    }

    public static int subtypeOf(int type) {
        // No bounds check: type 1 or 16 gives index -1 or 14 and throws
        // ArrayIndexOutOfBoundsException, while type 15 gives NETWORK_TYPE_HSPAP.
        return SUBTYPES[type - 2];
    }
}
