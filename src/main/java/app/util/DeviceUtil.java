package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Device and package facts, and the app's folders.
 */
public final class DeviceUtil {
    /**
     * The ANDROID_ID, or "unknown" when the system has none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return TextUtils.isEmpty(id) ? "unknown" : id;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * "" when the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The private work folders, which need no permission.
     */
    public static void init() {
        FileUtils.makeDirs(FileUtils.DIR_TEMP_NAME);
        FileUtils.makeDirs(FileUtils.DIR_TEMP_VIDEO_NAME);
    }

    public static void initDevice() {
        init();
    }

    /**
     * The public output folders, made once storage access is granted.
     */
    public static void prepareStorage() {
        init();
        FileUtils.makeDirs(FileUtils.DIR_MP3_NAME);
        FileUtils.makeDirs(FileUtils.DIR_MP4_NAME);
        FileUtils.makeDirs(FileUtils.DIR_STAINS_NAME);
    }
}
