/*
 * Shows a screen with two tab pages, all set up in onCreate. The view fields are bound first.
 * Next, the page and title lists are filled in matching order and handed to the pager through a
 * BillPagerAdapter that receives this activity. setupWithViewPager then builds the tabs from that
 * pager. The binding is released in onDestroy.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.listener.BillPagerAdapter;
import app.util.ViewUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.fragment.billFragment.CashBillFragment;
import com.android.yl.audio.weipeiyin.fragment.billFragment.GoldBillFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 账单：充值记录和金币记录两页，TabLayout 与 ViewPager 联动。
 */
public class Bill2Activity extends BaseActivity {
    public LinearLayout llBack;
    public TextView title;
    public TextView tvRightBtn;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public View statusBar;
    public Unbinder unbinder;

    /**
     * Pages and their tab titles, in the same order.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<String> titles = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill2);
        // Must come before any view field is used, since the fields stay null until this call
        // fills them.
        unbinder = ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("账单");
        tvRightBtn.setVisibility(View.INVISIBLE);

        // Both lists are emptied before filling so they keep the same length and stay aligned by
        // index.
        fragments.clear();
        titles.clear();
        fragments.add(new CashBillFragment());
        titles.add("充值记录");
        fragments.add(new GoldBillFragment());
        titles.add("金币记录");
        viewPager.setAdapter(new BillPagerAdapter(this, getSupportFragmentManager()));
        // The limit equals the page count, so with two pages the other fragment is kept when
        // switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Back row; the clicked view does not matter.
     */
    public void onClick() {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not reach the bind call.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
