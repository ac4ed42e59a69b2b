package app.listener;

import android.content.DialogInterface;

import app.util.FileUtils;
import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * Stops the running RxFFmpeg command when the dialog is cancelled. Built with an
 * AudioAddMusicActivity, it also deletes that activity's partial output.
 */
public final class FFmpegCancelListener implements DialogInterface.OnCancelListener {

    private final AudioAddMusicActivity activity;

    public FFmpegCancelListener() {
        this.activity = null;
    }

    public FFmpegCancelListener(AudioAddMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // This acts on the shared RxFFmpegInvoke instance, not on a command tied to this dialog.
        RxFFmpegInvoke.getInstance().exit();
        // The FFmpeg job stops first; any partial output is then deleted so no incomplete file
        // stays at outputPath.
        if (activity != null && FileUtils.fileExists(activity.outputPath)) {
            FileUtils.deleteFile(activity.outputPath);
        }
    }
}
