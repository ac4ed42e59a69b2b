/*
 * Connects AppDetailsActivity's layout to its fields in the constructor and undoes it in unbind,
 * which works once per binding. Each view bound together with method 'onClick' goes through the
 * same steps: it is found, cast to LinearLayout, remembered in a viewLl field and given a
 * debounced ClickListener. The other views are only looked up with their type. The viewLl fields
 * are read only by unbind, which needs them to detach the listeners after the activity's fields
 * are gone.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;
import com.android.yl.audio.weipeiyin.R;

/**
 * Binds AppDetailsActivity's views to its fields; every clickable view gets a listener that
 * forwards to onClick, which picks the action by view id. unbind clears the fields and listeners
 * again.
 */
public class AppDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set between construction and unbind; unbind sets it to null and uses that null to detect a
     * second call.
     */
    private AppDetailsActivity target;
    /**
     * Fourteen clickable views, one for back and one per info row, kept so unbind can remove their
     * listeners.
     */
    private View viewLlBack, viewLlPhoneInfo, viewLlThirdInfo, viewLlClipBoardInfo, viewLlWorkInfo, viewLlOrderInfo, viewLlModelInfo, viewLlBrandInfo, viewLlSystemInfo, viewLlOaidInfo, viewLlAndroididInfo, viewLlMacInfo, viewLlIpInfo, viewLlInstallInfo;

    /**
     * source is the root searched for every id; each lookup passes text naming the field, and for
     * clickable rows the method, for that id.
     */
    public AppDetailsActivity_ViewBinding(AppDetailsActivity target, View source) {
        this.target = target;
        View view;
        // statusBar is kept as a plain View, so no cast is made.
        target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // Clickable views take two steps, find and then cast, so the same View can be stored in
        // viewLlBack and given its listener.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = ButterKnifeUtils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // Each clickable view gets its own ClickListener; all of them forward to target.onClick,
        // which tells them apart by view id.
        view.setOnClickListener(new ClickListener(target));
        // title, tvRightBtn and the four section rows are bound without listeners here, unlike in
        // AppInfoActivity's binding where the section rows are clickable.
        target.title = ButterKnifeUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llBaseInfo = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
        target.llUseRecord = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ll_use_record, "field 'llUseRecord'", LinearLayout.class);
        target.llDeviceRead = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ll_device_read, "field 'llDeviceRead'", LinearLayout.class);
        target.llDeviceInfo = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
        // From here each info row follows one pattern: a clickable LinearLayout with its listener,
        // mostly followed by the TextView that holds its value.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_phone_info, "field 'llPhoneInfo' and method 'onClick'");
        target.llPhoneInfo = ButterKnifeUtils.castView(view, R.id.ll_phone_info, "field 'llPhoneInfo'", LinearLayout.class);
        viewLlPhoneInfo = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvPhoneNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_third_info, "field 'llThirdInfo' and method 'onClick'");
        target.llThirdInfo = ButterKnifeUtils.castView(view, R.id.ll_third_info, "field 'llThirdInfo'", LinearLayout.class);
        viewLlThirdInfo = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvThirdNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_third_num, "field 'tvThirdNum'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_clipBoard_info, "field 'llClipBoardInfo' and method 'onClick'");
        target.llClipBoardInfo = ButterKnifeUtils.castView(view, R.id.ll_clipBoard_info, "field 'llClipBoardInfo'", LinearLayout.class);
        viewLlClipBoardInfo = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvClipBoardNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_clipBoard_num, "field 'tvClipBoardNum'", TextView.class);
        // ll_work_info and ll_order_info get no TextView of their own, unlike the other info rows.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_work_info, "field 'llWorkInfo' and method 'onClick'");
        target.llWorkInfo = ButterKnifeUtils.castView(view, R.id.ll_work_info, "field 'llWorkInfo'", LinearLayout.class);
        viewLlWorkInfo = view;
        view.setOnClickListener(new ClickListener(target));
        // The work row's value view is skipped, so the order row follows directly.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_order_info, "field 'llOrderInfo' and method 'onClick'");
        target.llOrderInfo = ButterKnifeUtils.castView(view, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        viewLlOrderInfo = view;
        view.setOnClickListener(new ClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_model_info, "field 'llModelInfo' and method 'onClick'");
        target.llModelInfo = ButterKnifeUtils.castView(view, R.id.ll_model_info, "field 'llModelInfo'", LinearLayout.class);
        viewLlModelInfo = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvModelNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_model_num, "field 'tvModelNum'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_brand_info, "field 'llBrandInfo' and method 'onClick'");
        target.llBrandInfo = ButterKnifeUtils.castView(view, R.id.ll_brand_info, "field 'llBrandInfo'", LinearLayout.class);
        viewLlBrandInfo = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvBrandNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_brand_num, "field 'tvBrandNum'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_system_info, "field 'llSystemInfo' and method 'onClick'");
        target.llSystemInfo = ButterKnifeUtils.castView(view, R.id.ll_system_info, "field 'llSystemInfo'", LinearLayout.class);
        viewLlSystemInfo = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvSystemNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_system_num, "field 'tvSystemNum'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_oaid_info, "field 'llOaidInfo' and method 'onClick'");
        target.llOaidInfo = ButterKnifeUtils.castView(view, R.id.ll_oaid_info, "field 'llOaidInfo'", LinearLayout.class);
        viewLlOaidInfo = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvOaidNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_oaid_num, "field 'tvOaidNum'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_androidid_info, "field 'llAndroididInfo' and method 'onClick'");
        target.llAndroididInfo = ButterKnifeUtils.castView(view, R.id.ll_androidid_info, "field 'llAndroididInfo'", LinearLayout.class);
        viewLlAndroididInfo = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvAndroididNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_androidid_num, "field 'tvAndroididNum'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_mac_info, "field 'llMacInfo' and method 'onClick'");
        target.llMacInfo = ButterKnifeUtils.castView(view, R.id.ll_mac_info, "field 'llMacInfo'", LinearLayout.class);
        viewLlMacInfo = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvMacNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_mac_num, "field 'tvMacNum'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_ip_info, "field 'llIpInfo' and method 'onClick'");
        target.llIpInfo = ButterKnifeUtils.castView(view, R.id.ll_ip_info, "field 'llIpInfo'", LinearLayout.class);
        viewLlIpInfo = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvIpNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_ip_num, "field 'tvIpNum'", TextView.class);
        // The install row is bound last; every field set in this constructor is nulled again in
        // unbind.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_install_info, "field 'llInstallInfo' and method 'onClick'");
        target.llInstallInfo = ButterKnifeUtils.castView(view, R.id.ll_install_info, "field 'llInstallInfo'", LinearLayout.class);
        viewLlInstallInfo = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvInstallNum = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_install_num, "field 'tvInstallNum'", TextView.class);
    }

    @Override
    public void unbind() {
        AppDetailsActivity target = this.target;
        // A second call stops here instead of running setOnClickListener on viewLl fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling these fields drops the activity's references into the view tree once it is torn
        // down.
        target.statusBar = null;
        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.llBaseInfo = null;
        target.llUseRecord = null;
        target.llDeviceRead = null;
        target.llDeviceInfo = null;
        target.llPhoneInfo = null;
        target.tvPhoneNum = null;
        target.llThirdInfo = null;
        target.tvThirdNum = null;
        target.llClipBoardInfo = null;
        target.tvClipBoardNum = null;
        target.llWorkInfo = null;
        target.llOrderInfo = null;
        target.llModelInfo = null;
        target.tvModelNum = null;
        target.llBrandInfo = null;
        target.tvBrandNum = null;
        target.llSystemInfo = null;
        target.tvSystemNum = null;
        target.llOaidInfo = null;
        target.tvOaidNum = null;
        target.llAndroididInfo = null;
        target.tvAndroididNum = null;
        target.llMacInfo = null;
        target.tvMacNum = null;
        target.llIpInfo = null;
        target.tvIpNum = null;
        target.llInstallInfo = null;
        target.tvInstallNum = null;
        // Listeners are removed through the saved views because target.llBack and the other fields
        // were nulled above.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewLlPhoneInfo.setOnClickListener(null);
        viewLlPhoneInfo = null;
        viewLlThirdInfo.setOnClickListener(null);
        viewLlThirdInfo = null;
        viewLlClipBoardInfo.setOnClickListener(null);
        viewLlClipBoardInfo = null;
        viewLlWorkInfo.setOnClickListener(null);
        viewLlWorkInfo = null;
        viewLlOrderInfo.setOnClickListener(null);
        viewLlOrderInfo = null;
        viewLlModelInfo.setOnClickListener(null);
        viewLlModelInfo = null;
        viewLlBrandInfo.setOnClickListener(null);
        viewLlBrandInfo = null;
        viewLlSystemInfo.setOnClickListener(null);
        viewLlSystemInfo = null;
        viewLlOaidInfo.setOnClickListener(null);
        viewLlOaidInfo = null;
        viewLlAndroididInfo.setOnClickListener(null);
        viewLlAndroididInfo = null;
        viewLlMacInfo.setOnClickListener(null);
        viewLlMacInfo = null;
        viewLlIpInfo.setOnClickListener(null);
        viewLlIpInfo = null;
        viewLlInstallInfo.setOnClickListener(null);
        // After this the binding holds no views or target and cannot be reused.
        viewLlInstallInfo = null;
    }

    /**
     * Static nested class, so it keeps only the activity reference and not the binding;
     * DebouncedClickListener decides which clicks reach onDebouncedClick.
     */
    static final class ClickListener extends DebouncedClickListener {
        final AppDetailsActivity target;

        ClickListener(AppDetailsActivity target) {
            this.target = target;
        }

        @Override
        public void onDebouncedClick(View view) {
            // Every accepted click reaches the activity's onClick with the tapped view, whose id
            // selects the action.
            target.onClick(view);
        }
    }
}
