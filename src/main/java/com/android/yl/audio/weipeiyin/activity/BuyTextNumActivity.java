/*
 * Shows a two-column grid of add-on packs, read from a JSON list in shared preferences, and a note
 * giving the user's membership end date. onCreate loads the layout, binds views, sets the title
 * and a visible right-hand rules button, parses the stored pack list into zifubaoBeans and hands
 * it to a TextNumListRecycleAdapter with this activity as its item click listener. It then parses
 * the stored user data to fill tvUseTime. onViewClicked closes the screen for the back area and
 * opens a TextNumRulesDialog for the right button.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.SharedPrefs;
import app.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.TextNumListRecycleAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.AppCfgBean;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.dialog.TextNumRulesDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BuyTextNumActivity extends BaseActivity implements TextNumListRecycleAdapter.TextNumItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    public TextNumListRecycleAdapter adapter;
    @BindView(R.id.status_bar)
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
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_title_tips1)
    public TextView tvTitleTips1;
    @BindView(R.id.tv_title_tips2)
    public TextView tvTitleTips2;
    @BindView(R.id.tv_use_time)
    public TextView tvUseTime;
    /**
     * Starts as an empty list so the adapter still gets a non-null list when nothing is stored
     * under the prefs key.
     */
    public List<AppCfgBean.ZifubaoBean> zifubaoBeans = new ArrayList<>();
    public String userId;
    /**
     * Holds at most the first 10 characters of the stored end value, and stays null when onCreate
     * finds no user data.
     */
    public String svipTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views inside that content.
        setContentView(R.layout.activity_buy_text_num);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("字符加量包");
        tvRightBtn.setText("使用规则");
        tvRightBtn.setVisibility(View.VISIBLE);
        // An empty string means nothing was stored, and then the Gson parse is skipped and the
        // empty default list stays in place.
        String zifubaoBeanListStr = SharedPrefs.getString2(BaseApplication.appContext, "zifubaoBeanListStr", "");
        if (!TextUtils.isEmpty(zifubaoBeanListStr)) {
            zifubaoBeans = new Gson().fromJson(zifubaoBeanListStr,
                    new TypeToken<List<AppCfgBean.ZifubaoBean>>() {
                    }.getType());
        }
        // Two columns, so the packs appear in rows of two in list order.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new TextNumListRecycleAdapter(this, zifubaoBeans);
        recyclerView.setAdapter(adapter);
        // The listener is set after the adapter is built and attached, so item clicks reach this
        // activity only once onCreate has reached this line.
        adapter.clickListener = this;
        userId = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        String userrich = SharedPrefs.getString2(BaseApplication.appContext, "userrich", "");
        LoginWechatResponse.UserrichBean userrichBean =
                (LoginWechatResponse.UserrichBean) SharedHelpers.fromJson(userrich, LoginWechatResponse.UserrichBean.class);
        // With no parsed user data or no end date, svipTime stays null and tvUseTime keeps its layout text.
        if (userrichBean != null && userrichBean.getSviptime() != null) {
            svipTime = userrichBean.getSviptime();
            // Only the leading 10 characters are kept: a 19-character value becomes its first 10,
            // while a value of 10 or fewer characters is shown unchanged.
            if (svipTime.length() > 10) {
                svipTime = svipTime.substring(0, 10);
            }
            tvUseTime.setText("请在超级会员有效期内购买使用(有效期至" + svipTime + ")");
        }
    }

    /**
     * Both ids are matched with a switch on view.getId(), and a view with any other id falls
     * through doing nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_btn:
                // A fresh dialog is built on each click, so repeated taps each show a new
                // instance.
                final TextNumRulesDialog textNumRulesDialog = new TextNumRulesDialog(this);
                textNumRulesDialog.show();
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
