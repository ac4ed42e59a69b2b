package app.encode;

import java.io.File;

/**
 * Writes a source object into a file using the given options.
 */
public interface FileEncoder<T> {
    /**
     * 编码
     *
     * @param data     源对象
     * @param file     要写入的文件
     * @param options  编码的相关配置
     */
    boolean encode(T data, File file, Options options);
}
