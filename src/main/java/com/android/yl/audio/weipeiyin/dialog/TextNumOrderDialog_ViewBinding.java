/*
 * Binds TextNumOrderDialog's fields to views found by id under the given root. Clicks on the
 * WeChat row, the Alipay row and the confirm button are routed to onViewClicked through
 * WxPayClickListener, AliPayClickListener and ConfirmClickListener. findRequiredView and castView
 * each receive a description of the field and method being bound. unbind reverses all of this
 * once: it clears the dialog's view fields and the three click listeners, and throws if it is
 * called again.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import app.click.ButterKnifeUtils;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class TextNumOrderDialog_ViewBinding implements Unbinder {

  /**
   * unbind clears this field; a null value marks the bindings as released.
   */
  private TextNumOrderDialog dialog;

  /**
   * These clickable views are kept only so unbind can remove their listeners: view2 holds the
   * WeChat row, view3 the Alipay row and view4 the confirm button.
   */
  private View view2;

  private View view3;

  private View view4;

  public TextNumOrderDialog_ViewBinding(final TextNumOrderDialog dialog, View view) {
    this.dialog = dialog;
    dialog.tvDiscount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_discount, "field 'tvDiscount'"), R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    dialog.tvTextNum = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_text_num, "field 'tvTextNum'"), R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
    dialog.relativeTextNum = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.relative_text_num, "field 'relativeTextNum'"), R.id.relative_text_num, "field 'relativeTextNum'", RelativeLayout.class);
    dialog.relativeTop = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.relative_top, "field 'relativeTop'"), R.id.relative_top, "field 'relativeTop'", RelativeLayout.class);
    dialog.tvTextTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_text_title, "field 'tvTextTitle'"), R.id.tv_text_title, "field 'tvTextTitle'", TextView.class);
    dialog.tvUseTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_use_time, "field 'tvUseTime'"), R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    dialog.imgWxPay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_wx_pay, "field 'imgWxPay'"), R.id.img_wx_pay, "field 'imgWxPay'", ImageView.class);
    View view1 = ButterKnifeUtils.findRequiredView(view, R.id.linear_wx_pay, "field 'linearWxPay' and method 'onViewClicked'");
    dialog.linearWxPay = ButterKnifeUtils.castView(view1, R.id.linear_wx_pay, "field 'linearWxPay'", LinearLayout.class);
    // This assigns the view2 field, because the local view2 is declared only further down.
    view2 = view1;
    view1.setOnClickListener(new WxPayClickListener(dialog));
    dialog.imgAliPay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_ali_pay, "field 'imgAliPay'"), R.id.img_ali_pay, "field 'imgAliPay'", ImageView.class);
    View view2 = ButterKnifeUtils.findRequiredView(view, R.id.linear_ali_pay, "field 'linearAliPay' and method 'onViewClicked'");
    dialog.linearAliPay = ButterKnifeUtils.castView(view2, R.id.linear_ali_pay, "field 'linearAliPay'", LinearLayout.class);
    // At this point view3 is still the field, while view2 is the local Alipay row declared just
    // above.
    view3 = view2;
    view2.setOnClickListener(new AliPayClickListener(dialog));
    dialog.tvTimeTips = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_time_tips, "field 'tvTimeTips'"), R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
    dialog.total = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.total, "field 'total'"), R.id.total, "field 'total'", TextView.class);
    dialog.tvTotalPrice = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_total_price, "field 'tvTotalPrice'"), R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    View view3 = ButterKnifeUtils.findRequiredView(view, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    dialog.tvConfirm = ButterKnifeUtils.castView(view3, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // The local view3, which is the confirm button, is stored in the view4 field.
    view4 = view3;
    view3.setOnClickListener(new ConfirmClickListener(dialog));
  }

  @Override
  @CallSuper
  public void unbind() {
    TextNumOrderDialog dialog = this.dialog;
    // A second unbind finds dialog already null and throws.
    if (dialog == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.dialog = null;

    dialog.tvDiscount = null;
    dialog.tvTextNum = null;
    dialog.relativeTextNum = null;
    dialog.relativeTop = null;
    dialog.tvTextTitle = null;
    dialog.tvUseTime = null;
    dialog.imgWxPay = null;
    dialog.linearWxPay = null;
    dialog.imgAliPay = null;
    dialog.linearAliPay = null;
    dialog.tvTimeTips = null;
    dialog.total = null;
    dialog.tvTotalPrice = null;
    dialog.tvConfirm = null;

    // Removing the listeners drops their references to the dialog.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
