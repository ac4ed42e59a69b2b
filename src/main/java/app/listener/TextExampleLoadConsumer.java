/*
 * Builds the sample-text screen of TextExampleActivity from a ResultV2 that carries a
 * QrySampleTextResponse. With rc 0 and a non-empty category list, it replaces tabTitles and adds
 * one tab and one TextExampleFragment per category. It then attaches a SampleCategoryPagerAdapter
 * to the view pager, links tab and page changes, and restores selectedPosition. Any other rc, or
 * an empty list, is handed to AppUtils.handleLoginResultCode.
 */
package app.listener;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.yl.audio.weipeiyin.activity.TextExampleActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.QrySampleTextResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.fragment.TextExampleFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import app.ui.SampleCategoryPagerAdapter;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TextExampleLoadConsumer implements io.reactivex.functions.Consumer {
    public final TextExampleActivity textExampleActivity;

    public TextExampleLoadConsumer(TextExampleActivity textExampleActivity) {
        this.textExampleActivity = textExampleActivity;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 resultV2 = (ResultV2) obj;
        // The progress is dismissed up front, so it closes on every path.
        this.textExampleActivity.dismissProgress();
        int rc = resultV2.getRc();
        // The list is read only when rc is 0, since error results may carry no model.
        List<QrySampleTextResponse.AllSampleTextListBean> allSampleTextList = rc == 0 ? ((QrySampleTextResponse) resultV2.getModel()).getAllSampleTextList() : null;
        if (rc == 0 && allSampleTextList.size() > 0) {
            // Clearing first makes tabTitles hold exactly the received categories, in server
            // order.
            this.textExampleActivity.tabTitles.clear();
            this.textExampleActivity.tabTitles.addAll(allSampleTextList);
            TextExampleActivity textExampleActivity = this.textExampleActivity;
            if (textExampleActivity.tabTitles.size() > 0) {
                Iterator<QrySampleTextResponse.AllSampleTextListBean> it = textExampleActivity.tabTitles.iterator();
                while (it.hasNext()) {
                    QrySampleTextResponse.AllSampleTextListBean next = it.next();
                    TabLayout tabLayout = textExampleActivity.tlSelectType;
                    TabLayout.Tab tab = tabLayout.newTab();
                    tab.setText(next.getCatsubname());
                    // Tabs are added in list order, for example categories A, B give tab A at
                    // index 0 and tab B at index 1, matching the page indices built next.
                    tabLayout.addTab(tab);
                }
                // One page per category, each carrying its sample texts as JSON.
                for (int index = 0; index < textExampleActivity.tabTitles.size(); index++) {
                    QrySampleTextResponse.AllSampleTextListBean allSampleTextListBean = (QrySampleTextResponse.AllSampleTextListBean) textExampleActivity.tabTitles.get(index);
                    String sampleTextJson = new Gson().toJson(allSampleTextListBean.getSampletextList());
                    Fragment fragment = new TextExampleFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("sampleTextListString", sampleTextJson);
                    fragment.setArguments(bundle);
                    textExampleActivity.pageList.add(fragment);
                }
                // The adapter gets its categories and fragments through fields, which are set
                // before setAdapter so the pager sees both lists.
                SampleCategoryPagerAdapter sampleCategoryPagerAdapter = new SampleCategoryPagerAdapter(textExampleActivity.getSupportFragmentManager());
                ArrayList tabTitles = textExampleActivity.tabTitles;
                ArrayList pageList = textExampleActivity.pageList;
                sampleCategoryPagerAdapter.categories = tabTitles;
                sampleCategoryPagerAdapter.fragments = pageList;
                textExampleActivity.viewPager.setAdapter(sampleCategoryPagerAdapter);
                // Swiping pages updates the selected tab, and TextExampleTabListener handles tab
                // selections.
                textExampleActivity.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(textExampleActivity.tlSelectType));
                textExampleActivity.tlSelectType.addOnTabSelectedListener(new TextExampleTabListener(textExampleActivity));
                int position = textExampleActivity.selectedPosition;
                // Position 0 needs no switch, and out-of-range values are ignored; for example,
                // selectedPosition 5 with 3 tabs stays on page 0. Passing false switches pages
                // without scroll animation.
                if (position > 0 && position < textExampleActivity.tabTitles.size()) {
                    textExampleActivity.viewPager.setCurrentItem(textExampleActivity.selectedPosition, false);
                }
            }
        } else {
            // Reached either with rc 0 and an empty list, or with any other rc, which is passed on
            // unchanged.
            AppUtils.handleLoginResultCode(this.textExampleActivity, rc);
        }
    }
}
