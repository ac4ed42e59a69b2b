/*
 * Dialog cancel listener that calls exit on the shared RxFFmpegInvoke instance to stop the current
 * FFmpeg command.
 */
package app.listener;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class FfmpegCancelListener3 implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
