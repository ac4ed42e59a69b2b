package app.callbacks;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

import java.io.File;

import app.util.AppUtils;
import app.util.FileUtils;

/**
 * Cached file cleanup task.
 *
 * Deletes the dubbingDir directory recursively when it exists and
 * hasExternalStoragePermission returns true.
 */
public final class CachedFileCleaner implements Runnable {

    public CachedFileCleaner() {
    }

    @Override
    public void run() {
        // Deletion needs both the storage permission and an existing directory.
        boolean hasStorage = AppUtils.hasExternalStoragePermission(BaseApplication.appContext);
        String dubbingPath = FileUtils.DIR_TEMP_VIDEO_NAME;
        if (FileUtils.fileExists(dubbingPath) && hasStorage) {
            // Removes the whole dubbingDir tree, not only its files.
            FileUtils.deleteDirectory(new File(dubbingPath));
        }
    }
}
