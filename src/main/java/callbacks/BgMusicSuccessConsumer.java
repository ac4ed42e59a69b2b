/*
 * Success path of the background music request. The response's types become tabs, child pages and
 * the typeList entries that ClassifyClickListener later reads names from. Tabs and pager are then
 * linked both ways, so swiping and tapping stay in step.
 */
package callbacks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.yl.audio.weipeiyin.bean.v2model.QryBgMusicResponse;
import com.android.yl.audio.weipeiyin.fragment.OnlineMusicListFragment;
import com.android.yl.audio.weipeiyin.fragment.makes.OnlineMusicFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.FragmentListPagerAdapter;
import io.reactivex.functions.Consumer;

/**
 * Builds OnlineMusicFragment's pages: one tab and one OnlineMusicListFragment per music type,
 * then opens the page saved in bgMusicPosition.
 */
public final class BgMusicSuccessConsumer implements Consumer<QryBgMusicResponse> {
    public final OnlineMusicFragment fragment;

    public BgMusicSuccessConsumer(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(QryBgMusicResponse response) throws Exception {
        OnlineMusicFragment fragment = this.fragment;
        // The dialog is dismissed before any check, so it closes even when the response is
        // rejected just below.
        fragment.loadingDialog.dismiss();
        List<QryBgMusicResponse.ModelBean> types = response.getModel();
        // Only rc "0" with a non-empty model list rebuilds anything; otherwise the old tabs,
        // typeList and pager stay as they were.
        if (!"0".equals(response.getRc()) || types == null || types.size() == 0) {
            return;
        }
        // Clearing both first keeps them index-aligned with pages, so tab i, typeList entry i and
        // page i all describe the same type.
        fragment.typeList.clear();
        fragment.tlSelectType.removeAllTabs();
        List<Fragment> pages = new ArrayList<>();
        for (QryBgMusicResponse.ModelBean type : types) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("typename", type.getTypename());
            fragment.typeList.add(map);
            // The tab text and the typeList name come from the same getTypename value.
            fragment.tlSelectType.addTab(fragment.tlSelectType.newTab().setText(type.getTypename()));
            // Each page gets its music list as JSON under "exampleListString".
            Bundle bundle = new Bundle();
            bundle.putString("exampleListString", new Gson().toJson(type.getBgmusicList()));
            Fragment page = new OnlineMusicListFragment();
            page.setArguments(bundle);
            pages.add(page);
        }
        // Child fragment manager is used because the pages live inside OnlineMusicFragment.
        fragment.viewPager.setAdapter(new FragmentListPagerAdapter(fragment.getChildFragmentManager(), pages));
        fragment.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragment.tlSelectType));
        fragment.tlSelectType.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(fragment.viewPager));
        // The guard keeps a saved position inside the new list: bgMusicPosition 5 with 3 types
        // leaves the pager on its default page.
        if (fragment.bgMusicPosition < pages.size()) {
            fragment.viewPager.setCurrentItem(fragment.bgMusicPosition, false);
        }
    }
}
