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

public final class DubbingDataConsumer implements d8.b_2 {
    public final DubbingPlayerActivity activity;

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 result = (ResultV2) obj;
        // Loading is dismissed before rc is checked, so it also ends on failure.
        this.activity.dismissLoading();
        int rc = result.getRc();
        QryTtsZhuboResponse model = (QryTtsZhuboResponse) result.getModel();
        // Needs rc 0 and a non-null model. Otherwise rc goes to handleError.
        if (rc == 0 && model != null) {
            List<QryTtsZhuboResponse.TtsZhuboAllListBean> ttsZhuboAllList = model.getTtsZhuboAllList();
            this.activity.categoryList.clear();
            this.activity.categoryList.addAll(ttsZhuboAllList);
            // An empty category list adds no tabs, no pages and no listeners.
            if (this.activity.categoryList.size() > 0) {
                // One tab per category in list order, so tab i and page i refer to the same
                // category.
                for (QryTtsZhuboResponse.TtsZhuboAllListBean bean : (ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean>) this.activity.categoryList) {
                    TabLayout tlSelectType = this.activity.tlSelectType;
                    TabLayout.g_2 tab = tlSelectType.h();
                    tab.a(bean.getCatname());
                    tlSelectType.a(tab);
                }
                // One page per category, each receiving its speakers as JSON
                for (int i = 0; i < this.activity.categoryList.size(); i++) {
                    String json = new Gson().h(((QryTtsZhuboResponse.TtsZhuboAllListBean) this.activity.categoryList.get(i)).getZhuboList());
                    Fragment fragment = new DubbingPlayerFragment();
                    Bundle bundle = new Bundle();
                    // "exampleListString" is the only argument each page receives.
                    bundle.putString("exampleListString", json);
                    fragment.j0(bundle);
                    this.activity.fragments.add(fragment);
                }
                DeferredFragmentPagerAdapter adapter = new DeferredFragmentPagerAdapter(this.activity.C());
                adapter.fragments = this.activity.fragments;
                this.activity.viewPager.setAdapter(adapter);
                // The pager and the tab layout get listeners on each other, added after the
                // adapter is set.
                this.activity.viewPager.addOnPageChangeListener(new TabLayout.h_2(this.activity.tlSelectType));
                this.activity.tlSelectType.addOnTabSelectedListener(new TabSelectedListener(this.activity));
                int size = this.activity.categoryList.size();
                int index = this.activity.selectedIndex;
                // selectedIndex is applied only when it is in range. For example, with 5
                // categories an index of 5 is ignored.
                if (size > index) {
                    this.activity.viewPager.w(index, false);
                }
            }
        } else {
            AppUtils.handleError(this.activity, rc);
        }
    }
    public DubbingDataConsumer(DubbingPlayerActivity dubbingPlayerActivity) {
        this.activity = dubbingPlayerActivity;
    }
}
