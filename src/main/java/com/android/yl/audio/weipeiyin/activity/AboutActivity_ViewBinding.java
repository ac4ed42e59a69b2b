/*
 * Binds AboutActivity's fields from the inflated source view by resource id and attaches one
 * listener per clickable view, each forwarding to AboutActivity.onClick. A clickable view is
 * looked up once into view, so the same object both fills the field and gets the listener.
 * tv_record_info has no field and is looked up only to attach RecordInfoClickListener. Each
 * clickable id here needs a case in onClick's switch, since a tap on an id without a case does
 * nothing.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import com.android.yl.audio.weipeiyin.R;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        View view;
        // ll_back gets the shared LlBackClickListener, whose AboutActivity constructor makes it
        // forward to onClick, where the ll_back case finishes the activity.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = ButterKnifeUtils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view.setOnClickListener(new LlBackClickListener(target));
        // Views without a click handler are found and cast in one expression, and their
        // description strings name only the field.
        target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_user_manager, "field 'llUserManager' and method 'onClick'");
        target.llUserManager = ButterKnifeUtils.castView(view, R.id.ll_user_manager, "field 'llUserManager'", LinearLayout.class);
        view.setOnClickListener(new LlUserManagerClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy' and method 'onClick'");
        target.llPrivacy = ButterKnifeUtils.castView(view, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
        view.setOnClickListener(new LlPrivacyClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
        target.llShare = ButterKnifeUtils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        view.setOnClickListener(new LlShareClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_sdk, "field 'llSdk' and method 'onClick'");
        target.llSdk = ButterKnifeUtils.castView(view, R.id.ll_sdk, "field 'llSdk'", LinearLayout.class);
        view.setOnClickListener(new LlSdkClickListener(target));
        target.body = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.body, "field 'body'"), R.id.body, "field 'body'", LinearLayout.class);
        target.bottom = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.bottom, "field 'bottom'"), R.id.bottom, "field 'bottom'", LinearLayout.class);
        target.tvCompanyName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'"), R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.imgLogo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_logo, "field 'imgLogo'"), R.id.img_logo, "field 'imgLogo'", ImageView.class);
        // statusBar is kept as a plain View, so no cast is made; AboutActivity.onCreate passes it
        // to ViewUtils.setViewsHeight.
        target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // The returned view is used only to attach the listener, matching the tv_record_info case
        // in AboutActivity.onClick that opens the copy-and-browse dialog.
        ButterKnifeUtils.findRequiredView(source, R.id.tv_record_info, "method 'onClick'").setOnClickListener(new RecordInfoClickListener(target));
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
