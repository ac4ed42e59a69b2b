/*
 * Wires the views of one inflated layout into a LiveVoiceTextActivity: the constructor finds each
 * id under the source view, casts it to the matching widget type and stores it in a field of the
 * activity. All the activity's view fields are filled only once this constructor has run. Nine of
 * the views also get a DebouncedClickListener whose callback passes the clicked view to the
 * activity's single onClick method. The binding keeps no state of its own, and unbind does no
 * work.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;
import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

/**
 * Implements the Butter Knife Unbinder interface, so callers can hold this object as an Unbinder.
 */
public class LiveVoiceTextActivity_ViewBinding implements Unbinder {
  /**
   * The target's fields are assigned directly, so they must be visible from this package. Each
   * description string passed with an id names the field and, for clickable views, the onClick
   * method.
   */
  public LiveVoiceTextActivity_ViewBinding(final LiveVoiceTextActivity target, View source) {
    View view;
    // The local variable view is reused for every clickable view. Each block must first reassign
    // it, then cast it, and only then attach the listener to it, or the listener would end up on
    // the wrong view.
    view = ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = ButterKnifeUtils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The anonymous listener captures the final target parameter. A click on llBack therefore
    // reaches the activity even after the constructor has returned.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public final void onDebouncedClick(View clickedView) {
        // Passes the clicked view rather than an id. onClick is shared by all nine listeners, so
        // it has to tell them apart from this argument.
        target.onClick(clickedView);
      }
    });
    // Views with no click handler are looked up and cast in one nested call, without the view
    // local.
    target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    // Same steps as for llBack: look up the view, cast it to TextView, then attach a listener that
    // forwards to onClick.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
    target.tvRightBtn = ButterKnifeUtils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public final void onDebouncedClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llPublicTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    // etInput is bound as an EditText. If the layout used a different widget type for this id, the
    // cast would not match the field.
    target.etInput = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
    target.tvTextNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_text_number, "field 'tvTextNumber'"), R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
    // The id here is tv_Next, with a capital N, and it must match the layout resource exactly.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_Next, "field 'tvNext' and method 'onClick'");
    target.tvNext = ButterKnifeUtils.castView(view, R.id.tv_Next, "field 'tvNext'", TextView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public final void onDebouncedClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = ButterKnifeUtils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public final void onDebouncedClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The background-music group is tvBgmusicTips, tvAddBgmusic, tvBgmusicName, tvAddBgmusicAgain
    // and linearBgmusic. Both add buttons forward to the same onClick.
    target.tvBgmusicTips = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_bgmusic_tips, "field 'tvBgmusicTips'"), R.id.tv_bgmusic_tips, "field 'tvBgmusicTips'", TextView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_add_bgmusic, "field 'tvAddBgmusic' and method 'onClick'");
    target.tvAddBgmusic = ButterKnifeUtils.castView(view, R.id.tv_add_bgmusic, "field 'tvAddBgmusic'", TextView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public final void onDebouncedClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvBgmusicName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_bgmusic_name, "field 'tvBgmusicName'"), R.id.tv_bgmusic_name, "field 'tvBgmusicName'", TextView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_add_bgmusic_again, "field 'tvAddBgmusicAgain' and method 'onClick'");
    target.tvAddBgmusicAgain = ButterKnifeUtils.castView(view, R.id.tv_add_bgmusic_again, "field 'tvAddBgmusicAgain'", TextView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public final void onDebouncedClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linearBgmusic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.linear_bgmusic, "field 'linearBgmusic'"), R.id.linear_bgmusic, "field 'linearBgmusic'", LinearLayout.class);
    target.tvVideoTips = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_video_tips, "field 'tvVideoTips'"), R.id.tv_video_tips, "field 'tvVideoTips'", TextView.class);
    // The video group is tvVideoTips, tvAddVideo, imgVideoCover, imgClose, imgVideoVoiceSelect,
    // linearVideoVoiceSelect and relativeVideo.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_add_video, "field 'tvAddVideo' and method 'onClick'");
    target.tvAddVideo = ButterKnifeUtils.castView(view, R.id.tv_add_video, "field 'tvAddVideo'", TextView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public final void onDebouncedClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgVideoCover = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_video_cover, "field 'imgVideoCover'"), R.id.img_video_cover, "field 'imgVideoCover'", ImageView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = ButterKnifeUtils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public final void onDebouncedClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.imgVideoVoiceSelect = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_video_voice_select, "field 'imgVideoVoiceSelect'"), R.id.img_video_voice_select, "field 'imgVideoVoiceSelect'", ImageView.class);
    // Here the listener goes on the LinearLayout container, not on imgVideoVoiceSelect. A click
    // anywhere in that row reaches onClick with the container as its argument.
    view = ButterKnifeUtils.findRequiredView(source, R.id.linear_video_voice_select, "field 'linearVideoVoiceSelect' and method 'onClick'");
    target.linearVideoVoiceSelect = ButterKnifeUtils.castView(view, R.id.linear_video_voice_select, "field 'linearVideoVoiceSelect'", LinearLayout.class);
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public final void onDebouncedClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.relativeVideo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.relative_video, "field 'relativeVideo'"), R.id.relative_video, "field 'relativeVideo'", RelativeLayout.class);
    target.imgRequired = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_required, "field 'imgRequired'"), R.id.img_required, "field 'imgRequired'", ImageView.class);
    target.tvPhoneTips = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_phone_tips, "field 'tvPhoneTips'"), R.id.tv_phone_tips, "field 'tvPhoneTips'", TextView.class);
    target.etPhone = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    // statusBar is stored as a plain View, with no castView step, so any widget type with this id
    // is accepted.
    target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
  }

  /**
   * Nothing is cleared here, so the bound fields and listeners stay in place.
   */
  @Override
  public void unbind() {
  }
}
