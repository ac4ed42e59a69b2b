package com.android.yl.audio.weipeiyin.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;

public class AgreementAgainDialog_ViewBinding implements Unbinder {
  public AgreementAgainDialog_ViewBinding(final AgreementAgainDialog target, View source) {
    View.OnClickListener listener;
    View view;
    target.tvTitle = y0.c_2.a(y0.c_2.b(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = y0.c_2.a(y0.c_2.b(source, R.id.tv_message, "field 'tvMessage'"), R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = y0.c_2.b(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = y0.c_2.a(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Both listeners forward to the single onClick, which tells the buttons apart by view id.
    listener = new CancelClickListener(target);
    view.setOnClickListener(listener);
    view = y0.c_2.b(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = y0.c_2.a(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    listener = new SureClickListener(target);
    view.setOnClickListener(listener);
  }

  /**
   * unbind leaves the fields set, so the dialog keeps its view references.
   */
  @Override
  public void unbind() {}

  public static final class CancelClickListener extends y0.b_2 {
    public final AgreementAgainDialog target;
    public CancelClickListener(AgreementAgainDialog target) {
      super();
      this.target = target;
    }

    @Override
    public final void a(View source) {
      target.onClick(source);
    }
  }

  public static final class SureClickListener extends y0.b_2 {
    public final AgreementAgainDialog target;
    public SureClickListener(AgreementAgainDialog target) {
      super();
      this.target = target;
    }

    @Override
    public final void a(View source) {
      target.onClick(source);
    }
  }
}
