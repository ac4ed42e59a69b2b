/*
 * Lets the user pick a background track from two pager pages: online at index 0 and local at index
 * 1. onCreate binds the views, selects the starting tab and installs both fragments, and onClick
 * routes taps by view id. A pick arrives as a sticky BgMusicEvent on the default EventBus. The
 * activity receives it only between onStart and onStop, turns it into a result with code 301 and
 * finishes. Cancel returns the same code with empty fields.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.LazyFragmentPagerAdapter;
import app.util.ViewUtils;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.event.BgMusicEvent;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.dialog.BgMusicTipsDialog;
import com.android.yl.audio.weipeiyin.fragment.makes.LocalMusicFragment;
import com.android.yl.audio.weipeiyin.fragment.makes.OnlineMusicFragment;
import com.android.yl.audio.weipeiyin.viewpager.NoSlidingViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MusicActivity extends BaseActivity {
  @BindView(2131231175)
  public LinearLayout llBack;
  
  @BindView(2131231409)
  public LinearLayout rlTop;
  
  /**
   * Set from the launching intent's musicName extra in onCreate; an empty or missing value hides
   * tvCancel.
   */
  public String selectedMusicName;
  
  @BindView(2131231497)
  public View statusBar;
  
  @BindView(2131231607)
  public TextView tvCancel;
  
  @BindView(2131231672)
  public TextView tvLocalMusic;
  
  @BindView(2131231698)
  public TextView tvOnlineMusic;
  
  @BindView(2131231848)
  public NoSlidingViewPager viewPager;
  
  /**
   * Order matters: the online page is added first and the local page second, matching the
   * currentTab values 0 and 1 that selectTab uses.
   */
  public ArrayList fragments = new ArrayList();
  
  /**
   * 0 means the online tab and 1 the local tab; the activity starts on the online tab.
   */
  public int currentTab = 0;
  
  // Shows the given page, stops any playing preview and highlights the matching tab label.
  public final void selectTab(int paramInt) {
    // When the pager is not bound, returns before posting the stop event or restyling the labels.
    if (this.viewPager == null)
      return; 
    this.viewPager.setCurrentItem(paramInt, false);
    // Posted on every call, even when the page does not change, and also on the first call from
    // onCreate.
    PubEventBus pubEventBus = new PubEventBus("STOPBGMUSIC", 0, "");
    EventBus.getDefault().post(pubEventBus);
    // Any index other than 1 styles the online label as active; for example, 0 gives online at 17
    // bold and local at 13 plain.
    if (1 == paramInt) {
      this.tvLocalMusic.setTextSize(17.0F);
      this.tvOnlineMusic.setTextSize(13.0F);
      this.tvLocalMusic.getPaint().setFakeBoldText(true);
      this.tvOnlineMusic.getPaint().setFakeBoldText(false);
    } else {
      this.tvLocalMusic.setTextSize(13.0F);
      this.tvOnlineMusic.setTextSize(17.0F);
      this.tvLocalMusic.getPaint().setFakeBoldText(false);
      this.tvOnlineMusic.getPaint().setFakeBoldText(true);
    } 
  }
  
  @OnClick
  public void onClick(View paramView) {
    // Each listener attached in MusicActivity_ViewBinding calls this method, so the view id picks
    // the action; an id with no case does nothing.
    switch (paramView.getId()) {
      case 2131231607:
        // Returns an empty selection so the caller drops the current background music.
        Intent intent = new Intent();
        intent.putExtra("musicName", "");
        intent.putExtra("Id", -1);
        intent.putExtra("musicUrl", "");
        intent.putExtra("musicPath", "");
        // Uses the same code 301 as selectBgMusic, so the caller tells a cancel from a pick by the
        // empty name and Id -1.
        setResult(301, intent);
        finish();
        return;
      // Back finishes without setting any result here.
      case 2131231175:
        finish();
        return;
      case 2131231698:
        this.currentTab = 0;
        selectTab(this.currentTab);
        return;
      case 2131231672:
        this.currentTab = 1;
        selectTab(this.currentTab);
        return;
      // In MusicActivity_ViewBinding this id gets only a listener and no field.
      case 2131231061:
        BgMusicTipsDialog bgMusicTipsDialog = new BgMusicTipsDialog(this);
        bgMusicTipsDialog.show();
        return;
    } 
  }
  
  @Override
  public final void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setContentView(2131427383);
    ButterKnife.bind(this);
    ViewUtils.setViewsHeight(this.statusBar);
    // Needs the views bound by ButterKnife.bind above, because it dereferences viewPager and both
    // labels.
    selectTab(this.currentTab);
    Fragment onlineMusicFragment = new OnlineMusicFragment();
    onlineMusicFragment.setArguments(new Bundle());
    this.fragments.add(onlineMusicFragment);
    Fragment localMusicFragment = new LocalMusicFragment();
    localMusicFragment.setArguments(new Bundle());
    this.fragments.add(localMusicFragment);
    LazyFragmentPagerAdapter lazyFragmentPagerAdapter = new LazyFragmentPagerAdapter(getSupportFragmentManager());
    // The adapter holds this same list rather than a copy, so the list's order defines the page
    // positions.
    lazyFragmentPagerAdapter.fragments = this.fragments;
    this.viewPager.setAdapter(lazyFragmentPagerAdapter);
    Intent intent = getIntent();
    if (intent != null)
      this.selectedMusicName = intent.getStringExtra("musicName"); 
    // TextUtils.isEmpty treats null as empty, which covers a null intent or a missing extra;
    // tvCancel shows only when a non-empty name was passed in.
    if (TextUtils.isEmpty(this.selectedMusicName)) {
      this.tvCancel.setVisibility(View.GONE);
    } else {
      this.tvCancel.setVisibility(View.VISIBLE);
    } 
  }
  
  @Override
  public final void onStart() {
    super.onStart();
    // Because selectBgMusic is sticky, registering at once delivers the latest BgMusicEvent
    // already posted on the bus, such as one posted while the activity was stopped.
    EventBus.getDefault().register(this);
  }
  
  @Override
  public final void onStop() {
    super.onStop();
    // Clears every sticky event of every type on the default bus, not only BgMusicEvent, so a pick
    // handled here is not replayed at the next registration.
    EventBus.getDefault().removeAllStickyEvents();
    EventBus.getDefault().unregister(this);
  }
  
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void selectBgMusic(BgMusicEvent paramBgMusicEvent) {
    Intent intent = new Intent();
    intent.putExtra("musicName", paramBgMusicEvent.getName());
    intent.putExtra("Id", paramBgMusicEvent.getId());
    intent.putExtra("musicUrl", paramBgMusicEvent.getMusicUrl());
    intent.putExtra("musicPath", paramBgMusicEvent.getMusicPath());
    // When both the URL and the path are non-empty, the path check runs second and its local label
    // wins; when both are empty, no bgMusicSource extra is added.
    if (!TextUtils.isEmpty(paramBgMusicEvent.getMusicUrl()))
      intent.putExtra("bgMusicSource", "在线音乐"); 
    if (!TextUtils.isEmpty(paramBgMusicEvent.getMusicPath()))
      intent.putExtra("bgMusicSource", "本地音乐"); 
    setResult(301, intent);
    finish();
  }
}
