/*
 * Shows a personal-information collection list ("个人信息收集清单") whose main section is picked by the
 * intent's "type" extra. onCreate inflates the layout, binds the fields and sizes the status bar
 * spacer. It then shows one of four section containers for type "1" to "4" and fills eleven count
 * labels from stored integers read through SharedPrefs. After that, onClick only changes
 * visibility: it finishes on back, and otherwise it toggles a detail row and hides that row's
 * siblings in the same group. Apart from the views themselves, the only state is collectionType.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SharedPrefs;
import app.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;

public class AppDetailsActivity extends BaseActivity {

    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;

    /**
     * These are the four section containers. When type is "1" to "4", onCreate makes exactly one
     * of them VISIBLE and sets the other three GONE.
     */
    @BindView(R.id.ll_base_info)
    public LinearLayout llBaseInfo;
    @BindView(R.id.ll_use_record)
    public LinearLayout llUseRecord;
    @BindView(R.id.ll_device_read)
    public LinearLayout llDeviceRead;//设备权限
    @BindView(R.id.ll_device_info)
    public LinearLayout llDeviceInfo;

    /**
     * Phone and third-party rows form an exclusive pair: a click on either one toggles it and sets
     * the other GONE.
     */
    @BindView(R.id.ll_phone_info)
    public LinearLayout llPhoneInfo;
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;//收集情况
    @BindView(R.id.ll_third_info)
    public LinearLayout llThirdInfo;
    @BindView(R.id.tv_third_num)
    public TextView tvThirdNum;
    /**
     * The clipboard row is toggled on its own and hides no sibling.
     */
    @BindView(R.id.ll_clipBoard_info)
    public LinearLayout llClipBoardInfo;
    @BindView(R.id.tv_clipBoard_num)
    public TextView tvClipBoardNum;
    /**
     * Work and order rows form a second exclusive pair, handled like phone and third-party.
     */
    @BindView(R.id.ll_work_info)
    public LinearLayout llWorkInfo;
    @BindView(R.id.ll_order_info)
    public LinearLayout llOrderInfo;

    /**
     * The rows from model through install make up one group of seven. A click on any of them
     * toggles that row and sets the other six GONE.
     */
    @BindView(R.id.ll_model_info)
    public LinearLayout llModelInfo;
    @BindView(R.id.tv_model_num)
    public TextView tvModelNum;
    @BindView(R.id.ll_brand_info)
    public LinearLayout llBrandInfo;
    @BindView(R.id.tv_brand_num)
    public TextView tvBrandNum;
    @BindView(R.id.ll_system_info)
    public LinearLayout llSystemInfo;
    @BindView(R.id.tv_system_num)
    public TextView tvSystemNum;
    @BindView(R.id.ll_oaid_info)
    public LinearLayout llOaidInfo;
    @BindView(R.id.tv_oaid_num)
    public TextView tvOaidNum;
    @BindView(R.id.ll_androidid_info)
    public LinearLayout llAndroididInfo;
    @BindView(R.id.tv_androidid_num)
    public TextView tvAndroididNum;
    @BindView(R.id.ll_mac_info)
    public LinearLayout llMacInfo;
    @BindView(R.id.tv_mac_num)
    public TextView tvMacNum;
    @BindView(R.id.ll_ip_info)
    public LinearLayout llIpInfo;
    @BindView(R.id.tv_ip_num)
    public TextView tvIpNum;
    @BindView(R.id.ll_install_info)
    public LinearLayout llInstallInfo;
    @BindView(R.id.tv_install_num)
    public TextView tvInstallNum;

    /**
     * Defaults to "1", but onCreate overwrites it with the extra, which is null when the intent
     * carries no "type".
     */
    public String collectionType = "1";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must be set before ButterKnife.bind can find the ids, and
        // binding must finish before any field is used below.
        setContentView(R.layout.activity_app_details);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);

        title.setText("个人信息收集清单");
        tvRightBtn.setVisibility(View.INVISIBLE);

        // When collectionType is null the "1".equals(...) form cannot throw; none of the branches
        // runs, and every section keeps its visibility from the layout. Any other value, such as
        // "5", behaves the same way.
        collectionType = getIntent().getStringExtra("type");
        if ("1".equals(collectionType)) {//基本信息详情
            llBaseInfo.setVisibility(View.VISIBLE);
            llUseRecord.setVisibility(View.GONE);
            llDeviceRead.setVisibility(View.GONE);
            llDeviceInfo.setVisibility(View.GONE);
        } else if ("2".equals(collectionType)) {//使用记录详情
            llBaseInfo.setVisibility(View.GONE);
            llUseRecord.setVisibility(View.VISIBLE);
            llDeviceRead.setVisibility(View.GONE);
            llDeviceInfo.setVisibility(View.GONE);
        } else if ("3".equals(collectionType)) {//读取设备权限详情
            llBaseInfo.setVisibility(View.GONE);
            llUseRecord.setVisibility(View.GONE);
            llDeviceRead.setVisibility(View.VISIBLE);
            llDeviceInfo.setVisibility(View.GONE);
        } else if ("4".equals(collectionType)) {//读取设备信息详情
            llBaseInfo.setVisibility(View.GONE);
            llUseRecord.setVisibility(View.GONE);
            llDeviceRead.setVisibility(View.GONE);
            llDeviceInfo.setVisibility(View.VISIBLE);
        }

        //设置收集情况
        tvPhoneNum.setText("收集情况：" + SharedPrefs.getInt2(BaseApplication.appContext, "collection_phone_num") + "次");
        // Like the phone line above, each label reads one stored counter by key and wraps it as
        // "收集情况：N次". If collection_third_num holds 2, the label reads "收集情况：2次". The counts are
        // read only here, so they do not change while this screen stays open.
        tvThirdNum.setText("收集情况：" + SharedPrefs.getInt2(BaseApplication.appContext, "collection_third_num") + "次");
        tvClipBoardNum.setText("收集情况：" + SharedPrefs.getInt2(BaseApplication.appContext, "collection_clipBoard_num") + "次");
        tvModelNum.setText("收集情况：" + SharedPrefs.getInt2(BaseApplication.appContext, "collection_model_num") + "次");
        tvBrandNum.setText("收集情况：" + SharedPrefs.getInt2(BaseApplication.appContext, "collection_brand_num") + "次");
        tvSystemNum.setText("收集情况：" + SharedPrefs.getInt2(BaseApplication.appContext, "collection_system_num") + "次");
        tvOaidNum.setText("收集情况：" + SharedPrefs.getInt2(BaseApplication.appContext, "collection_oaid_num") + "次");
        tvAndroididNum.setText("收集情况：" + SharedPrefs.getInt2(BaseApplication.appContext, "collection_androidid_num") + "次");
        tvMacNum.setText("收集情况：" + SharedPrefs.getInt2(BaseApplication.appContext, "collection_mac_num") + "次");
        tvIpNum.setText("收集情况：" + SharedPrefs.getInt2(BaseApplication.appContext, "collection_ip_num") + "次");
        tvInstallNum.setText("收集情况：" + SharedPrefs.getInt2(BaseApplication.appContext, "collection_install_num") + "次");
    }

    /**
     * One handler serves all fourteen listed ids, and each has a case below. An id added to the
     * annotation without a matching case would be clicked with no effect.
     */
    @OnClick({R.id.ll_back, R.id.ll_phone_info, R.id.ll_third_info, R.id.ll_clipBoard_info, R.id.ll_work_info, R.id.ll_order_info,
        R.id.ll_model_info, R.id.ll_brand_info, R.id.ll_system_info, R.id.ll_oaid_info, R.id.ll_androidid_info, R.id.ll_mac_info, R.id.ll_ip_info, R.id.ll_install_info})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back closes this screen; no result is set.
            case R.id.ll_back:
                finish();
                break;
            // The toggle tests only for GONE: GONE becomes VISIBLE, while VISIBLE or INVISIBLE
            // becomes GONE. llThirdInfo is then forced GONE, so after this click at most one of
            // the pair shows.
            case R.id.ll_phone_info:
                if (llPhoneInfo.getVisibility() == View.GONE) {
                    llPhoneInfo.setVisibility(View.VISIBLE);
                } else {
                    llPhoneInfo.setVisibility(View.GONE);
                }
                llThirdInfo.setVisibility(View.GONE);
                break;
            // This is the mirror of the phone case: it toggles third-party and then hides phone.
            case R.id.ll_third_info:
                if (llThirdInfo.getVisibility() == View.GONE) {
                    llThirdInfo.setVisibility(View.VISIBLE);
                } else {
                    llThirdInfo.setVisibility(View.GONE);
                }
                llPhoneInfo.setVisibility(View.GONE);
                break;
            // Only this row changes; no other row is touched.
            case R.id.ll_clipBoard_info:
                if (llClipBoardInfo.getVisibility() == View.GONE) {
                    llClipBoardInfo.setVisibility(View.VISIBLE);
                } else {
                    llClipBoardInfo.setVisibility(View.GONE);
                }
                break;
            // Toggles work and hides order. The order case below does the reverse.
            case R.id.ll_work_info:
                if (llWorkInfo.getVisibility() == View.GONE) {
                    llWorkInfo.setVisibility(View.VISIBLE);
                } else {
                    llWorkInfo.setVisibility(View.GONE);
                }
                llOrderInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_order_info:
                if (llOrderInfo.getVisibility() == View.GONE) {
                    llOrderInfo.setVisibility(View.VISIBLE);
                } else {
                    llOrderInfo.setVisibility(View.GONE);
                }
                llWorkInfo.setVisibility(View.GONE);
                break;
            // From here on, all seven device rows share one rule: toggle the clicked row, then set
            // the other six GONE. For example, with brand VISIBLE, clicking model makes model
            // VISIBLE and brand GONE; clicking model again leaves all seven GONE.
            case R.id.ll_model_info:
                if (llModelInfo.getVisibility() == View.GONE) {
                    llModelInfo.setVisibility(View.VISIBLE);
                } else {
                    llModelInfo.setVisibility(View.GONE);
                }
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_brand_info:
                if (llBrandInfo.getVisibility() == View.GONE) {
                    llBrandInfo.setVisibility(View.VISIBLE);
                } else {
                    llBrandInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_system_info:
                if (llSystemInfo.getVisibility() == View.GONE) {
                    llSystemInfo.setVisibility(View.VISIBLE);
                } else {
                    llSystemInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_oaid_info:
                if (llOaidInfo.getVisibility() == View.GONE) {
                    llOaidInfo.setVisibility(View.VISIBLE);
                } else {
                    llOaidInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_androidid_info:
                if (llAndroididInfo.getVisibility() == View.GONE) {
                    llAndroididInfo.setVisibility(View.VISIBLE);
                } else {
                    llAndroididInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_mac_info:
                if (llMacInfo.getVisibility() == View.GONE) {
                    llMacInfo.setVisibility(View.VISIBLE);
                } else {
                    llMacInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            case R.id.ll_ip_info:
                if (llIpInfo.getVisibility() == View.GONE) {
                    llIpInfo.setVisibility(View.VISIBLE);
                } else {
                    llIpInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llInstallInfo.setVisibility(View.GONE);
                break;
            // Install is the last member of the group and hides the other six. A row added to this
            // group needs a hide line in every group case, including this one.
            case R.id.ll_install_info:
                if (llInstallInfo.getVisibility() == View.GONE) {
                    llInstallInfo.setVisibility(View.VISIBLE);
                } else {
                    llInstallInfo.setVisibility(View.GONE);
                }
                llModelInfo.setVisibility(View.GONE);
                llBrandInfo.setVisibility(View.GONE);
                llSystemInfo.setVisibility(View.GONE);
                llOaidInfo.setVisibility(View.GONE);
                llAndroididInfo.setVisibility(View.GONE);
                llMacInfo.setVisibility(View.GONE);
                llIpInfo.setVisibility(View.GONE);
                break;
        }
    }
}
