/*
 * Binds TextExampleActivity's views and its back-row click. Each required view is found by id and
 * cast to its field type, with the description string naming the field in the error raised when it
 * is missing or has the wrong type. statusBar is stored as a plain View, so it needs no cast.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;
import com.google.android.material.tabs.TabLayout;

public class TextExampleActivity_ViewBinding implements Unbinder {
    public TextExampleActivity_ViewBinding(final TextExampleActivity target, View source) {
        View view;
        // ll_back is looked up once and used both as the llBack field and as the click target, so
        // the description names the field and the method.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = butterknife.internal.Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // BackClickDelegate keeps target and forwards each debounced click to
        // TextExampleActivity.onClick, where ll_back finishes the activity.
        view.setOnClickListener(new BackClickDelegate(target));
        target.title = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.tlSelectType = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tl_select_type, "field 'tlSelectType'"), R.id.tl_select_type, "field 'tlSelectType'", TabLayout.class);
        target.viewPager = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.statusBar = butterknife.internal.Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.imgBack = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'", ImageView.class);
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
