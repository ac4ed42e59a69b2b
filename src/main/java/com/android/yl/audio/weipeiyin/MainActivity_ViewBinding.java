/*
 * Wires MainActivity's views from the source view once, in the constructor: each required view is
 * found by its resource id, cast to its field's type and stored on the target, with a description
 * string naming the field. tv_insert and tv_audition also get listeners that both call
 * MainActivity.onClick, so that method must branch on the view id to tell them apart.
 */
package com.android.yl.audio.weipeiyin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import com.android.yl.audio.weipeiyin.seekbar.RulerSeekBar;
import com.android.yl.audio.weipeiyin.viewpager.NoSlidingViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.viewPager = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", NoSlidingViewPager.class);
        target.rlBottom = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'"), R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.navView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.nav_view, "field 'navView'"), R.id.nav_view, "field 'navView'", BottomNavigationView.class);
        target.rulerSeekbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ruler_seekbar, "field 'rulerSeekbar'"), R.id.ruler_seekbar, "field 'rulerSeekbar'", RulerSeekBar.class);
        View view;
        // The found view is kept in view so that one object is both cast into tvInsert and given
        // its listener; the same pattern repeats for tv_audition.
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_insert, "field 'tvInsert' and method 'onClick'");
        target.tvInsert = ButterKnifeUtils.castView(view, R.id.tv_insert, "field 'tvInsert'", TextView.class);
        // The listener keeps target, so taps reach this activity instance for as long as the view
        // holds the listener.
        view.setOnClickListener(new TvInsertClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_audition, "field 'tvAudition' and method 'onClick'");
        target.tvAudition = ButterKnifeUtils.castView(view, R.id.tv_audition, "field 'tvAudition'", TextView.class);
        view.setOnClickListener(new TvAuditionClickListener(target));
        target.llKeyboardShow = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ll_keyboard_show, "field 'llKeyboardShow'"), R.id.ll_keyboard_show, "field 'llKeyboardShow'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
