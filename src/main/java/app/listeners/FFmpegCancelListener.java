/*
 * When the dialog is cancelled, tells the shared RxFFmpeg invoker to exit, which stops the running
 * FFmpeg command.
 */
package app.listeners;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class FFmpegCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
