/*
 * When the attached dialog is cancelled, stops the running FFmpeg job through the shared
 * RxFFmpegInvoke instance.
 */
package app.listener;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class ExportCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
