/*
 * Reacts to item selection in a bottom navigation view's menu, using the view's reselect listener
 * (field g) and selection listener (field f). Reselecting the already selected item only calls g
 * and reports the event handled. Any other selection, when f is set, treats f as a
 * BottomNavListener, moves the owning activity's view pager to the item's menu order, then runs
 * per-tab work keyed by that order. Tab 0 may open a membership dialog, tabs 1 to 4 tell the make
 * fragment it is being left, and each of tabs 0 to 4 reports its click under a fixed name.
 */
package com.google.android.material.bottomnavigation;

import android.view.MenuItem;

import app.util.SharedHelpers;

import app.util.AppUtils;
import app.util.SharedPrefs;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.AppBootupResponse2;
import com.android.yl.audio.weipeiyin.dialog.OpenVipDialog;

import app.callbacks.BottomNavListener;
import app.callbacks.OpenVipDialogListener;

import app.util.AppHelper;

public final class f_2 implements androidx.appcompat.view.menu.e_2.a_2{

    /**
     * The navigation view whose listeners and selected item id drive each callback; set once in
     * the constructor.
     */
    public final  BottomNavigationView a;

    @Override
    public void b(androidx.appcompat.view.menu.e_2 menu) {
    }

    @Override
    public boolean a(androidx.appcompat.view.menu.e_2 menu, MenuItem item) {
        // 重复点击当前选中项时只通知重选监听
        if (a.g != null && item.getItemId() == a.getSelectedItemId()) {
            a.g.a();
            return true;
        } else {
            // Also reached when g is null, so without a reselect listener a reselection goes
            // through the full tab switch below.
            BottomNavigationView.b_2 listener =  a.f;
            if(listener!=null)
            {
               int itemOrder =  item.getOrder();
                BottomNavListener mListener= (BottomNavListener) listener;
               // The pager moves before the switch, so an order outside 0 to 4 still changes the
               // page but does no extra work or reporting.
               mListener.activity.viewPager.w(itemOrder,false);
                switch (itemOrder)
                {
                    case 0: {
                        MainActivity activity = mListener.activity;
                        String makeCount = SharedPrefs.getString(BaseApplication.context, "makeCount", "0");
                        // With no stored config the response can be null; the check then compares
                        // against an empty string, so no dialog opens.
                        AppBootupResponse2 response = (AppBootupResponse2) SharedHelpers.fromJson(SharedPrefs.getString(BaseApplication.context, "appconfig", ""),
                                AppBootupResponse2.class);
                        // 配置要求且已制作过、非会员时弹出开通会员对话框
                        if ("1".equals(response != null ? response.getStartopenviptype() : "") && !"0".equals(makeCount)
                                && !AppUtils.isVip() && !AppUtils.isSuperVip() && !AppUtils.isLifetimeVip()) {
                            activity.openVipDialog = new OpenVipDialog(activity);
                            // Back presses and touches outside the dialog will not dismiss it.
                            activity.openVipDialog.setCancelable(false);
                            activity.openVipDialog.setOnClickBottomListener(new OpenVipDialogListener(activity));
                            activity.openVipDialog.show();
                        }
                        AppHelper.reportHomeTabClick("make");
                        break;
                    }
                    case 1:
                        mListener.activity.makeFragment.onLeaveTab();
                        AppHelper.reportHomeTabClick("works");
                        break;
                    case 2:
                        mListener.activity.makeFragment.onLeaveTab();
                        AppHelper.reportHomeTabClick("persion");
                        break;
                    case 3:
                        mListener.activity.makeFragment.onLeaveTab();
                        AppHelper.reportHomeTabClick("tool");
                        break;
                    case 4:
                        mListener.activity.makeFragment.onLeaveTab();
                        AppHelper.reportHomeTabClick("mine");
                        break;
                }
            }
        }

        // The selection path returns false, while the reselect path returns true.
        return false;
    }

    public f_2(BottomNavigationView navView)
    {
        this.a = navView;
    }
}
