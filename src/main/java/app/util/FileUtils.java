/*
 * Gathers file helpers: path constants for public download folders and the app's private files
 * directory, copying and deleting files, saving a bitmap as a JPEG and registering it with the
 * media store, and restoring bundled audio tracks. prepareWhiteMusic checks for the expected track
 * files and, when any is missing, starts a background thread that copies the asset folder through
 * the shared AssetCopier. The constants are built once when the class loads, so the application
 * context must already be set by then.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    /**
     * Public downloads paths are read once, at class load, from the shared external storage
     * folder.
     */
    public static final String DIR_WEIPEIYIN_NAME = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/weipeiyin";
    public static final String DIR_DOWNLOAD_NAME = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
    public static final String DIR_MP3_NAME;
    public static final String DIR_MP4_NAME;
    public static final String DIR_STAINS_NAME;
    public static final String DIR_ZHENREN_NAME;
    public static final String DIR_TEMP_VIDEO_NAME;
    public static final String DIR_WE_CHAT_NAME;
    public static final String DIR_WHITE_MUSIC_NAME;
    public static final String DIR_TEMP_NAME;

    /**
     * Returns true only after a full copy; returns false without writing when the source is
     * missing, when the target path string equals the source path, or when a file already exists
     * at the target.
     */
    public static boolean copyFile(String sourcePath, String targetDir, String fileName) {
        if (!new File(sourcePath).exists()) {
            Log.i("FileUtils is copyFile：", "源文件不存在");
            return false;
        }
        String targetPath = targetDir + "/" + fileName;
        if (targetPath.equals(sourcePath)) {
            Log.i("FileUtils is copyFile：", "源文件路径和目标文件路径重复");
            return false;
        }
        File file = new File(targetPath);
        if (file.exists() && file.isFile()) {
            Log.i("FileUtils is copyFile：", "该路径下已经有一个同名文件");
            return false;
        }
        // Creates any missing target folders; mkdirs returns false when they already exist, and
        // that result is ignored.
        new File(targetDir).mkdirs();
        try (FileInputStream fileInputStream = new FileInputStream(sourcePath);
             FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileInputStream.close();
                    fileOutputStream.close();
                    return true;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes the folder's files and subfolders depth first, then the folder itself; returns false
     * for a missing path or a plain file, and true once it has tried every delete.
     */
    public static boolean deleteDirectory(File file) {
        if (!file.exists() || file.isFile()) {
            return false;
        }
        for (File child : file.listFiles()) {
            if (child.isFile()) {
                child.delete();
            } else if (child.isDirectory()) {
                deleteDirectory(child);
            }
        }
        file.delete();
        return true;
    }

    /**
     * Returns false both for a missing path and for a delete that fails.
     */
    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static boolean makeDirs(String path) {
        return new File(path).mkdirs();
    }

    /**
     * Writes the bitmap as a quality-100 JPEG under a fixed name in the public chat folder,
     * overwriting any earlier file, then inserts it into the image media store and requests a
     * media scan; a toast reports success or an I/O failure.
     */
    public static void saveImageToAlbum(Context context, Bitmap bitmap) {
        String dir = DIR_WE_CHAT_NAME;
        if (!fileExists(dir)) {
            makeDirs(dir);
        }
        File file = new File(dir, "真人客服.jpg");
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), "真人客服.jpg", (String) null);
            scanMedia(context, file.getAbsolutePath());
            AppUtils.showToast("保存到相册成功");
        } catch (IOException e) {
            e.printStackTrace();
            AppUtils.showToast("保存失败，请咨询智能客服");
        }
    }

    public static void scanMedia(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, (String[]) null, new MediaScanListener(context));
    }

    static {
        String path = BaseApplication.appContext.getFilesDir().getPath();
        DIR_MP3_NAME = DIR_DOWNLOAD_NAME + "/0_weipeiyin_mp3";
        DIR_MP4_NAME = DIR_DOWNLOAD_NAME + "/0_weipeiyin_mp4";
        DIR_STAINS_NAME = DIR_WEIPEIYIN_NAME + "/bgmusic";
        DIR_ZHENREN_NAME = DIR_DOWNLOAD_NAME + "/0_zhenren_file";
        DIR_TEMP_VIDEO_NAME = path + "/dubbing";
        DIR_WE_CHAT_NAME = DIR_WEIPEIYIN_NAME + "/we_chat";
        DIR_WHITE_MUSIC_NAME = path + "/white_music";
        DIR_TEMP_NAME = path + "/temp";
    }

    /**
     * Copies the bundled white noise tracks from the assets when any of them is missing.
     */
    public static void prepareWhiteMusic() {
        StringBuilder builder = new StringBuilder();
        String str = DIR_WHITE_MUSIC_NAME;
        String whiteMusic = builder.append(str).append("/whiteMusic.mp3").toString();
        String white1 = str + "/white1.mp3";
        String white2 = str + "/white2.mp3";
        String white3 = str + "/white3.mp3";
        String white4 = str + "/white4.mp3";
        String white5 = str + "/white5.mp3";
        String white6 = str + "/white6.mp3";
        String white7 = str + "/white7.mp3";
        String white8 = str + "/white8.mp3";
        String white9 = str + "/white9.mp3";
        String white10 = str + "/white10.mp3";
        // The check stops at the first missing file; a single missing track is enough to copy the
        // whole folder again.
        if (!fileExists(whiteMusic) || !fileExists(white1) || !fileExists(white2) || !fileExists(white3) || !fileExists(white4) || !fileExists(white5) || !fileExists(white6) || !fileExists(white7) || !fileExists(white8) || !fileExists(white9) || !fileExists(white10)) {
            Context context = BaseApplication.appContext;
            if (AssetCopier.instance == null) {
                // The copier is created on first need and reused on later calls.
                AssetCopier.instance = new AssetCopier(context);
            }
            AssetCopier assetCopier = AssetCopier.instance;
            // Copying runs on a new thread, so this method returns at once and the result arrives
            // later as a message to the copier's handler.
            new Thread(new AssetCopyTask(assetCopier)).start();
        }
    }
}
