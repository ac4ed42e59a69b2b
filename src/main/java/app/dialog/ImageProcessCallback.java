package app.dialog;

import java.io.File;

import app.common.CryptoUtil;

/**
 * Result of the picture processing started by SensitiveReportFragment. On success the processed
 * file is uploaded with a loading indicator, and on failure a toast is shown.
 */
public final class ImageProcessCallback implements ka.f_2 {

    public final SensitiveReportFragment fragment;

    public ImageProcessCallback(SensitiveReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(File file) {
        // upload the processed image
        String absolutePath = file.getAbsolutePath();
        CryptoUtil.showLoading(fragment.activity);
        fragment.checkViewModel.uploadFile(fragment, absolutePath);
    }

    @Override
    public final void c() {
        fragment.showToast("图片处理失败");
    }
}
