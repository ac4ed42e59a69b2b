/*
 * Connects AgreementAgainDialog's layout to its fields and buttons, and is created when the dialog
 * calls ButterKnife.bind. The title and message views are only looked up and cast. Cancel and sure
 * are also given click listeners, and both listeners call the same target.onClick, which tells
 * them apart by view id.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class AgreementAgainDialog_ViewBinding implements Unbinder {
  public AgreementAgainDialog_ViewBinding(final AgreementAgainDialog target, View source) {
    View.OnClickListener listener;
    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // the layout, and castView throws when the view is not a TextView.
    target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = butterknife.internal.Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    listener = new CancelClickListener(target);
    view.setOnClickListener(listener);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = butterknife.internal.Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    listener = new SureClickListener(target);
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {}

  /**
   * As a DebouncingOnClickListener it ignores a second click that arrives before the first has
   * been handled, so a quick double tap runs onClick once.
   */
  public static final class CancelClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final AgreementAgainDialog target;
    public CancelClickListener(AgreementAgainDialog target) {
      super();
      this.target = target;
    }

    @Override
    public final void doClick(View source) {
      target.onClick(source);
    }
  }

  /**
   * Same forwarding as CancelClickListener; the view passed on lets onClick take the tv_sure
   * branch.
   */
  public static final class SureClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final AgreementAgainDialog target;
    public SureClickListener(AgreementAgainDialog target) {
      super();
      this.target = target;
    }

    @Override
    public final void doClick(View source) {
      target.onClick(source);
    }
  }
}
