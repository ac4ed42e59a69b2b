/*
 * Shows the charge table. It parses the ttsjblist entry of the stored app config into
 * ChargesListBean items and shows them in a vertical list. The back row closes the screen.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SharedPrefs;
import app.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.ChargesRecycleAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.ChargesListBean;
import com.android.yl.audio.weipeiyin.bean.v2model.AppBootupResponse2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChargesActivity extends BaseActivity {
    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.status_bar)
    public View statusBar;

    /**
     * onCreate replaces this with the parsed list, so the initial empty list is kept only when the
     * config does not parse.
     */
    public List<ChargesListBean> chargesList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427371);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("收费标准");
        tvRightBtn.setVisibility(View.INVISIBLE);
        //读取配置


        String appconfigstr = SharedPrefs.getString2(BaseApplication.appContext, "appconfig", "");
        AppBootupResponse2 appBootupResponse2 = (AppBootupResponse2) SharedHelpers.fromJson(appconfigstr, AppBootupResponse2.class);

        // If the config does not parse, the list gets no layout manager or adapter and stays
        // empty.
        if (appBootupResponse2 != null) {
            String ttsjblist = appBootupResponse2.getTtsjblist();
            // ChargesListTypeToken gives Gson the generic list type, so the elements come out as
            // ChargesListBean and not untyped maps.
            chargesList = new Gson().fromJson(ttsjblist, new ChargesListTypeToken().getType());
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            ChargesRecycleAdapter adapter = new ChargesRecycleAdapter(this, chargesList);
            recyclerView.setAdapter(adapter);
        }


    }

    /**
     * The binding class attaches this to the back row through a debounced listener.
     */
    @OnClick(R.id.llBack)
    public void onClick() {
        finish();
    }
}
