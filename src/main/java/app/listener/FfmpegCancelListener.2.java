package app.listener;

import android.content.DialogInterface;

import app.util.FileUtils;
import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

public final class FfmpegCancelListener implements DialogInterface.OnCancelListener {

    private final AudioAddMusicActivity activity;

    public FfmpegCancelListener(AudioAddMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The FFmpeg job stops first; any partial output is then deleted so no incomplete file
        // stays at outputPath.
        RxFFmpegInvoke.getInstance().exit();
        if (FileUtils.fileExists(activity.outputPath)) {
            FileUtils.deleteFile(activity.outputPath);
        }
    }
}
