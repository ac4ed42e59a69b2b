/*
 * Shows the About screen. onCreate inflates activity_about, binds its views with ButterKnife,
 * passes the status-bar spacer to ViewUtils.setViewsHeight, sets the title and studio name, and
 * attaches a long-press listener to the logo. onClick handles every tap routed in by the binding's
 * listeners and picks an action by view id. Back finishes the activity, four rows open
 * WebviewActivity with a URL and title, and the record-info text first asks for confirmation
 * through a two-button dialog.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import app.dialog.TwoButtonDialog;
import app.listener.AboutPageAction;
import app.listener.ChannelLongClickListener;
import app.util.ViewUtils;

public class AboutActivity extends BaseActivity {

  @BindView(R.id.ll_back)
  public LinearLayout llBack;
  @BindView(R.id.title)
  public TextView title;
  @BindView(R.id.tv_right_btn)
  public TextView tvRightBtn;
  @BindView(R.id.ll_public_title)
  public LinearLayout llPublicTitle;
  @BindView(R.id.ll_user_manager)
  public LinearLayout llUserManager;
  @BindView(R.id.ll_privacy)
  public LinearLayout llPrivacy;
  @BindView(R.id.ll_share)
  public LinearLayout llShare;
  @BindView(R.id.ll_sdk)
  public LinearLayout llSdk;
  @BindView(R.id.body)
  public LinearLayout body;
  @BindView(R.id.bottom)
  public LinearLayout bottom;
  @BindView(R.id.tv_company_name)
  public TextView tvCompanyName;
  @BindView(R.id.img_logo)
  public ImageView imgLogo;
  @BindView(R.id.status_bar)
  public View statusBar;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about);
    // Binding must follow setContentView, since the views it looks up exist only after the layout
    // is inflated; statusBar and the other fields are null until then.
    ButterKnife.bind(this);
    ViewUtils.setViewsHeight(statusBar);
    title.setText("关于我们");
    tvCompanyName.setText("示例软件工作室");

    //图标长按监听
    imgLogo.setOnLongClickListener(new ChannelLongClickListener(this));
  }

  @OnClick(
      value = { R.id.ll_back, R.id.ll_privacy, R.id.ll_share, R.id.ll_sdk, R.id.ll_user_manager, R.id.tv_record_info })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_record_info:
        // The dialog only collects its texts here; what happens on confirm or cancel is left to
        // AboutPageAction, which receives this activity.
        TwoButtonDialog twoButtonDialog = new TwoButtonDialog(activity);
        twoButtonDialog.content = "复制备案信息并打开浏览器查询？";
        twoButtonDialog.cancelText = getResources().getString(R.string.cancel);
        twoButtonDialog.confirmText = "复制并打开";
        twoButtonDialog.setOnClickBottomListener(new AboutPageAction(this));
        twoButtonDialog.show();
        break;
      case R.id.ll_user_manager:
        WebviewActivity.start(this, "http://docs.example/yhxy_wpy.html", "用户协议");
        break;
      case R.id.ll_privacy:
        WebviewActivity.start(this, "http://docs.example/yszc_wpy.html", "隐私政策");
        break;
      case R.id.ll_share:
        // Unlike the agreement and privacy rows, the share and sdk rows take both their URL and
        // page title from string resources.
        WebviewActivity.start(this, getResources().getString(R.string.url_permission_info),
            getResources().getString(R.string.permission_info));
        break;
      case R.id.ll_sdk:
        WebviewActivity.start(this, getResources().getString(R.string.url_dynamic_info),
            getResources().getString(R.string.dynamic_info));
        break;
      case R.id.ll_back:
        finish();
        break;
    }
  }
}
