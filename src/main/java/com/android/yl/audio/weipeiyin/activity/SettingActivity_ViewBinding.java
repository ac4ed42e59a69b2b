/*
 * Wires SettingActivity's layout to its fields and click handling. The constructor finds each
 * required view by id in source, casts it to the field's type and stores it on target. Clickable
 * views get a listener that passes the click to target.onClick. Utils.findRequiredView throws when
 * an id is absent from the layout, so every id listed here must exist in it. Three rows are bound
 * by method only: they get listeners but are kept in no field.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.yl.audio.weipeiyin.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        // Reused for each view that needs both a field and a listener, so the cast and
        // setOnClickListener act on the same lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new BackClickListener(target));
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onClick'");
        target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
        view.setOnClickListener(new AboutClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_security, "field 'llSecurity' and method 'onClick'");
        target.llSecurity = Utils.castView(view, R.id.ll_security, "field 'llSecurity'", LinearLayout.class);
        view.setOnClickListener(new SecurityClickListener(target));
        target.tvVersion = Utils.castView(Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvUpdate = Utils.castView(Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'"), R.id.tv_update, "field 'tvUpdate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_update, "field 'llUpdate' and method 'onClick'");
        target.llUpdate = Utils.castView(view, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
        view.setOnClickListener(new UpdateClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_loginout, "field 'tvLoginout' and method 'onClick'");
        target.tvLoginout = Utils.castView(view, R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
        view.setOnClickListener(new LogoutClickListener(target));
        // statusBar is declared as a plain View, so it is stored without a cast.
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        // These rows get listeners but no field; their clicks reach the same id switch in onClick
        // as the rows above.
        Utils.findRequiredView(source, R.id.ll_app_info, "method 'onClick'").setOnClickListener(new AppInfoClickListener(target));
        Utils.findRequiredView(source, R.id.ll_protocol_service, "method 'onClick'").setOnClickListener(new ServiceClickListener(target));
        Utils.findRequiredView(source, R.id.ll_member_agreement, "method 'onClick'").setOnClickListener(new AgreementClickListener(target));
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
