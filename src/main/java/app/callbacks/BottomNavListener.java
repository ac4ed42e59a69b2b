/*
 * Reacts to a bottom-navigation tap by moving the pager, without animation, to the page given by
 * the tapped item's menu order. It then runs per-tab work and reports the tab name through
 * AppHelper. Because the menu order doubles as the pager index, the menu items must be ordered 0
 * to 4 in page order. The first tab may raise an open-VIP dialog, which is kept on the activity.
 * The other four tabs first stop playback in the activity's makeFragment.
 */
package app.callbacks;

import android.view.MenuItem;

import app.util.SharedHelpers;

import app.util.AppUtils;
import app.util.SharedPrefs;
import app.util.AppHelper;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.AppBootupResponse2;
import com.android.yl.audio.weipeiyin.dialog.OpenVipDialog;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * BottomNavigationView listener bound to MainActivity: switches the pager page and reports the tab.
 */
public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // An order outside 0 to 4 still moves the pager but matches no case, so nothing is
        // reported.
        int itemOrder = item.getOrder();
        activity.viewPager.setCurrentItem(itemOrder, false);
        switch (itemOrder) {
            case 0: {
                MainActivity activity = this.activity;
                String makeCount = SharedPrefs.getString2(BaseApplication.appContext, "makeCount", "0");
                // Both preferences are read fresh on each tap. When fromJson yields null, the null
                // check makes the type compare against "", so no dialog appears.
                AppBootupResponse2 response = (AppBootupResponse2) SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "appconfig", ""),
                        AppBootupResponse2.class);
                // 配置要求且已制作过、非会员时弹出开通会员对话框
                if ("1".equals(response != null ? response.getStartopenviptype() : "") && !"0".equals(makeCount)
                        && !AppUtils.isValidVip() && !AppUtils.isUserRich() && !AppUtils.isAtWill()) {
                    // The dialog is kept on activity.openVipDialog and made non-cancelable, so the
                    // back key and outside taps do not dismiss it.
                    activity.openVipDialog = new OpenVipDialog(activity);
                    activity.openVipDialog.setCancelable(false);
                    activity.openVipDialog.setOnClickBottomListener(new OpenVipDialogListener(activity));
                    activity.openVipDialog.show();
                }
                AppHelper.reportHomeTabClick("make");
                break;
            }
            case 1:
                // Leaving the first tab halts any playback started in makeFragment.
                activity.makeFragment.stopPlayback();
                AppHelper.reportHomeTabClick("works");
                break;
            case 2:
                activity.makeFragment.stopPlayback();
                AppHelper.reportHomeTabClick("persion");
                break;
            case 3:
                activity.makeFragment.stopPlayback();
                AppHelper.reportHomeTabClick("tool");
                break;
            case 4:
                activity.makeFragment.stopPlayback();
                AppHelper.reportHomeTabClick("mine");
                break;
        }
        // true lets the view mark the item as selected.
        return true;
    }
}
