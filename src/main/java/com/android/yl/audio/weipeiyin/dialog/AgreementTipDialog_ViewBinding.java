/*
 * Binds AgreementTipDialog's title and sure views and sends clicks on the sure button and on view
 * 2131231022 to target.onClick; it is created when the dialog calls ButterKnife.bind.
 */
package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class AgreementTipDialog_ViewBinding implements Unbinder {
  public AgreementTipDialog_ViewBinding(final AgreementTipDialog target, View source) {
    View.OnClickListener listener;
    target.tvTitle = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = butterknife.internal.Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    listener = new SureClickListener(target);
    view.setOnClickListener(listener);
    // Found only for its click, yet still required, so the layout must contain this id or
    // construction throws IllegalStateException.
    view = butterknife.internal.Utils.findRequiredView(source, 2131231022, "method 'onClick'");
    listener = new CancelClickListener(target);
    view.setOnClickListener(listener);
  }

  @Override
  public void unbind() {}

  /**
   * Debounced: a click arriving before the first is handled is dropped, so one quick double tap
   * opens the settings page once.
   */
  public static final class SureClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final AgreementTipDialog target;
    public SureClickListener(AgreementTipDialog target) {
      super();
      this.target = target;
    }

    @Override
    public final void doClick(View source) {
      target.onClick(source);
    }
  }

  /**
   * Attached to view 2131231022; onClick picks its branch from the view's id, not from which
   * listener class forwarded it.
   */
  public static final class CancelClickListener extends butterknife.internal.DebouncingOnClickListener {
    public final AgreementTipDialog target;
    public CancelClickListener(AgreementTipDialog target) {
      super();
      this.target = target;
    }

    @Override
    public final void doClick(View source) {
      target.onClick(source);
    }
  }
}
