/*
 * Receives the result of the Luban image compression started by SensitiveReportFragment. On
 * success it shows a loading indicator and hands the compressed file's absolute path to the
 * fragment's upload view model; on failure it only shows a toast.
 */
package app.dialog;

import java.io.File;

import app.common.CryptoUtil;
import top.zibin.luban.OnCompressListener;

public final class ImageProcessCallback implements OnCompressListener {

    public final SensitiveReportFragment fragment;

    public ImageProcessCallback(SensitiveReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(File file) {
        // upload the processed image
        String absolutePath = file.getAbsolutePath();
        CryptoUtil.showLoading(fragment.activity);
        fragment.checkViewModel.uploadFile(fragment, absolutePath);
    }

    @Override
    public final void onError(Throwable e) {
        fragment.showToast("图片处理失败");
    }
}
