/*
 * Fills OnlineMusicFragment's tab layout, classify container, pager and view1 fields by id from
 * the inflated layout. findRequiredView throws when an id is missing, and unbind leaves the fields
 * as they are.
 */
package com.android.yl.audio.weipeiyin.fragment.makes;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;
import com.google.android.material.tabs.TabLayout;

public class OnlineMusicFragment_ViewBinding implements Unbinder {
    @java.lang.Override
    public void unbind() {

    }

    public OnlineMusicFragment_ViewBinding(OnlineMusicFragment target, View source) {
        target.tlSelectType = Utils.castView(Utils.findRequiredView(source, R.id.tl_select_type, "field 'tlSelectType'"), R.id.tl_select_type, "field 'tlSelectType'", TabLayout.class);
        target.relativeClassify = Utils.castView(Utils.findRequiredView(source, R.id.relative_classify, "field 'relativeClassify'"), R.id.relative_classify, "field 'relativeClassify'", RelativeLayout.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // No cast is needed because the field is declared as a plain View.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    }
}
