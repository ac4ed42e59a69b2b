/*
 * Binds the phone-binding screen's views to the fields of a BindPhoneActivity and routes its
 * clickable views to that activity's onClick. All work happens in the constructor, which looks up
 * each view in the given source by resource id and assigns it to the matching field. Views that
 * also take clicks are looked up once, stored, and then given a DebouncedClickListener whose
 * onDebouncedClick forwards the view to activity.onClick. Nine views are wired this way, so
 * onClick gets every such click and must tell them apart by the view it receives.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * The constructor writes straight into the activity's fields, so those fields and onClick must
     * stay visible to this package, and each lookup runs against the source passed in rather than
     * the activity itself.
     */
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity activity, View source) {
        // The view found here is used both for the typed field and for the listener, so the
        // listener sits on exactly the instance the field holds; the text argument only names the
        // field and handler this lookup serves.
        View view1 = ButterKnifeUtils.findRequiredView(source, 2131231175, "field 'llBack' and method 'onClick'");
        activity.llBack = ButterKnifeUtils.findRequiredViewAsType(view1, 2131231175, "field 'llBack'",
                LinearLayout.class);
        // Each listener is a new anonymous instance that just forwards the clicked view, so all
        // branching on which control was pressed happens inside onClick.
        view1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                activity.onClick(v);
            }
        });
        // This lookup uses the R.id.title constant while the rest pass numeric ids; both go
        // through the same two-step find and typed cast.
        activity.title = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title,
                "field 'title'", TextView.class);
        View view2 = ButterKnifeUtils.findRequiredView(source, 2131231738, "field 'tvRightBtn' and method 'onClick'");
        activity.tvRightBtn = ButterKnifeUtils.findRequiredViewAsType(view2, 2131231738, "field 'tvRightBtn'",
                TextView.class);
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                activity.onClick(v);
            }
        });
        // Views with no click handler nest the find inside the typed lookup and keep no local,
        // since nothing else needs the view afterwards.
        activity.etPhone = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131230958, "field 'etPhone'"),
                2131230958, "field 'etPhone'", EditText.class);
        View view3 = ButterKnifeUtils.findRequiredView(source, 2131231026, "field 'imgDel' and method 'onClick'");
        activity.imgDel = ButterKnifeUtils.findRequiredViewAsType(view3, 2131231026, "field 'imgDel'",
                ImageView.class);
        view3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                activity.onClick(v);
            }
        });
        activity.etCode = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131230952, "field 'etCode'"),
                2131230952, "field 'etCode'", EditText.class);
        View view4 = ButterKnifeUtils.findRequiredView(source, 2131231650, "field 'tvGetCode' and method 'onClick'");
        activity.tvGetCode = ButterKnifeUtils.findRequiredViewAsType(view4, 2131231650, "field 'tvGetCode'",
                TextView.class);
        view4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                activity.onClick(v);
            }
        });
        View view5 = ButterKnifeUtils.findRequiredView(source, 2131230857, "field 'btnBind' and method 'onClick'");
        activity.btnBind = ButterKnifeUtils.findRequiredViewAsType(view5, 2131230857, "field 'btnBind'",
                Button.class);
        view5.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tvTishi = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131231794, "field 'tvTishi'"),
                2131231794, "field 'tvTishi'", TextView.class);
        activity.etImgCode = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131230955, "field 'etImgCode'"),
                2131230955, "field 'etImgCode'", EditText.class);
        View view6 = ButterKnifeUtils.findRequiredView(source, 2131231023, "field 'imgCode' and method 'onClick'");
        activity.imgCode = ButterKnifeUtils.findRequiredViewAsType(view6, 2131231023, "field 'imgCode'",
                ImageView.class);
        view6.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                activity.onClick(v);
            }
        });
        activity.llImgCode = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131231196, "field 'llImgCode'"),
                2131231196, "field 'llImgCode'", LinearLayout.class);
        // viewCodeLine and statusBar are kept as plain View, so no type check is made on them.
        activity.viewCodeLine = ButterKnifeUtils.findRequiredView(
                source, 2131231845, "field 'viewCodeLine'");
        activity.statusBar = ButterKnifeUtils.findRequiredView(
                source, 2131231497, "field 'statusBar'");
        View view7 = ButterKnifeUtils.findRequiredView(source, 2131231178, "field 'llBjLogin' and method 'onClick'");
        activity.llBjLogin = ButterKnifeUtils.findRequiredViewAsType(view7, 2131231178, "field 'llBjLogin'",
                LinearLayout.class);
        view7.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                activity.onClick(v);
            }
        });
        // checkboxPrivacy gets no listener here, so any reaction to its checked state has to be
        // set up outside this constructor.
        activity.checkboxPrivacy = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131230885, "field 'checkboxPrivacy'"),
                2131230885, "field 'checkboxPrivacy'", CheckBox.class);
        // tvUserManager and tvPrivacy also forward to onClick, which makes nine click targets
        // sharing one handler.
        View view8 = ButterKnifeUtils.findRequiredView(source, 2131231812,
                "field 'tvUserManager' and method 'onClick'");
        activity.tvUserManager = ButterKnifeUtils.findRequiredViewAsType(view8, 2131231812, "field 'tvUserManager'",
                TextView.class);
        view8.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                activity.onClick(v);
            }
        });
        View view9 = ButterKnifeUtils.findRequiredView(source, 2131231724, "field 'tvPrivacy' and method 'onClick'");
        activity.tvPrivacy = ButterKnifeUtils.findRequiredViewAsType(view9, 2131231724, "field 'tvPrivacy'",
                TextView.class);
        view9.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View v) {
                activity.onClick(v);
            }
        });
        // llAgreePrivacy is bound as a field only and ends the bindings; any new field or click
        // target needs its own lookup added in this constructor.
        activity.llAgreePrivacy = ButterKnifeUtils.findRequiredViewAsType(
                ButterKnifeUtils.findRequiredView(source, 2131231170, "field 'llAgreePrivacy'"),
                2131231170, "field 'llAgreePrivacy'", LinearLayout.class);
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
