/*
 * Takes the live speaker answer and, only when its rc is the string "0" and a model list is
 * present, replaces the fragment's whole list and redraws the adapter.
 */
package listener;

import com.android.yl.audio.weipeiyin.bean.v2model.LiveSpeakerV2Response;
import com.android.yl.audio.weipeiyin.fragment.liveVoice.LiveVoiceFragment;

import io.reactivex.functions.Consumer;

/**
 * Fills LiveVoiceFragment's speaker list from a successful answer; other answers leave it as it is.
 */
public final class LiveVoiceSuccessConsumer implements Consumer<LiveSpeakerV2Response> {
    public final LiveVoiceFragment fragment;

    public LiveVoiceSuccessConsumer(LiveVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(LiveSpeakerV2Response response) throws Exception {
        // rc is compared as a string, and a null model is checked first because addAll(null) would
        // throw.
        if ("0".equals(response.getRc()) && response.getModel() != null) {
            this.fragment.dataList.clear();
            this.fragment.dataList.addAll(response.getModel());
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
