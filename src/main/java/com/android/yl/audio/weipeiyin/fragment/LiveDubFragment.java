/*
 * Builds a page with a title bar and a ViewPager that holds two child fragments. onCreateView
 * inflates the layout once and keeps it, binds the views, styles the title bar and then rebuilds
 * the fragments list before giving it to a FragmentListPagerAdapter. Because the pager adapter
 * uses the child fragment manager, the two pages belong to this fragment and not to the activity.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.FragmentListPagerAdapter;

import app.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.fragment.liveVoice.LiveSampleFragment;
import com.android.yl.audio.weipeiyin.fragment.liveVoice.LiveVoiceFragment;

import java.util.ArrayList;

/**
 * A title-bar page whose ViewPager holds the LiveVoiceFragment and the LiveSampleFragment.
 */
public class LiveDubFragment extends Fragment {
    public View rootView;
    /**
     * Raw list of pages; index 0 is LiveVoiceFragment and index 1 is LiveSampleFragment, in the
     * order the pager shows them.
     */
    public ArrayList fragments = new ArrayList<>();

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreations, so later calls rebind and restyle the
        // same views.
        if (rootView == null) {
            rootView = inflater.inflate(2131427482, container, false);
        }

        ButterKnife.bind(this, rootView);

        ViewUtils.setViewsHeight(statusBar);
        // INVISIBLE hides the back button but keeps its space, so the title stays where it is in
        // the layout.
        llBack.setVisibility(View.INVISIBLE);
        llPublicTitle.setBackgroundColor(getResources().getColor(2131034165));
        title.setText("真人配音");
        title.setTextColor(getResources().getColor(2131034205));

        // Without this clear, a second onCreateView would append two more pages to the reused
        // list, giving four.
        fragments.clear();

        Fragment mLiveVoiceFragment = new LiveVoiceFragment();
        Bundle bundle = new Bundle();
        // LiveVoiceFragment gets an empty argument bundle, so getArguments returns a bundle and
        // not null.
        mLiveVoiceFragment.setArguments(bundle);
        fragments.add(mLiveVoiceFragment);
        fragments.add(new LiveSampleFragment());

        // New fragment instances and a new adapter are made on every view creation; the child
        // manager ties their lifecycle to this fragment.
        FragmentListPagerAdapter pagerAdapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
