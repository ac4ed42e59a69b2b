/*
 * On click, rebuilds the activity's tab name list from the category names in voiceList. It then
 * creates a CategoryPopup with those names and the current speakerPosition, stores the popup on
 * the activity and shows it anchored to view1. Item clicks in the popup go to a PageSelectListener
 * bound to the same activity.
 */
package app.listener;

import android.view.View;

import app.popup.CategoryPopup;
import com.android.yl.audio.weipeiyin.activity.DubbingPlayerActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;

import java.util.ArrayList;

public final class CategoryMenuClickListener implements android.view.View.OnClickListener {
    public final DubbingPlayerActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        // Rebuild the category names before showing the popup
        activity.tabList.clear();
        ArrayList list = activity.voiceList;
        // A null or empty voiceList leaves tabList empty, and the popup is still created and
        // shown.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < activity.voiceList.size(); i++) {
                activity.tabList.add(((QryTtsZhuboResponse.TtsZhuboAllListBean) activity.voiceList.get(i)).getCatname());
            }
        }
        (activity.categoryPopup = new CategoryPopup(activity, activity.tabList, activity.speakerPosition))
                .setOnItemClickListener(new PageSelectListener(activity));
        // categoryPopup is stored before show, so PageSelectListener can dismiss this same popup
        // instance when an item is picked.
        activity.categoryPopup.show(activity.view1);
    }
    public CategoryMenuClickListener(DubbingPlayerActivity dubbingPlayerActivity) {
        this.activity = dubbingPlayerActivity;
    }
}
