/*
 * Binds VoiceDetailActivity's view fields to the inflated layout in the ButterKnife style: each id
 * is looked up in source with Utils.findRequiredView, cast to the field's type and stored in the
 * activity's public field. Five views get debouncing listeners that all call the activity's
 * onClick(View): the back row, the progress bar, the play row, the export row and the make row.
 * That method therefore has to tell them apart by view id. The seek bar, the looping switch and
 * the text views are only bound, with no listener attached here. unbind releases the activity and
 * every field.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.widget.CustomSwitch;

public class VoiceDetailActivity_ViewBinding implements Unbinder {
  public VoiceDetailActivity_ViewBinding(VoiceDetailActivity target, View source) {
    this.activity = target;
    View view;
    // The view is held in the reused local so the listener goes on the exact instance assigned to
    // the field. The description string is only used in the failure message if the id is absent.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view.setOnClickListener(new BackClickListener(target));
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    // switchLooping is cast to the app's CustomSwitch, so the layout element with this id must be
    // that class or the cast fails at bind time.
    target.switchLooping = Utils.castView(Utils.findRequiredView(source, R.id.switch_looping, "field 'switchLooping'"), R.id.switch_looping, "field 'switchLooping'", CustomSwitch.class);
    target.imgHead = Utils.castView(Utils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    target.imgPlay = Utils.castView(Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
    // The progress bar is clickable as well, and its clicks reach the same onClick(View) as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar' and method 'onClick'");
    target.progressBar = Utils.castView(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view.setOnClickListener(new ProgressClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'onClick'");
    target.llPlay = Utils.castView(view, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    view.setOnClickListener(new PlayClickListener(target));
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_export, "field 'llExport' and method 'onClick'");
    target.llExport = Utils.castView(view, R.id.ll_export, "field 'llExport'", LinearLayout.class);
    view.setOnClickListener(new ExportClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_make, "field 'llMake' and method 'onClick'");
    target.llMake = Utils.castView(view, R.id.ll_make, "field 'llMake'", LinearLayout.class);
    view.setOnClickListener(new MakeClickListener(target));
    target.tvStartTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The seek bar is only bound; this class attaches no change listener to it, so drag handling
    // has to be wired by the activity itself.
    target.seekbarProgress = Utils.castView(Utils.findRequiredView(source, R.id.seekbar_progress, "field 'seekbarProgress'"), R.id.seekbar_progress, "field 'seekbarProgress'", SeekBar.class);
    target.tvEndTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    // statusBar is a plain View field, so it is stored without a cast.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.imgBack = Utils.castView(Utils.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'", ImageView.class);
  }

  /**
   * Drops the activity reference first and then every bound field through the local copy, so after
   * this the binding keeps no view or activity reachable.
   */
  public void unbind() {
    VoiceDetailActivity target = activity;
    this.activity = null;
    target.llBack = null;
    target.title = null;
    target.tvRightBtn = null;
    target.llPublicTitle = null;
    target.tvContent = null;
    target.switchLooping = null;
    target.imgHead = null;
    target.imgPlay = null;
    target.progressBar = null;
    target.llPlay = null;
    target.tvName = null;
    target.llExport = null;
    target.llMake = null;
    target.tvStartTime = null;
    target.seekbarProgress = null;
    target.tvEndTime = null;
    target.statusBar = null;
    target.imgBack = null;
  }
  /**
   * Set in the constructor and cleared by unbind.
   */
  protected VoiceDetailActivity activity;
  /**
   * Each of the five listener classes only stores the activity and forwards the clicked view.
   * DebouncingOnClickListener ignores a click that arrives before the previous debounced click has
   * been released on the main thread.
   */
  private static final class BackClickListener extends DebouncingOnClickListener {
    private final VoiceDetailActivity activity;

    public BackClickListener(VoiceDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      this.activity.onClick(view);
    }
  }

  private static final class ProgressClickListener extends DebouncingOnClickListener {
    private final VoiceDetailActivity activity;

    public ProgressClickListener(VoiceDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      this.activity.onClick(view);
    }
  }

  private static final class PlayClickListener extends DebouncingOnClickListener {
    private final VoiceDetailActivity activity;

    public PlayClickListener(VoiceDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      this.activity.onClick(view);
    }
  }

  /**
   * The body matches the other listeners, so any per-button behaviour is decided by view id inside
   * the activity's onClick, not here.
   */
  private static final class ExportClickListener extends DebouncingOnClickListener {
    private final VoiceDetailActivity activity;

    public ExportClickListener(VoiceDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      this.activity.onClick(view);
    }
  }

  private static final class MakeClickListener extends DebouncingOnClickListener {
    private final VoiceDetailActivity activity;

    public MakeClickListener(VoiceDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      this.activity.onClick(view);
    }
  }
}
