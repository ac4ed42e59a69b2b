/*
 * Wires the views of MineFragment's inflated layout into the fragment's fields and routes taps on
 * selected views to the fragment's single onClick handler. The constructor does all the work in
 * one pass. Each view is looked up by resource id, checked against the class its field expects,
 * and stored. Every clickable view gets its own debouncing listener that forwards to
 * target.onClick(view), so that one method must tell the views apart by id. Nothing is kept
 * between the constructor and unbind, which does nothing.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.widget.MarqueeText;

public class MineFragment_ViewBinding implements Unbinder {

    /**
     * Runs once, after the fragment's layout exists under source. Every lookup is required, so a
     * layout missing any of these ids stops the constructor with an exception and leaves the
     * remaining fields unset.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        // findRequiredView throws when the id is absent, and castView throws when the found view
        // is not of the given class. Each description string names the field in that error
        // message.
        target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.imgHead, "field '"+"imgHead"+"'"), R.id.imgHead, "field '"+"imgHead"+"'", ImageView.class);

        target.tvUserName = Utils.castView(Utils.findRequiredView(source, R.id.tvUserName, "field '"+"tvUserName"+"'"), R.id.tvUserName, "field '"+"tvUserName"+"'", TextView.class);

        target.tvInviteCode = Utils.castView(Utils.findRequiredView(source, R.id.tvInviteCode, "field '"+"tvInviteCode"+"'"), R.id.tvInviteCode, "field '"+"tvInviteCode"+"'", TextView.class);

        target.linearMyId = Utils.castView(Utils.findRequiredView(source, R.id.linearMyId, "field '"+"linearMyId"+"'"), R.id.linearMyId, "field '"+"linearMyId"+"'", LinearLayout.class);

        target.tvUserType = Utils.castView(Utils.findRequiredView(source, R.id.tvUserType, "field '"+"tvUserType"+"'"), R.id.tvUserType, "field '"+"tvUserType"+"'", TextView.class);

        // For clickable views the lookup happens once and the result is used twice, first cast
        // into the field and then given the listener, so the field and the listener always refer
        // to the same view.
        View view1 = Utils.findRequiredView(source, R.id.rlUserInfo, "field 'rlUserInfo' and method 'onClick'");
        target.rlUserInfo = Utils.castView(view1, R.id.rlUserInfo, "field '"+"rlUserInfo"+"'", RelativeLayout.class);
        // Butterknife's DebouncingOnClickListener drops a click that arrives before the previous
        // one has been released on the main thread. This keeps double taps from opening the same
        // screen twice; doClick then hands the view to the fragment.
        DebouncingOnClickListener uiBlinder0 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view1.setOnClickListener(uiBlinder0);

        target.tvVipTime = Utils.castView(Utils.findRequiredView(source, R.id.tvVipTime, "field '"+"tvVipTime"+"'"), R.id.tvVipTime, "field '"+"tvVipTime"+"'", TextView.class);

        View view2 = Utils.findRequiredView(source, R.id.relativeVip, "field 'relativeVip' and method 'onClick'");
        // This view is stored as an ImageView, so the layout element behind this id must be an
        // ImageView or the cast throws.
        target.relativeVip = Utils.castView(view2, R.id.relativeVip, "field '"+"relativeVip"+"'", ImageView.class);
        DebouncingOnClickListener uiBlinder1 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view2.setOnClickListener(uiBlinder1);

        View view3 = Utils.findRequiredView(source, R.id.llFeedback, "field 'llFeedback' and method 'onClick'");
        target.llFeedback = Utils.castView(view3, R.id.llFeedback, "field '"+"llFeedback"+"'", LinearLayout.class);
        DebouncingOnClickListener uiBlinder2 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view3.setOnClickListener(uiBlinder2);

        View view4 = Utils.findRequiredView(source, R.id.llService, "field 'llService' and method 'onClick'");
        target.llService = Utils.castView(view4, R.id.llService, "field '"+"llService"+"'", LinearLayout.class);
        DebouncingOnClickListener uiBlinder3 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view4.setOnClickListener(uiBlinder3);

        View view5 = Utils.findRequiredView(source, R.id.llSetting, "field 'llSetting' and method 'onClick'");
        target.llSetting = Utils.castView(view5, R.id.llSetting, "field '"+"llSetting"+"'", LinearLayout.class);
        DebouncingOnClickListener uiBlinder4 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view5.setOnClickListener(uiBlinder4);

        target.linearMyIdSuggestion = Utils.castView(Utils.findRequiredView(source, R.id.linearMyIdSuggestion, "field '"+"linearMyIdSuggestion"+"'"), R.id.linearMyIdSuggestion, "field '"+"linearMyIdSuggestion"+"'", LinearLayout.class);

        target.openVipImage = Utils.castView(Utils.findRequiredView(source, R.id.openVipImage, "field '"+"openVipImage"+"'"), R.id.openVipImage, "field '"+"openVipImage"+"'", ImageView.class);

        View view6 = Utils.findRequiredView(source, R.id.llOpenVipItem, "field 'llOpenVipItem' and method 'onClick'");
        target.llOpenVipItem = Utils.castView(view6, R.id.llOpenVipItem, "field '"+"llOpenVipItem"+"'", LinearLayout.class);
        DebouncingOnClickListener uiBlinder5 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view6.setOnClickListener(uiBlinder5);

        target.goldCionImage = Utils.castView(Utils.findRequiredView(source, R.id.goldCionImage, "field '"+"goldCionImage"+"'"), R.id.goldCionImage, "field '"+"goldCionImage"+"'", ImageView.class);

        View view7 = Utils.findRequiredView(source, R.id.relativeGoldCion, "field 'relativeGoldCion' and method 'onClick'");
        // This view is required to be a LinearLayout in the layout; the field's type must agree
        // with it.
        target.relativeGoldCion = Utils.castView(view7, R.id.relativeGoldCion, "field '"+"relativeGoldCion"+"'", LinearLayout.class);
        DebouncingOnClickListener uiBlinder6 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view7.setOnClickListener(uiBlinder6);

        target.personWorksImage = Utils.castView(Utils.findRequiredView(source, R.id.personWorksImage, "field '"+"personWorksImage"+"'"), R.id.personWorksImage, "field '"+"personWorksImage"+"'", ImageView.class);

        View view8 = Utils.findRequiredView(source, R.id.relativePersonWorks, "field 'relativePersonWorks' and method 'onClick'");
        target.relativePersonWorks = Utils.castView(view8, R.id.relativePersonWorks, "field '"+"relativePersonWorks"+"'", LinearLayout.class);
        DebouncingOnClickListener uiBlinder7 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view8.setOnClickListener(uiBlinder7);

        target.vipCrownIcon2 = Utils.castView(Utils.findRequiredView(source, R.id.vipCrownIcon2, "field '"+"vipCrownIcon2"+"'"), R.id.vipCrownIcon2, "field '"+"vipCrownIcon2"+"'", ImageView.class);

        View view9 = Utils.findRequiredView(source, R.id.llBill, "field 'llBill' and method 'onClick'");
        target.llBill = Utils.castView(view9, R.id.llBill, "field '"+"llBill"+"'", LinearLayout.class);
        DebouncingOnClickListener uiBlinder8 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view9.setOnClickListener(uiBlinder8);

        target.tvGoldNum = Utils.castView(Utils.findRequiredView(source, R.id.tvGoldNum, "field '"+"tvGoldNum"+"'"), R.id.tvGoldNum, "field '"+"tvGoldNum"+"'", TextView.class);

        // No cast here: statusBar is kept as a plain View, so any view class in the layout
        // satisfies it.
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field '"+"statusBar"+"'");

        View view10 = Utils.findRequiredView(source, R.id.llSvipTextNum, "field 'llSvipTextNum' and method 'onClick'");
        target.llSvipTextNum = Utils.castView(view10, R.id.llSvipTextNum, "field '"+"llSvipTextNum"+"'", LinearLayout.class);
        DebouncingOnClickListener uiBlinder9 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        view10.setOnClickListener(uiBlinder9);

        target.marqueeText = Utils.castView(Utils.findRequiredView(source, R.id.marqueeText, "field '"+"marqueeText"+"'"), R.id.marqueeText, "field '"+"marqueeText"+"'", MarqueeText.class);

        target.rlNotice = Utils.castView(Utils.findRequiredView(source, R.id.rlNotice, "field '"+"rlNotice"+"'"), R.id.rlNotice, "field '"+"rlNotice"+"'", RelativeLayout.class);

        // The last three listeners go to views identified only by raw numeric ids. No field stores
        // these views, so the fragment reaches them only through the view passed to onClick. Here
        // the listener is built before the lookup, but the outcome is the same as in the earlier
        // blocks.
        DebouncingOnClickListener uiBlinder10 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        View uiBlinder11 = Utils.findRequiredView(source, 2131231092, "method 'onClick'");
        uiBlinder11.setOnClickListener(uiBlinder10);

        DebouncingOnClickListener uiBlinder12 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        View uiBlinder13 = Utils.findRequiredView(source, 2131231184, "method 'onClick'");
        uiBlinder13.setOnClickListener(uiBlinder12);

        DebouncingOnClickListener uiBlinder14 = new DebouncingOnClickListener() {
            @Override
            public final void doClick(android.view.View view) {
                target.onClick(view);
            }
        };
        View uiBlinder15 = Utils.findRequiredView(source, 2131231229, "method 'onClick'");
        uiBlinder15.setOnClickListener(uiBlinder14);

    }

    /**
     * unbind clears no fields and detaches no listeners, so the fragment keeps its view references
     * after this call.
     */
    @Override
    public void unbind() {
    }
}
