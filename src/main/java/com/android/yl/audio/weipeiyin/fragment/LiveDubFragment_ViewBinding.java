/*
 * Looks up each LiveDubFragment view by id and stores it in the matching field. findRequiredView
 * gets a description of the field along with the id, and castView checks the view against the
 * field's type. unbind does nothing, so the fields keep their views after unbinding.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;

import butterknife.Unbinder;

public class LiveDubFragment_ViewBinding implements Unbinder {
    public LiveDubFragment_ViewBinding(LiveDubFragment target, View source) {
        target.viewPager = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // statusBar is declared as a plain View, so it is stored without a castView check.
        target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.imgBack = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'", ImageView.class);
        target.llBack = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack'"), R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        // Of the fields bound here, the fragment only uses viewPager, statusBar, llBack, title and
        // llPublicTitle.
        target.llPublicTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
