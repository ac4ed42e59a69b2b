/*
 * Deletes the directory named by FileUtils.DIR_TEMP_VIDEO_NAME, but only when it exists and the
 * app holds external storage permission; otherwise it does nothing.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

import app.util.AppUtils;
import app.util.FileUtils;

import java.io.File;

public final class CacheCleanTask implements Runnable {
    @Override
    public final void run() {
        boolean hasExternalStoragePermission = AppUtils.hasExternalStoragePermission(BaseApplication.appContext);
        String dubbingDir = FileUtils.DIR_TEMP_VIDEO_NAME;
        // Both checks must pass; without permission the directory stays in place.
        if (FileUtils.fileExists(dubbingDir) && hasExternalStoragePermission) {
            FileUtils.deleteDirectory(new File(dubbingDir));
        }
    }
}
