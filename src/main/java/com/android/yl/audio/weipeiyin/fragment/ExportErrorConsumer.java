/*
 * Handles a failed export download by printing the stack trace, showing an export-failed toast and
 * dismissing the progress dialog it was given, so that dialog does not stay open after an error.
 */
package com.android.yl.audio.weipeiyin.fragment;

import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;

import io.reactivex.functions.Consumer;

import app.util.AppUtils;

public final class ExportErrorConsumer implements Consumer<Object> {
    public final CustomProgressDialog dialog;

    public ExportErrorConsumer(CustomProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.printStackTrace();
        AppUtils.showToast("导出失败，请稍后再试");
        dialog.dismiss();
    }
}
