/*
 * Writes a reply body's byte stream to the path given at construction and emits whatever
 * AppUtils.saveStreamToFile returns. verifyKey uses it for the getImgCode reply.
 */
package app.api;

import app.util.AppUtils;

import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * 文件下载 mapper（供 verifyKey 使用，传入 savePath）
 */
public final class DownloadFileMapperB implements Function {
    public final String localPath;

    public DownloadFileMapperB(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return AppUtils.saveStreamToFile(((ResponseBody) obj).byteStream(), localPath);
    }
}
