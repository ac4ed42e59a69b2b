/*
 * Builds a two-tab audio picker: onCreate reads the title and a "source" tag from the launching
 * intent and creates a works fragment and a local-audio fragment, each given that same "source"
 * argument. It puts the fragments and their tab titles into the activity's public lists, then
 * hands the activity to a pager adapter and a tab-selection listener. The back row finishes the
 * activity, and onDestroy stops playback in both fragments.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.fragment.tool.NewLocalMusicFragment;
import com.android.yl.audio.weipeiyin.fragment.tool.UserWorksFragment;
import com.google.android.material.tabs.TabLayout;

import app.listener.ToolMusicPagerAdapter;
import app.listener.ToolMusicTabListener;
import app.util.ViewUtils;

import java.util.ArrayList;

/**
 * 描述：多页面音乐
 */

public class ToolMusicActivity extends BaseActivity {


    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Both are read from intent extras and stay null when the intent lacks them; sourceName is
     * passed unchanged to both fragments.
     */
    public String titleText;
    public String sourceName;

    public UserWorksFragment userWorksFragment;
    public NewLocalMusicFragment localMusicFragment;

    /**
     * These two lists are matched by index: position 0 is the works fragment with "作品音频", position
     * 1 the local fragment with "本地音频".
     */
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    public ArrayList<String> tabTitles = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is given by its raw resource id.
        setContentView(2131427400);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        // INVISIBLE rather than GONE, so the hidden right button still takes up its space in the
        // title bar.
        tvRightBtn.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        if (intent != null) {
            titleText = intent.getStringExtra("titleStr");
            sourceName = intent.getStringExtra("source");
        }
        title.setText(titleText);

        // Starting from empty lists guarantees exactly two entries in each, so tab titles stay
        // aligned with their fragments.
        fragmentList.clear();
        tabTitles.clear();
        UserWorksFragment worksFragment = new UserWorksFragment();
        Bundle worksArgs = new Bundle();
        worksArgs.putString("source", sourceName);
        worksFragment.setArguments(worksArgs);
        userWorksFragment = worksFragment;
        NewLocalMusicFragment musicFragment = new NewLocalMusicFragment();
        Bundle musicArgs = new Bundle();
        musicArgs.putString("source", sourceName);
        musicFragment.setArguments(musicArgs);
        localMusicFragment = musicFragment;
        fragmentList.add(userWorksFragment);
        fragmentList.add(localMusicFragment);

        tabTitles.add("作品音频");
        tabTitles.add("本地音频");
        // The lists are complete before the adapter is set, so the pager sees both pages from the
        // first layout pass.
        viewPager.setAdapter(new ToolMusicPagerAdapter(this, this.getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new ToolMusicTabListener(this));
    }

    /**
     * Bound to the back row by the generated binding class, which calls this through a debounced
     * listener.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The fragment fields are kept so each fragment created in onCreate gets stopPlayback called
        // when the activity is destroyed.
        if (userWorksFragment != null) {
            userWorksFragment.stopPlayback();
        }
        if (localMusicFragment != null) {
            localMusicFragment.stopPlayback();
        }
    }
}
