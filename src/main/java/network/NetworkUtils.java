/*
 * Static connectivity checks: both boolean queries read the active network from
 * ConnectivityManager through the application context, and they answer false when there is no
 * network.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

/**
 * Connectivity of the device, read through ConnectivityManager.
 */
public final class NetworkUtils {
    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, so a missing manager counts the same as having no
        // active network.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable() {
        NetworkInfo info = getActiveNetworkInfo(BaseApplication.appContext);
        return info != null && info.isAvailable();
    }

    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo(BaseApplication.appContext);
        return info != null && info.isConnected();
    }
}
