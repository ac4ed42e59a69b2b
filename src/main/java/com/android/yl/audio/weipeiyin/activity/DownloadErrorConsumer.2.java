package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;

import app.util.AppUtils;

/**
 * This is the download's error path: it logs the error, shows a failure toast, and closes the
 * progress dialog so it does not stay open.
 */
public final class DownloadErrorConsumer implements d8.b_2 {
    public final CustomProgressDialog progressDialog;

    public DownloadErrorConsumer(CustomProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void accept(Object result) throws Exception {
        ((Throwable) result).printStackTrace();
        AppUtils.showToast("导出失败，请稍后再试");
        progressDialog.dismiss();
    }
}
