/*
 * Connects LoginActivity's layout to its fields. Each view is looked up by id, cast to its widget
 * type and stored, and each clickable one also gets its own listener instance. The listener
 * classes shown in this package all forward the click to LoginActivity.onClick, so that one method
 * receives those taps and gets the tapped view as its argument. All binding happens in the
 * constructor in a single pass.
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
import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Each clickable view is fetched once into view, cast and stored, and then that same object gets
   * its listener, so the field and the click target are always one widget.
   */
  public LoginActivity_ViewBinding(LoginActivity paramLoginActivity, View paramView) {
    View view = ButterKnifeUtils.findRequiredView(paramView, 2131231175, "field 'llBack' and method 'onClick'");
    paramLoginActivity.llBack = ButterKnifeUtils.<LinearLayout>castView(view, 2131231175, "field 'llBack'", LinearLayout.class);
    // BackClickListener is constructed with the activity, in the same way as the forwarding
    // listeners in this package.
    view.setOnClickListener(new BackClickListener(paramLoginActivity));
    // The title lookup passes R.id.title, where the other lookups pass a literal id.
    paramLoginActivity.title = ButterKnifeUtils.<TextView>castView(ButterKnifeUtils.findRequiredView(paramView, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    paramLoginActivity.tvRightBtn = ButterKnifeUtils.<TextView>castView(ButterKnifeUtils.findRequiredView(paramView, 2131231738, "field 'tvRightBtn'"), 2131231738, "field 'tvRightBtn'", TextView.class);
    paramLoginActivity.etPhone = ButterKnifeUtils.<EditText>castView(ButterKnifeUtils.findRequiredView(paramView, 2131230958, "field 'etPhone'"), 2131230958, "field 'etPhone'", EditText.class);
    // imgDel gets ClearPhoneClickListener, which hands the view itself on to onClick.
    view = ButterKnifeUtils.findRequiredView(paramView, 2131231026, "field 'imgDel' and method 'onClick'");
    paramLoginActivity.imgDel = ButterKnifeUtils.<ImageView>castView(view, 2131231026, "field 'imgDel'", ImageView.class);
    view.setOnClickListener(new ClearPhoneClickListener(paramLoginActivity));
    paramLoginActivity.etCode = ButterKnifeUtils.<EditText>castView(ButterKnifeUtils.findRequiredView(paramView, 2131230952, "field 'etCode'"), 2131230952, "field 'etCode'", EditText.class);
    view = ButterKnifeUtils.findRequiredView(paramView, 2131231650, "field 'tvGetCode' and method 'onClick'");
    paramLoginActivity.tvGetCode = ButterKnifeUtils.<TextView>castView(view, 2131231650, "field 'tvGetCode'", TextView.class);
    view.setOnClickListener(new GetCodeClickListener(paramLoginActivity));
    paramLoginActivity.etImgCode = ButterKnifeUtils.<EditText>castView(ButterKnifeUtils.findRequiredView(paramView, 2131230955, "field 'etImgCode'"), 2131230955, "field 'etImgCode'", EditText.class);
    view = ButterKnifeUtils.findRequiredView(paramView, 2131231023, "field 'imgCode' and method 'onClick'");
    paramLoginActivity.imgCode = ButterKnifeUtils.<ImageView>castView(view, 2131231023, "field 'imgCode'", ImageView.class);
    view.setOnClickListener(new ImageCodeClickListener(paramLoginActivity));
    paramLoginActivity.llImgCode = ButterKnifeUtils.<LinearLayout>castView(ButterKnifeUtils.findRequiredView(paramView, 2131231196, "field 'llImgCode'"), 2131231196, "field 'llImgCode'", LinearLayout.class);
    // viewCodeLine is kept as a plain View with no cast, and so is statusBar below.
    paramLoginActivity.viewCodeLine = ButterKnifeUtils.findRequiredView(paramView, 2131231845, "field 'viewCodeLine'");
    view = ButterKnifeUtils.findRequiredView(paramView, 2131230862, "field 'btnLogin' and method 'onClick'");
    paramLoginActivity.btnLogin = ButterKnifeUtils.<Button>castView(view, 2131230862, "field 'btnLogin'", Button.class);
    view.setOnClickListener(new LoginClickListener(paramLoginActivity));
    // The field is llBjLogin but the listener is PhoneLoginClickListener; both refer to the same
    // view.
    view = ButterKnifeUtils.findRequiredView(paramView, 2131231178, "field 'llBjLogin' and method 'onClick'");
    paramLoginActivity.llBjLogin = ButterKnifeUtils.<LinearLayout>castView(view, 2131231178, "field 'llBjLogin'", LinearLayout.class);
    view.setOnClickListener(new PhoneLoginClickListener(paramLoginActivity));
    // Two separate views, llWxLogin here and btnWxLogin below, each get a different listener
    // class, yet both forward to the same onClick.
    view = ButterKnifeUtils.findRequiredView(paramView, 2131231253, "field 'llWxLogin' and method 'onClick'");
    paramLoginActivity.llWxLogin = ButterKnifeUtils.<LinearLayout>castView(view, 2131231253, "field 'llWxLogin'", LinearLayout.class);
    view.setOnClickListener(new WxLoginClickListener(paramLoginActivity));
    // llWx is only stored; it gets no listener.
    paramLoginActivity.llWx = ButterKnifeUtils.<LinearLayout>castView(ButterKnifeUtils.findRequiredView(paramView, 2131231252, "field 'llWx'"), 2131231252, "field 'llWx'", LinearLayout.class);
    view = ButterKnifeUtils.findRequiredView(paramView, 2131230868, "field 'btnWxLogin' and method 'onClick'");
    paramLoginActivity.btnWxLogin = ButterKnifeUtils.<Button>castView(view, 2131230868, "field 'btnWxLogin'", Button.class);
    view.setOnClickListener(new WxLoginButtonClickListener(paramLoginActivity));
    // llPhone and llPublicTitle are stored layouts with no listener.
    paramLoginActivity.llPhone = ButterKnifeUtils.<LinearLayout>castView(ButterKnifeUtils.findRequiredView(paramView, 2131231222, "field 'llPhone'"), 2131231222, "field 'llPhone'", LinearLayout.class);
    view = ButterKnifeUtils.findRequiredView(paramView, 2131231220, "field 'llOtherLogin' and method 'onClick'");
    paramLoginActivity.llOtherLogin = ButterKnifeUtils.<LinearLayout>castView(view, 2131231220, "field 'llOtherLogin'", LinearLayout.class);
    view.setOnClickListener(new OtherLoginClickListener(paramLoginActivity));
    paramLoginActivity.llPublicTitle = ButterKnifeUtils.<LinearLayout>castView(ButterKnifeUtils.findRequiredView(paramView, 2131231228, "field 'llPublicTitle'"), 2131231228, "field 'llPublicTitle'", LinearLayout.class);
    // checkboxPrivacy gets no click listener here.
    paramLoginActivity.checkboxPrivacy = ButterKnifeUtils.<CheckBox>castView(ButterKnifeUtils.findRequiredView(paramView, 2131230885, "field 'checkboxPrivacy'"), 2131230885, "field 'checkboxPrivacy'", CheckBox.class);
    // tvUserManager and tvPrivacy each get their own listener that forwards to onClick.
    view = ButterKnifeUtils.findRequiredView(paramView, 2131231812, "field 'tvUserManager' and method 'onClick'");
    paramLoginActivity.tvUserManager = ButterKnifeUtils.<TextView>castView(view, 2131231812, "field 'tvUserManager'", TextView.class);
    view.setOnClickListener(new UserManagerClickListener(paramLoginActivity));
    view = ButterKnifeUtils.findRequiredView(paramView, 2131231724, "field 'tvPrivacy' and method 'onClick'");
    paramLoginActivity.tvPrivacy = ButterKnifeUtils.<TextView>castView(view, 2131231724, "field 'tvPrivacy'", TextView.class);
    view.setOnClickListener(new PrivacyClickListener(paramLoginActivity));
    paramLoginActivity.statusBar = ButterKnifeUtils.findRequiredView(paramView, 2131231497, "field 'statusBar'");
    // imgBack is stored without a listener; taps on back are wired to llBack at the top.
    paramLoginActivity.imgBack = ButterKnifeUtils.<ImageView>castView(ButterKnifeUtils.findRequiredView(paramView, 2131231015, "field 'imgBack'"), 2131231015, "field 'imgBack'", ImageView.class);
  }

  /**
   * Nothing is cleared here, so the bound fields and listeners stay in place.
   */
  @Override
  public void unbind() {
  }
}
