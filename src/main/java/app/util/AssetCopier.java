/*
 * Copies a path from the app's bundled assets into the app's files directory, recursing through
 * folders, and records the outcome in fields instead of throwing. A caller runs copyAssets, then
 * reads copySucceeded and errorMessage. The static instance and the main-looper handler are
 * shared, so a copy running on a background thread can post its result to the main thread.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class AssetCopier {
    public static AssetCopier instance;
    public Context context;
    public String errorMessage;
    /**
     * Bound to the main looper; its handleMessage only passes each message on to the base Handler.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Volatile, so a thread reading the flag sees the value the copying thread wrote last.
     */
    public volatile boolean copySucceeded;

    public AssetCopier(Context context) {
        this.context = context;
    }

    /**
     * Recursively copies an asset file or folder into the app's files directory.
     */
    public final void copyAssets(Context context, String assetPath, String targetPath) {
        try {
            String[] list = context.getAssets().list(assetPath);
            // A path that lists no children is handled as a single file and copied byte for byte
            // in 1 KB chunks.
            if (list.length <= 0) {
                // The target is resolved against the application context's files directory, not
                // against the context passed in.
                File file = new File(BaseApplication.appContext.getFilesDir(), targetPath);
                try (InputStream inputStream = context.getAssets().open(assetPath);
                     FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.flush();
                }
            } else {
                File directory = new File(BaseApplication.appContext.getFilesDir(), targetPath);
                if (!directory.exists()) {
                    // Creates the matching folder, and any missing parents, before its children
                    // are copied into it.
                    directory.mkdirs();
                }
                for (String child : list) {
                    // An empty assetPath means the assets root, so the child name is used alone,
                    // without a leading separator.
                    if (!assetPath.equals("")) {
                        copyAssets(context, assetPath + File.separator + child, targetPath + File.separator + child);
                    } else {
                        copyAssets(context, child, targetPath + File.separator + child);
                    }
                }
            }
            this.copySucceeded = true;
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the message is kept for the caller and the flag is cleared.
            this.errorMessage = e.getMessage();
            this.copySucceeded = false;
        }
    }
}
