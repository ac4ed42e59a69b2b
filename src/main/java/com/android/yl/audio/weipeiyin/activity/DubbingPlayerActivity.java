/*
 * Shows a list of speakers and returns the one picked to the screen that started this activity.
 * onCreate sets up the header, keeps the speakerPosition extra from the launch intent, hooks up
 * the category menu, shows a progress message and subscribes to ApiClient's speaker list request.
 * It hands this activity to both the success consumer and the error consumer. When a fragment
 * reports a pick through onSelected, the activity packs the speaker data into a result intent with
 * code 101 and finishes. The subscription field links onCreate to onDestroy, which disposes it so
 * that neither consumer is called on a destroyed activity.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.ApiClient;
import data.DataHelper;
import app.listener.CategoryMenuClickListener;
import app.popup.CategoryPopup;
import app.listener.DubbingDataConsumer;
import app.listener.DubbingPlayerErrorConsumer;
import app.util.ViewUtils;

import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.fragment.DubbingPlayerFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class DubbingPlayerActivity extends BaseActivity implements DubbingPlayerFragment.OnPlayerSelectListener {

    @BindView(2131231015)
    public ImageView img_back;
    @BindView(com.android.yl.audio.weipeiyin.R.id.title)
    public TextView title;
    @BindView(2131231175)
    public LinearLayout back;
    @BindView(2131231738)
    public TextView tvRightBtn;
    @BindView(2131231559)
    public TabLayout tlSelectType;
    @BindView(2131231374)
    public RelativeLayout relativeClassify;
    @BindView(2131231848)
    public ViewPager viewPager;
    @BindView(2131231497)
    public View statusBar;
    @BindView(2131231228)
    public LinearLayout ll_public_title;
    @BindView(2131231841)
    public View view1;

    /**
     * Slot index supplied by the caller. It stays 0 when there is no intent or no such extra, and
     * onSelected sends it back unchanged in the result.
     */
    public int speakerPosition = 0;

    public ArrayList voiceList = new ArrayList<>();
    public ArrayList tabList = new ArrayList<>();
    public ArrayList fragmentList = new ArrayList<>();
    public CategoryPopup categoryPopup;

    public DataHelper dataHelper;
    /**
     * Handle for the speaker list request. It is set at the end of onCreate and disposed in
     * onDestroy.
     */
    public Disposable subscription;//异步返回

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427372);
        // Binding must come before the following lines, because each of them uses a field that
        // binding fills.
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        img_back.setColorFilter(getResources().getColor(2131034165));
        title.setText("主播列表");
        title.setTextColor(getResources().getColor(2131034165));
        title.setTextSize(17);
        tvRightBtn.setVisibility(View.INVISIBLE);


        Intent intent = getIntent();
        // With no intent, or no speakerPosition extra, the field keeps its default of 0.
        if (intent != null) {
            speakerPosition = intent.getIntExtra("speakerPosition", 0);
        }

        relativeClassify.setOnClickListener(new CategoryMenuClickListener(this));
        showProgress("正在查询");
        Observable ttsZhuboList = ApiClient.getInstance().getTtsZhuboList();
        // Both consumers get this activity, so they can act on it when the list or an error
        // arrives. The returned Disposable is kept so the request can be cancelled later.
        Disposable observer = ttsZhuboList.subscribe(new DubbingDataConsumer(this),
                new DubbingPlayerErrorConsumer(this));
        subscription = observer;
    }


    @OnClick(2131231175)
    public void onClick() {
        finish();
    }


    /**
     * Every argument is stored under its own name, except zbid, which goes under speakerZbid.
     * emotionCode and emotionTitle are fixed values, not arguments. A caller reads these extras
     * after it sees result code 101.
     */
    @Override
    public final void onSelected(String speakerName, String speakerHead, String speakerCode, String speakerDesc, String zbid, String pause, String ispitch,
                           String emotion, String feature, String isemotion, String zbMusicUrl, String speed, String pitch) {
        Intent intent = new Intent();
        intent.putExtra("speakerName", speakerName);
        intent.putExtra("speakerHead", speakerHead);
        intent.putExtra("speakerCode", speakerCode);
        intent.putExtra("speakerDesc", speakerDesc);
        intent.putExtra("speakerZbid", zbid);
        intent.putExtra("pause", pause);
        intent.putExtra("ispitch", ispitch);
        intent.putExtra("emotion", emotion);
        intent.putExtra("feature", feature);
        intent.putExtra("isemotion", isemotion);
        intent.putExtra("emotionCode", "newscast");
        intent.putExtra("emotionTitle", "默认");
        intent.putExtra("zbMusicUrl", zbMusicUrl);
        intent.putExtra("speed", speed);
        intent.putExtra("pitch", pitch);
        intent.putExtra("speakerPosition", speakerPosition);
        setResult(101, intent);
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // subscription is still null if onCreate did not reach its assignment. A handle that is
        // already disposed is not disposed again.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

    }
}
