package app.listener;

import android.content.DialogInterface;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/** Stops the running RxFFmpeg command when the dialog is cancelled. */
public final class FFmpegCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // This acts on the shared RxFFmpegInvoke instance, not on a command tied to this dialog.
        RxFFmpegInvoke.getInstance().exit();
    }
}
