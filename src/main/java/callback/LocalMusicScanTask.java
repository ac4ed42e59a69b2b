package callback;

import android.os.Environment;

import java.io.File;

import com.android.yl.audio.weipeiyin.fragment.tool.NewLocalMusicFragment;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Scans external storage for mp3 files on the subscribing thread and reports whether any was found.
 */
public final class LocalMusicScanTask implements ObservableOnSubscribe<Boolean> {
    public final NewLocalMusicFragment fragment;

    public LocalMusicScanTask(NewLocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            // The list is rebuilt only while storage is mounted; otherwise its old contents count.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                this.fragment.musicList.clear();
                File[] files = Environment.getExternalStorageDirectory().listFiles();
                this.fragment.scanMusicFiles(files);
            }
            emitter.onNext(this.fragment.musicList.size() > 0);
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onNext(false);
        }
    }
}
