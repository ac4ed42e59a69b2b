package app.listener;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * Cancelling the dialog calls exit on the shared RxFFmpegInvoke instance.
 */
public final class FFmpegCancelListener2 implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialog) {
        RxFFmpegInvoke.getInstance().exit();
    }
}
