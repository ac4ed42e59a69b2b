/*
 * Starts playback once the MediaPlayer is prepared and queues the progress-update task on the
 * activity's single-thread executor. It then switches the cut screen's play control to its playing
 * state: the image button in playMode 1, the text label in mode 2.
 */
package app.listener;

import android.media.MediaPlayer;
import android.view.View;

import com.android.yl.audio.weipeiyin.activity.AudioCutActivity;
import com.android.yl.audio.weipeiyin.activity.AudioCutProgressRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AudioCutPreparedListener implements MediaPlayer.OnPreparedListener {

    private final AudioCutActivity activity;

    public AudioCutPreparedListener(AudioCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // 音频准备完毕后开始播放
        mp.start();
        // 在单线程池中执行进度更新任务
        Thread thread = new Thread(new AudioCutProgressRunnable(activity));
        ExecutorService service = activity.executorService;
        // The executor is created when it is missing or already shut down, and stored back on the
        // activity for later calls to reuse. This avoids handing work to a shut-down service.
        if (service == null || service.isShutdown()) {
            activity.executorService = Executors.newSingleThreadExecutor();
        }
        // The executor runs the wrapped AudioCutProgressRunnable on its single worker thread, so
        // it queues behind any task still running there.
        activity.executorService.execute(thread);

        // Mode 1 sets the image resource that AudioCutCompletionListener replaces on completion.
        // Mode 2 relabels the text control to 停止.
        if (activity.playMode == 1) {
            activity.imgPlay.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            activity.imgPlay.setImageResource(2131165566);
        } else if (activity.playMode == 2) {
            activity.tvPlay.setText("停止");
        }
    }
}
