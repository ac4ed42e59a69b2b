package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;

import app.util.AppUtils;
import io.reactivex.functions.Consumer;

/**
 * Handles a failed download: prints the error, shows a toast and closes the dialog that
 * downloadWork opened. For VoiceDetailActivity's export the toast tells of a failed export, and the
 * progress dialog closes so it does not stay open.
 */
public final class DownloadErrorConsumer implements Consumer {
    public final CustomProgressDialog dialog;
    public final String message;

    public DownloadErrorConsumer(CustomProgressDialog dialog) {
        this.dialog = dialog;
        this.message = "下载失败，请稍后再试";
    }

    public DownloadErrorConsumer(VoiceDetailActivity activity, CustomProgressDialog progressDialog) {
        this.dialog = progressDialog;
        this.message = "导出失败，请稍后再试";
    }

    @Override
    public final void accept(Object result) throws Exception {
        ((Throwable) result).printStackTrace();
        AppUtils.showToast(message);
        dialog.dismiss();
    }
}
