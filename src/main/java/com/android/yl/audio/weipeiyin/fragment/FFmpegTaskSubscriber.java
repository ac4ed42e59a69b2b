/*
 * Receives FFmpeg callbacks for a run that uses the fragment's own dialog. Finish closes it
 * through dismissCircleDialog and posts message 400; cancel and error close it and show a toast,
 * and the error text is not shown.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.os.Message;

import app.util.AppUtils;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class FFmpegTaskSubscriber extends RxFFmpegSubscriber {
    public final MakeFragment fragment;

    public FFmpegTaskSubscriber(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        fragment.dismissCircleDialog();
        Message message = Message.obtain();
        message.what = 400;
        fragment.mediaHandler.sendMessage(message);
    }

    /**
     * Progress updates are ignored, so no percentage reaches any dialog.
     */
    @Override
    public final void onProgress(int progress, long progressTime) {
    }

    @Override
    public final void onCancel() {
        AppUtils.showToast("已取消");
        fragment.dismissCircleDialog();
    }

    @Override
    public final void onError(String message) {
        fragment.dismissCircleDialog();
        AppUtils.showToast("音频制作出错了！");
    }
}
