/*
 * Calls exit() on the shared RxFFmpegInvoke instance when a dialog is cancelled, tying the FFmpeg
 * invocation to that dialog.
 */
package app.listener;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class ExitOnCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
