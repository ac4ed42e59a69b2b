/*
 * Shares a file with an ACTION_SEND intent, which can be pinned to the WeChat or QQ app, and
 * checks whether either app is installed by looking up its package.
 */
package share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Sends a work's file to WeChat (type 0) or QQ (type 2) through the system share intent.
 */
public final class ShareUtils {
    public static final String WECHAT = "com.tencent.mm";
    public static final String QQ = "com.tencent.mobileqq";

    public static void shareFile(Activity activity, String path, int type) {
        // The file becomes a content URI under the "<package>.fileprovider" authority;
        // getUriForFile throws if the path is outside the provider's configured roots.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not read the URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Any type other than 0 or 2 leaves the intent unpinned, and the system then resolves the
        // receiver.
        if (type == 0) {
            intent.setPackage(WECHAT);
        } else if (type == 2) {
            intent.setPackage(QQ);
        }
        // If the target app is absent, startActivity throws; the exception is printed, and the
        // call returns without telling the caller.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        return isInstalled(context, WECHAT);
    }

    public static boolean isWechatInstalled(Context context) {
        return isWeChatInstalled(context);
    }

    public static boolean isQqInstalled(Context context) {
        return isInstalled(context, QQ);
    }

    public static boolean isQQInstalled(Context context) {
        return isQqInstalled(context);
    }

    /**
     * Only NameNotFoundException means the package is absent; a found package returns true,
     * whatever its state.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
