/*
 * Observable source that rescans external storage into LocalMusicActivity.musicList. It emits true
 * if the list ends up non-empty and false otherwise, then completes.
 */
package app.listener;

import android.os.Environment;

import com.android.yl.audio.weipeiyin.activity.LocalMusicActivity;

import java.io.File;

public final class LocalMusicScanner implements io.reactivex.ObservableOnSubscribe<Boolean> {
    public final LocalMusicActivity activity;

    public LocalMusicScanner(LocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter<Boolean> emitter) throws Exception {
        try {
            if (Environment.getExternalStorageState().equals("mounted")) {
                // The list is cleared only when storage is mounted. Otherwise the emitted value
                // reflects whatever musicList already held.
                this.activity.musicList.clear();
                File[] listFiles = Environment.getExternalStorageDirectory().listFiles();
                this.activity.scanFiles(listFiles);
                this.activity.musicList.size();
            }
            if (this.activity.musicList.size() > 0) {
                emitter.onNext(true);
            } else {
                emitter.onNext(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            emitter.onNext(false);
        }
        emitter.onComplete();
    }
}
