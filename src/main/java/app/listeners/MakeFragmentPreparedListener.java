/*
 * Prepared callback for the synthesized result player on the make screen. It starts playback at
 * once unless a background music file path is set, the file exists and the music name is neither
 * "无" nor "背景音乐"; in that case the result player is left unstarted here. In every case it then
 * schedules the playback progress check.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.text.TextUtils;

import app.util.FileUtils;

import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

/**
 * @DESC: 制作页 准备监听
 */
public final class MakeFragmentPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MakeFragment fragment;

    public MakeFragmentPreparedListener(MakeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        if (!TextUtils.isEmpty(fragment.bgMusicFilePath) && FileUtils.fileExists(fragment.bgMusicFilePath)) {
            if (!"无".equals(fragment.bgMusicName) && !"背景音乐".equals(fragment.bgMusicName)) {
            } else {
                //没有背景音乐时，立即播放合成结果
                mp.start();
            }
        } else {
            //没有背景音乐时，立即播放合成结果
            mp.start();
        }
        // 启动播放进度检查
        fragment.schedulePlayCheck();
    }
}
