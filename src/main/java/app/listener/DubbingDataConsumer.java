/*
 * Handles the speaker-category response for DubbingPlayerActivity, dismissing the progress
 * indicator before looking at the result. On success it refills voiceList and adds one tab and one
 * DubbingPlayerFragment page per category. It then wires the ViewPager and the TabLayout together
 * and moves to the saved speakerPosition. A non-zero rc, or rc 0 with a null model, is passed to
 * AppUtils.handleLoginResultCode instead. voiceList is cleared before being refilled, while tabs
 * and fragments are added to whatever the activity already holds.
 */
package app.listener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.yl.audio.weipeiyin.activity.DubbingPlayerActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.fragment.DubbingPlayerFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import app.ui.DeferredFragmentPagerAdapter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class DubbingDataConsumer implements io.reactivex.functions.Consumer {
    public final DubbingPlayerActivity activity;

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 result = (ResultV2) obj;
        this.activity.dismissProgress();
        int rc = result.getRc();
        QryTtsZhuboResponse model = (QryTtsZhuboResponse) result.getModel();
        // Needs rc 0 and a non-null model. Otherwise rc goes to handleLoginResultCode.
        if (rc == 0 && model != null) {
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> ttsZhuboAllList = model.getTtsZhuboAllList();
            this.activity.voiceList.clear();
            // Because of the clear just above, voiceList ends up with exactly the model's
            // categories, in the model's order.
            this.activity.voiceList.addAll(ttsZhuboAllList);
            if (this.activity.voiceList.size() > 0) {
                for (QryTtsZhuboResponse.TtsZhuboAllListBean bean : (ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean>) this.activity.voiceList) {
                    TabLayout tlSelectType = this.activity.tlSelectType;
                    TabLayout.Tab tab = tlSelectType.newTab();
                    tab.setText(bean.getCatname());
                    tlSelectType.addTab(tab);
                }
                // One page per category, each receiving its speakers as JSON
                for (int i = 0; i < this.activity.voiceList.size(); i++) {
                    // Each page receives its category's speaker list serialized with Gson under
                    // the key exampleListString, so the speakers reach the fragment as a JSON
                    // string in its arguments rather than as bean objects.
                    String json = new Gson().toJson(((QryTtsZhuboResponse.TtsZhuboAllListBean) this.activity.voiceList.get(i)).getZhuboList());
                    Fragment fragment = new DubbingPlayerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("exampleListString", json);
                    fragment.setArguments(bundle);
                    this.activity.fragmentList.add(fragment);
                }
                DeferredFragmentPagerAdapter adapter = new DeferredFragmentPagerAdapter(this.activity.getSupportFragmentManager());
                // The adapter's fragments field is set to the activity's own list rather than a
                // copy, so both refer to the same list object.
                adapter.fragments = this.activity.fragmentList;
                this.activity.viewPager.setAdapter(adapter);
                // TabLayoutOnPageChangeListener moves the tab strip along with page swipes. Tab
                // selections go to a DubbingPlayerTabListener for the activity. Both listeners are
                // added on each successful response.
                this.activity.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.activity.tlSelectType));
                this.activity.tlSelectType.addOnTabSelectedListener(new DubbingPlayerTabListener(this.activity));
                int size = this.activity.voiceList.size();
                int index = this.activity.speakerPosition;
                // speakerPosition is applied only when it is in range. For example, with 5
                // categories an index of 5 is ignored.
                if (size > index) {
                    // Passing false jumps straight to the page without a scroll animation.
                    this.activity.viewPager.setCurrentItem(index, false);
                }
            }
        } else {
            AppUtils.handleLoginResultCode(this.activity, rc);
        }
    }
    public DubbingDataConsumer(DubbingPlayerActivity dubbingPlayerActivity) {
        this.activity = dubbingPlayerActivity;
    }
}
