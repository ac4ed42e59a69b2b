package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;

import app.util.AppUtils;

/**
 * Handles a failed download: prints the error, shows a toast and closes the dialog that
 * downloadWork opened.
 */
public final class DownloadErrorConsumer implements d8.b_2 {
    public final CustomProgressDialog dialog;

    public DownloadErrorConsumer(CustomProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void accept(Object result) throws Exception {
        ((Throwable) result).printStackTrace();
        AppUtils.showToast("下载失败，请稍后再试");
        dialog.dismiss();
    }
}
