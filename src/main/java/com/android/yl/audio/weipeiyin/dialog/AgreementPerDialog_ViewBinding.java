/*
 * Connects AgreementPerDialog's layout to its eight fields and routes sure and cancel clicks to
 * target.onClick, and is created when the dialog calls ButterKnife.bind. The phone and save image
 * and text views are only looked up. The layout must still contain them, since every lookup here
 * is required.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class AgreementPerDialog_ViewBinding implements Unbinder {
  public AgreementPerDialog_ViewBinding(final AgreementPerDialog target, View source) {
    View.OnClickListener listener;
    View view;
    target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The sure button is bound first; lookup order does not change the result, because each view
    // is found by id on its own.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = butterknife.internal.Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    listener = new SureClickListener(target);
    view.setOnClickListener(listener);
    target.tvMessage = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
    // findRequiredView throws IllegalStateException with the field name when an id is absent, and
    // castView throws when, for example, img_phone is not an ImageView.
    target.imgPhone = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.img_phone, "field 'imgPhone'"), R.id.img_phone, "field 'imgPhone'", ImageView.class);
    target.tvPhone = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imgSave = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.img_save, "field 'imgSave'"), R.id.img_save, "field 'imgSave'", ImageView.class);
    target.tvSave = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave'"), R.id.tv_save, "field 'tvSave'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = butterknife.internal.Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    listener = new CancelClickListener(target);
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {}

  /**
   * Debounced listener: a repeat click before the first is handled is dropped, so a double tap
   * does not call onAgree twice.
   */
  public static final class SureClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final AgreementPerDialog target;
    public SureClickListener(AgreementPerDialog target) {
      super();
      this.target = target;
    }

    @Override
    public final void doClick(View source) {
      target.onClick(source);
    }
  }

  /**
   * Same forwarding for cancel, keeping onRefuse to one call per tap.
   */
  public static final class CancelClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final AgreementPerDialog target;
    public CancelClickListener(AgreementPerDialog target) {
      super();
      this.target = target;
    }

    @Override
    public final void doClick(View source) {
      target.onClick(source);
    }
  }
}
