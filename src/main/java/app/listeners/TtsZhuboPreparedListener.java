/*
 * Prepared callback for the speaker preview player: starts playback and marks the current default
 * speaker as playing with status 2.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

public final class TtsZhuboPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MakeFragment fragment;

    public TtsZhuboPreparedListener(MakeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
        // An out-of-range index falls back to 0: with three speakers, -1 or 5 selects the first;
        // the list must hold at least one speaker.
        if (fragment.speakerIndex < 0 || fragment.speakerIndex >= fragment.defaultSpeakerList.size()) {
            fragment.speakerIndex = 0;
        }
        ((QryTtsZhuboResponse.DefaultTtszhuboListBean) fragment.defaultSpeakerList.get(fragment.speakerIndex)).setPlayStatus(2);
    }
}
