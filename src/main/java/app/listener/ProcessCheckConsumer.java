package app.listener;

import com.android.yl.audio.weipeiyin.activity.AddResourceActivity;

/**
 * End of the pause between two video-check polls: a true value starts the next poll of the same
 * path on AddResourceActivity.
 */
public final class ProcessCheckConsumer implements io.reactivex.functions.Consumer {
    public final AddResourceActivity activity;
    public final String videoPath;
    public final int kind;

    public ProcessCheckConsumer(AddResourceActivity activity, String videoPath, int kind) {
        this.activity = activity;
        this.videoPath = videoPath;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) throws Exception {
        if ((Boolean) value) {
            this.activity.checkVideoSource(this.videoPath);
        }
    }
}
