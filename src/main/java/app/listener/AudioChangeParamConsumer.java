/*
 * Success handler for AudioChangeActivity's voice-change parameter request. When rc is "0" and a
 * model is present, it replaces the activity's items with the returned sound list minus its first
 * entry. It then selects the first kept entry, refreshes the adapter and takes requestType from
 * that entry.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.activity.AudioChangeActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.AudioChangeParamResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class AudioChangeParamConsumer implements Consumer {
    public final AudioChangeActivity activity;

    public AudioChangeParamConsumer(AudioChangeActivity activity) {
        this.activity = activity;
    }

    //音色变声接口回调 请求成功
    @Override
    public void accept(Object result) throws Exception {
        AudioChangeParamResponse response = (AudioChangeParamResponse) result;
        String rc = response.getRc();
        AudioChangeParamResponse.ModelBean model = response.getModel();
        if ("0".equals(rc) && model != null) {
            List<AudioChangeParamResponse.ModelBean.SoundListBean> soundParams = model.getSoundList();
            if (soundParams != null && soundParams.size() > 0) {
                activity.items.clear();
                for (int i = 0; i < soundParams.size(); i++) {
                    // Index 0 of the response is skipped, and index 1 becomes items[0], the only
                    // selected entry. For example, a response A, B, C gives items B (selected), C.
                    if (i != 0) {
                        if (i == 1) {
                            soundParams.get(i).setSelect(true);
                        } else {
                            soundParams.get(i).setSelect(false);
                        }
                        activity.items.add(soundParams.get(i));
                    }
                }
                activity.adapter.notifyDataSetChanged();
                // A response with a single sound leaves items empty and keeps requestType at its
                // previous value.
                if (activity.items != null && activity.items.size() > 0) {
                    // requestType follows the preselected first item.
                    activity.requestType = ((AudioChangeParamResponse.ModelBean.SoundListBean) activity.items.get(0)).getType();
                }
            }
        }
    }
}
