/*
 * Completion callback for the speaker preview player on the make screen: resets the current
 * default speaker's play status to 0 when speakerIndex points inside a non-empty
 * defaultSpeakerList.
 */
package app.listeners;

import android.media.MediaPlayer;

import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.weipeiyin.fragment.MakeFragment;

public final class TtsZhuboCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MakeFragment fragment;

    public TtsZhuboCompletionListener(MakeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Unlike the prepared listener, an out-of-range index is skipped here instead of being
        // reset to 0.
        if (fragment.defaultSpeakerList.size() > 0 && fragment.speakerIndex < fragment.defaultSpeakerList.size()) {
            // 更新播放状态
            ((QryTtsZhuboResponse.DefaultTtszhuboListBean) fragment.defaultSpeakerList.get(fragment.speakerIndex)).setPlayStatus(0);
        }
    }
}
