/*
 * Builds a CategoryPopup from typeList's names with the current pager page preselected. A picked
 * position maps straight to a page index because BgMusicSuccessConsumer adds typeList entries and
 * pages in the same order.
 */
package callbacks;

import android.view.View;

import com.android.yl.audio.weipeiyin.fragment.makes.OnlineMusicFragment;

import java.util.ArrayList;
import java.util.HashMap;

import app.popup.CategoryPopup;

/**
 * Opens the list of music types under the tabs; picking one turns the pager to its page.
 */
public final class ClassifyClickListener implements View.OnClickListener {
    public final OnlineMusicFragment fragment;

    public ClassifyClickListener(OnlineMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ArrayList<String> names = new ArrayList<>();
        for (HashMap<String, Object> type : this.fragment.typeList) {
            names.add(String.valueOf(type.get("typename")));
        }
        final CategoryPopup popup = new CategoryPopup(this.fragment.requireActivity(), names, this.fragment.viewPager.getCurrentItem());
        // The popup's adapter is exposed on the fragment through classifyAdapter.
        this.fragment.classifyAdapter = popup.adapter;
        popup.setOnItemClickListener(new CategoryPopup.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The jump is made without smooth scrolling; the pager's tab listener then selects
                // the matching tab.
                fragment.viewPager.setCurrentItem(position, false);
                popup.dismiss();
            }
        });
        popup.show(this.fragment.view1);
    }
}
