/*
 * Maps a download reply to the result of AppUtils.saveStreamToFile by streaming the body's bytes
 * to the path fixed at construction. downloadFile runs it on the io scheduler.
 */
package app.api;

import app.util.AppUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * 文件下载 mapper（供 downloadFile 使用）
 */
public final class DownloadFileMapper implements Function {
    public final String saveFilePath;

    public DownloadFileMapper(String resultPath) {
        this.saveFilePath = resultPath;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return AppUtils.saveStreamToFile(((ResponseBody) obj).byteStream(), saveFilePath);
    }
}
