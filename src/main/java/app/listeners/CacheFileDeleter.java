/*
 * Background task that deletes one cached file, but only when the app holds external-storage
 * permission and the file exists; otherwise it does nothing.
 */
package app.listeners;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

import app.util.AppUtils;
import app.util.FileUtils;

public final class CacheFileDeleter implements Runnable {
    public final String filePath;

    public CacheFileDeleter(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void run() {
        boolean b = AppUtils.hasExternalStoragePermission(BaseApplication.appContext);
        if (FileUtils.fileExists(filePath) && b) {
            FileUtils.deleteFile(filePath);
        }
    }
}
