/*
 * Shows the personal information list and opens AppDetailsActivity for the picked section, while
 * back closes the screen. Views are bound in onCreate through ButterKnife, and the returned
 * Unbinder is released in onDestroy.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;

/**
 * 个人信息收集清单：四类信息，每类打开 AppDetailsActivity 并带上对应的 "type"（"1" 到 "4"）。
 */
public class AppInfoActivity extends BaseActivity {
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_base_info)
    public LinearLayout llBaseInfo;
    @BindView(R.id.ll_use_record)
    public LinearLayout llUseRecord;
    @BindView(R.id.ll_device_read)
    public LinearLayout llDeviceRead;
    @BindView(R.id.ll_device_info)
    public LinearLayout llDeviceInfo;
    /**
     * Set by ButterKnife.bind in onCreate and used only in onDestroy.
     */
    public Unbinder unbinder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up the ids in
        // the inflated layout.
        setContentView(R.layout.activity_app_info);
        unbinder = ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("个人信息收集清单");
        // INVISIBLE hides the right button but keeps its space, so the title stays where the
        // layout puts it.
        tvRightBtn.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.ll_back, R.id.ll_base_info, R.id.ll_use_record, R.id.ll_device_read, R.id.ll_device_info})
    public void onClick(View view) {
        // The ids handled here match the @OnClick list; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_base_info://基本信息
                openDetails("1");
                break;
            case R.id.ll_use_record://使用记录
                openDetails("2");
                break;
            case R.id.ll_device_read://读取设备权限
                openDetails("3");
                break;
            case R.id.ll_device_info://读取设备信息
                openDetails("4");
                break;
        }
    }

    /**
     * Each call starts a new AppDetailsActivity with type as a string extra, e.g. the usage record
     * row passes "2".
     */
    public final void openDetails(String type) {
        Intent intent = new Intent(this, AppDetailsActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unbinder is still null if onCreate never reached the bind call; unbind clears the bound
        // fields and click listeners.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
