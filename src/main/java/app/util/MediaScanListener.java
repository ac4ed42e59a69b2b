/*
 * When a media scan finishes, broadcasts the media-scanner scan-file action with the uri the scan
 * returned as its data, using the context given at construction.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Context context = this.context;
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    public MediaScanListener(Context context) {
        this.context = context;
    }
}
