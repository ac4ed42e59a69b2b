/*
 * Decides whether the app holds the storage access its Android version requires, and joins list
 * items into a comma-separated string.
 */
package app.util;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class StorageUtils {

    public static boolean hasStoragePermission(Context cxt_) {

        // From API 33, all three media read permissions must be granted; a result of 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boolean READ_MEDIA_IMAGES = true
                    , READ_MEDIA_AUDIO = true
                    , READ_MEDIA_VIDEO = true;

            READ_MEDIA_IMAGES = ContextCompat.checkSelfPermission(cxt_, Manifest.permission.READ_MEDIA_IMAGES) == 0;
            READ_MEDIA_AUDIO = ContextCompat.checkSelfPermission(cxt_, Manifest.permission.READ_MEDIA_AUDIO) == 0;
            READ_MEDIA_VIDEO = ContextCompat.checkSelfPermission(cxt_, Manifest.permission.READ_MEDIA_VIDEO) == 0;

            return
                    !READ_MEDIA_IMAGES
                            || !READ_MEDIA_AUDIO
                            || !READ_MEDIA_VIDEO
                            ? false : true;

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 to 32, only all-files access counts, checked through
            // Environment.isExternalStorageManager, so granted read and write permissions alone
            // give false.
            return Environment.isExternalStorageManager();
        } else {
            // Below API 30, both read and write external storage must be granted.
            boolean READ_EXTERNAL = true
                    , WRITE_EXTERNAL = true;

            READ_EXTERNAL = ContextCompat.checkSelfPermission(cxt_, Manifest.permission.READ_EXTERNAL_STORAGE) == 0;
            WRITE_EXTERNAL = ContextCompat.checkSelfPermission(cxt_, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0;

            return
                    !READ_EXTERNAL
                            || !WRITE_EXTERNAL
                            ? false : true;
        }
    }

    /**
     * Same joining as AppUtils.joinList: [a, b] gives "a,b", and null or empty gives "".
     */
    public static String joinList(List data_) {
        StringBuilder text_ = new StringBuilder();

        if (data_ != null && data_.size() > 0) {
            for (int i = 0; i < data_.size(); i++) {
                if (i < data_.size() - 1)
                    text_.append(data_.get(i) + ",");
                else
                    text_.append(data_.get(i));
            }
        }

        return text_.toString();
    }
}
