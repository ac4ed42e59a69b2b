/*
 * Binds the views of an AddResourceActivity layout to the activity's fields and attaches click
 * listeners to its clickable views. The constructor looks each id up under source, casts it to the
 * field's widget type and assigns it to target. For the seven clickable views it also attaches a
 * listener object that wraps target; the listener classes such as ImgCloseClickListener pass the
 * clicked view back to target.onClick. Binding must run after the layout holding these ids is in
 * place under source. unbind clears nothing, so the fields and listeners stay set after it is
 * called.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

public class AddResourceActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup searches under source and writes into target, so source must contain each id
   * below. The quoted strings name the field, and for clickable views also the method, that each
   * id serves.
   */
  public AddResourceActivity_ViewBinding(final AddResourceActivity target, View source) {
    View view;
    // A clickable view is looked up once into view, then cast into the field and given its
    // listener. This keeps the field and the listener on the same object.
    view = ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = ButterKnifeUtils.findRequiredViewAsType(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Each listener is a new object that keeps a reference to target. A later setOnClickListener
    // call on the same view would replace it and cut this route to the activity.
    view.setOnClickListener(new LlBackClickListener(target));
    // Non-clickable views are bound in one nested expression: find the view under source, then
    // cast it to the given class. The id is passed again for the cast step.
    target.title = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    target.tvBgmusicTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.tv_bgmusic_tips, "field 'tvBgmusicTips'"), R.id.tv_bgmusic_tips, "field 'tvBgmusicTips'", TextView.class);
    // Add and add-again each get their own listener class, yet both call target.onClick with the
    // clicked view. That one method therefore receives both clicks and can tell them apart only by
    // the view it gets.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_add_bgmusic, "field 'tvAddBgmusic' and method 'onClick'");
    target.tvAddBgmusic = ButterKnifeUtils.findRequiredViewAsType(view, R.id.tv_add_bgmusic, "field 'tvAddBgmusic'", TextView.class);
    view.setOnClickListener(new TvAddBgmusicClickListener(target));
    target.tvBgmusicName = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.tv_bgmusic_name, "field 'tvBgmusicName'"), R.id.tv_bgmusic_name, "field 'tvBgmusicName'", TextView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_add_bgmusic_again, "field 'tvAddBgmusicAgain' and method 'onClick'");
    target.tvAddBgmusicAgain = ButterKnifeUtils.findRequiredViewAsType(view, R.id.tv_add_bgmusic_again, "field 'tvAddBgmusicAgain'", TextView.class);
    view.setOnClickListener(new TvAddBgmusicAgainClickListener(target));
    target.linearBgmusic = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.linear_bgmusic, "field 'linearBgmusic'"), R.id.linear_bgmusic, "field 'linearBgmusic'", LinearLayout.class);
    target.tvVideoTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.tv_video_tips, "field 'tvVideoTips'"), R.id.tv_video_tips, "field 'tvVideoTips'", TextView.class);
    // The add-video button, the close icon and the voice-select row below follow the same find,
    // cast and listen sequence as the back row.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_add_video, "field 'tvAddVideo' and method 'onClick'");
    target.tvAddVideo = ButterKnifeUtils.findRequiredViewAsType(view, R.id.tv_add_video, "field 'tvAddVideo'", TextView.class);
    view.setOnClickListener(new TvAddVideoClickListener(target));
    target.imgVideoCover = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.img_video_cover, "field 'imgVideoCover'"), R.id.img_video_cover, "field 'imgVideoCover'", ImageView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = ButterKnifeUtils.findRequiredViewAsType(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view.setOnClickListener(new ImgCloseClickListener(target));
    target.imgVideoVoiceSelect = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.img_video_voice_select, "field 'imgVideoVoiceSelect'"), R.id.img_video_voice_select, "field 'imgVideoVoiceSelect'", ImageView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.linear_video_voice_select, "field 'linearVideoVoiceSelect' and method 'onClick'");
    target.linearVideoVoiceSelect = ButterKnifeUtils.findRequiredViewAsType(view, R.id.linear_video_voice_select, "field 'linearVideoVoiceSelect'", LinearLayout.class);
    view.setOnClickListener(new LinearVideoVoiceSelectClickListener(target));
    target.relativeVideo = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.relative_video, "field 'relativeVideo'"), R.id.relative_video, "field 'relativeVideo'", RelativeLayout.class);
    // The fee tips, speaker and price views are display-only here and get no listener.
    target.tvFeesTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.tv_fees_tips, "field 'tvFeesTips'"), R.id.tv_fees_tips, "field 'tvFeesTips'", TextView.class);
    target.tvSpeakerType = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.tv_speaker_type, "field 'tvSpeakerType'"), R.id.tv_speaker_type, "field 'tvSpeakerType'", TextView.class);
    target.imgHead = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvName = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice1 = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.tv_price_1, "field 'tvPrice1'"), R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.tv_price_2, "field 'tvPrice2'"), R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    target.tvPrice3 = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.tv_price_3, "field 'tvPrice3'"), R.id.tv_price_3, "field 'tvPrice3'", TextView.class);
    // Submit is the last clickable view bound; like the others, its clicks end up in
    // target.onClick.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = ButterKnifeUtils.findRequiredViewAsType(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view.setOnClickListener(new TvSubmitClickListener(target));
    target.imgRequired = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.img_required, "field 'imgRequired'"), R.id.img_required, "field 'imgRequired'", ImageView.class);
    target.tvPhoneTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.tv_phone_tips, "field 'tvPhoneTips'"), R.id.tv_phone_tips, "field 'tvPhoneTips'", TextView.class);
    // The phone, remark, speed, volume and ganqing inputs are bound as EditText, so code reading
    // them gets the EditText API directly.
    target.etPhone = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etRemark = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvConfigTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.tv_config_tips, "field 'tvConfigTips'"), R.id.tv_config_tips, "field 'tvConfigTips'", TextView.class);
    target.etSpeed = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.et_speed, "field 'etSpeed'"), R.id.et_speed, "field 'etSpeed'", EditText.class);
    target.etVolume = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.et_volume, "field 'etVolume'"), R.id.et_volume, "field 'etVolume'", EditText.class);
    target.etGanqing = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(source, R.id.et_ganqing, "field 'etGanqing'"), R.id.et_ganqing, "field 'etGanqing'", EditText.class);
  }

  /**
   * Has an empty body, so calling it leaves target's fields and the attached listeners in place.
   */
  @Override
  public void unbind() {
  }
}
