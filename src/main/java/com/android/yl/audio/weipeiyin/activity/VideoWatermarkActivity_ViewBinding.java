/*
 * Connects VideoWatermarkActivity's fields and click handling to its inflated layout in the
 * ButterKnife style. The constructor looks up each id in source with Utils.findRequiredView, which
 * fails at bind time if the id is missing, casts the view to the field's type and assigns it to
 * the activity's public field. The back, export and clear views also get debouncing listeners, and
 * all three forward to the same onViewClicked(View), which tells them apart by view id. unbind
 * nulls the stored activity and every bound field.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;

public class VideoWatermarkActivity_ViewBinding implements Unbinder {
  public VideoWatermarkActivity_ViewBinding(VideoWatermarkActivity target, View source) {
    this.activity = target;
    View view;
    // The looked-up view is kept in a local so the same instance both fills the field and gets the
    // listener. The description string only appears in the failure message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new BackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
    target.tvExport = Utils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
    view.setOnClickListener(new ExportClickListener(target));
    // statusBar is a plain View field, so no cast is needed.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.imgBack = Utils.castView(Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view.setOnClickListener(new ClearClickListener(target));
  }

  /**
   * Clears the activity reference before the fields, working through the local copy, so the
   * binding no longer holds the activity after this.
   */
  public void unbind() {
    VideoWatermarkActivity target = activity;
    this.activity = null;
    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.etInput = null;
    target.tvExport = null;
    target.statusBar = null;
    target.imgBack = null;
    target.tvClear = null;
  }
  protected VideoWatermarkActivity activity;
  /**
   * The three listener classes differ only in which view they are attached to.
   * DebouncingOnClickListener drops a click that arrives before the previous debounced click has
   * been released on the main thread.
   */
  private static final class BackClickListener extends DebouncingOnClickListener {
    private final VideoWatermarkActivity activity;

    public BackClickListener(VideoWatermarkActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  private static final class ExportClickListener extends DebouncingOnClickListener {
    private final VideoWatermarkActivity activity;

    public ExportClickListener(VideoWatermarkActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }

  private static final class ClearClickListener extends DebouncingOnClickListener {
    private final VideoWatermarkActivity activity;

    public ClearClickListener(VideoWatermarkActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      this.activity.onViewClicked(view);
    }
  }
}
