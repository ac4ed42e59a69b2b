/*
 * When the dialog it listens to is cancelled, tells the shared RxFFmpegInvoke instance to exit,
 * stopping the current FFmpeg run.
 */
package app.listeners;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class FFmpegCancelListener2 implements DialogInterface.OnCancelListener {
    public FFmpegCancelListener2() {
        super();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }

}
