package app.secure;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * Reads the channel JSON that the packer writes into the APK's zip comment.
 */
public final class ChannelReader {
    /**
     * The comment text, or null when the file has no comment or cannot be read.
     */
    public static String readJson(File apk) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            // The end-of-central-directory record is 22 bytes plus a comment of at most 65535.
            long min = Math.max(0, length - 22 - 65535);
            for (long pos = length - 22; pos >= min; pos--) {
                file.seek(pos);
                if (Integer.reverseBytes(file.readInt()) == 0x06054b50) {
                    file.seek(pos + 20);
                    int commentLength = Short.reverseBytes(file.readShort()) & 0xffff;
                    if (commentLength == 0 || pos + 22 + commentLength != length) {
                        return null;
                    }
                    byte[] comment = new byte[commentLength];
                    file.readFully(comment);
                    return new String(comment, "UTF-8");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
