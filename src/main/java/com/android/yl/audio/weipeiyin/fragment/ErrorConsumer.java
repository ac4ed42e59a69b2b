/*
 * Error path of a MakeFragment Rx chain: it logs the throwable, closes the fragment's dialog and
 * posts message 500, the same message AudioMergeConsumer posts on a false result.
 */
package com.android.yl.audio.weipeiyin.fragment;

import io.reactivex.functions.Consumer;

/**
 * @description 合成文件出现异常更新进度与事件分发
 */
public final class ErrorConsumer implements Consumer {
    public final MakeFragment fragment;

    public ErrorConsumer(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        fragment.dismissCircleDialog();
        fragment.mediaHandler.sendEmptyMessage(500);
    }
}
