/*
 * Follows one FFmpeg run on a given CircleDialog, setting its progress on each update and
 * dismissing it on finish, cancel or error. Only finish posts message 400 to the fragment's
 * handler; cancel and error show a toast instead.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.os.Message;

import app.util.AppUtils;

import com.android.yl.audio.weipeiyin.dialog.CircleDialog;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * @description 用于实时监听标准化执行任务进度的监听器，主要实现onProgress(int progress, long progressTime)方法
 */
public final class FFmpegProgressSubscriber extends RxFFmpegSubscriber {
    public final MakeFragment fragment;
    public final CircleDialog dialog;

    public FFmpegProgressSubscriber(MakeFragment fragment, CircleDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        Message message = Message.obtain();
        message.what = 400;
        fragment.mediaHandler.sendMessage(message);
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        // Out-of-range values are pulled in: negatives show 0 and anything above 100 shows 95. For
        // example, 130 becomes 95, while 100 itself passes unchanged.
        if (progress < 0) {
            progress = 0;
        } else if (progress > 100) {
            progress = 95;
        }
        dialog.setProgress(progress);
    }

    @Override
    public final void onCancel() {
        AppUtils.showToast("已取消");
        dialog.dismiss();
    }

    @Override
    public final void onError(String message) {
        dialog.dismiss();
        // The FFmpeg error text is appended to the toast as it is.
        AppUtils.showToast("服务开小差了" + message);
    }
}
