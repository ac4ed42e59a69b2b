/*
 * Runnable that clears two cache directories, the temporary video folder and the stains folder, by
 * handing each to FileUtils.deleteDirectory only when that path exists and the app holds external
 * storage permission. The permission is checked once at the start and reused for both directories.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

import app.util.AppUtils;
import app.util.FileUtils;

import java.io.File;

/**
 * @DESC: 缓存清理
 */
public final class CacheCleanupTask implements Runnable {

    public CacheCleanupTask() {
        super();
    }

    @Override
    public final void run() {
        boolean hasExternalStoragePermission = AppUtils.hasExternalStoragePermission(BaseApplication.appContext);
        String str = FileUtils.DIR_TEMP_VIDEO_NAME;
        if (FileUtils.fileExists(str) && hasExternalStoragePermission) {
            File file = new File(str);
            FileUtils.deleteDirectory(file);
        }
        String str2 = FileUtils.DIR_STAINS_NAME;
        if (FileUtils.fileExists(str2)) {
            if (hasExternalStoragePermission) {
                File file2 = new File(str2);
                FileUtils.deleteDirectory(file2);
            }
        }
    }
}
