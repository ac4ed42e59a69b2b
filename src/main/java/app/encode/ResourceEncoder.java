package app.encode;

import app.resource.Resource;

/**
 * 把 {@link Resource} 编码写入文件的编码器
 * @param <T> 原始的资源类型
 */
public interface ResourceEncoder<T> extends FileEncoder<Resource<T>>{

    /**
     * Chooses the encode strategy from the options, so it can differ per call.
     */
    EncodeStrategy getEncoder(Options options);
}
