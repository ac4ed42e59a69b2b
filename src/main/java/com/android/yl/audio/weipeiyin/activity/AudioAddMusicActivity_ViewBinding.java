/*
 * Binds the AudioAddMusicActivity screen's views into the activity's fields. The constructor looks
 * up each view id in the source hierarchy, stores the view (mostly cast to a concrete widget
 * class) in the matching target field, and gives nine views a click listener built around the
 * target. Each listener class shown here sends its click to the target's single
 * onViewClicked(View), so that method has to tell the buttons apart by the view it receives. All
 * lookups happen at once in the constructor, so source must already contain every id used here.
 * unbind does nothing and leaves the target's fields set.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.click.ButterKnifeUtils;
import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

/**
 * Implements butterknife's Unbinder so whoever holds the binding can call unbind, although this
 * class stores no fields of its own.
 */
public class AudioAddMusicActivity_ViewBinding implements Unbinder {
  /**
   * Writes directly into the target's fields, so every field named here must be visible from this
   * package. The description strings name the field, and for clickable views also the
   * onViewClicked method, and are handed to the lookup helper alongside each id.
   */
  public AudioAddMusicActivity_ViewBinding(final AudioAddMusicActivity target, View source) {
    // statusBar skips the castView step and is stored as the plain View returned by the lookup.
    target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.imgBack = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'", ImageView.class);
    // Reused holder for each clickable view. The same found instance is cast into the field and
    // then given the listener, so the listener sits on exactly the view the target stores.
    View view;
    view = ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = ButterKnifeUtils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The listener is attached only after the field is assigned, so by the time a click can fire
    // the target already holds this view.
    view.setOnClickListener(new LlBackClickListener(target));
    target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    // imgAddAudio is requested as a LinearLayout rather than an ImageView, so the entry at
    // R.id.img_add_audio must be a LinearLayout or a subclass for the cast to hold.
    view = ButterKnifeUtils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
    target.imgAddAudio = ButterKnifeUtils.castView(view, R.id.img_add_audio, "field 'imgAddAudio'", LinearLayout.class);
    // Uses the AudioAddMusicActivity constructor, so the listener's modifyActivity stays null and
    // clicks go to this target.
    view.setOnClickListener(new ImgAddAudioClickListener(target));
    target.imgHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    // imgPlay and progressBar are only stored here and get no listener; the play click for the
    // main audio is bound on llPlay below.
    target.imgPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'onViewClicked'");
    target.llPlay = ButterKnifeUtils.castView(view, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    // Like the other two-constructor listeners, LlPlayClickListener is built in its
    // AudioAddMusicActivity form.
    view.setOnClickListener(new LlPlayClickListener(target));
    // The info fields from here to tvBgMusicName are display-only and get no listener in this
    // class.
    target.relativeHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
    target.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpeaker = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBgMusic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    target.tvBgMusicName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'"), R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
    target.tvChangeAudio = ButterKnifeUtils.castView(view, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
    // Changing the main audio reaches onViewClicked along the same path as every other click; only
    // the view passed in differs.
    view.setOnClickListener(new TvChangeAudioClickListener(target));
    target.relativeInfo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.relative_info, "field 'relativeInfo'"), R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
    // The background-music group repeats the main-audio group with add, play and change controls.
    // Each control has its own listener class, but all of them end in the same onViewClicked call.
    view = ButterKnifeUtils.findRequiredView(source, R.id.img_add_audio_bg_music, "field 'imgAddAudioBgMusic' and method 'onViewClicked'");
    target.imgAddAudioBgMusic = ButterKnifeUtils.castView(view, R.id.img_add_audio_bg_music, "field 'imgAddAudioBgMusic'", LinearLayout.class);
    view.setOnClickListener(new ImgAddAudioBgMusicClickListener(target));
    target.imgPlayBgMusic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_play_bg_music, "field 'imgPlayBgMusic'"), R.id.img_play_bg_music, "field 'imgPlayBgMusic'", ImageView.class);
    target.progressBarBgMusic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.progress_bar_bg_music, "field 'progressBarBgMusic'"), R.id.progress_bar_bg_music, "field 'progressBarBgMusic'", ProgressBar.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.ll_play_bg_music, "field 'llPlayBgMusic' and method 'onViewClicked'");
    target.llPlayBgMusic = ButterKnifeUtils.castView(view, R.id.ll_play_bg_music, "field 'llPlayBgMusic'", LinearLayout.class);
    // LlPlayBgMusicClickListener has only an AudioAddMusicActivity constructor, so it cannot be
    // shared with another activity type.
    view.setOnClickListener(new LlPlayBgMusicClickListener(target));
    target.tvTitleBgMusic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_title_bg_music, "field 'tvTitleBgMusic'"), R.id.tv_title_bg_music, "field 'tvTitleBgMusic'", TextView.class);
    target.tvBgMusicSource = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_bg_music_source, "field 'tvBgMusicSource'"), R.id.tv_bg_music_source, "field 'tvBgMusicSource'", TextView.class);
    target.tvMusicSource = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_music_source, "field 'tvMusicSource'"), R.id.tv_music_source, "field 'tvMusicSource'", TextView.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_change_audio_bg_music, "field 'tvChangeAudioBgMusic' and method 'onViewClicked'");
    target.tvChangeAudioBgMusic = ButterKnifeUtils.castView(view, R.id.tv_change_audio_bg_music, "field 'tvChangeAudioBgMusic'", TextView.class);
    view.setOnClickListener(new TvChangeAudioBgMusicClickListener(target));
    // relativeInfoBgMusic is requested as a LinearLayout, while relativeInfo above is requested as
    // a RelativeLayout, so the layout has to use those two container types at those ids.
    target.relativeInfoBgMusic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.relative_info_bg_music, "field 'relativeInfoBgMusic'"), R.id.relative_info_bg_music, "field 'relativeInfoBgMusic'", LinearLayout.class);
    // The sample-rate, bit-rate, volume and delay widgets are bound in interleaved order from here
    // on. None of the four SeekBars gets a listener in this class, so any change handling for them
    // has to be attached to the target's fields after this constructor runs.
    target.sampleRate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.sampleRate, "field 'sampleRate'"), R.id.sampleRate, "field 'sampleRate'", TextView.class);
    target.seekbarAnchorVolume = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'"), R.id.seekbar_anchor_volume, "field 'seekbarAnchorVolume'", SeekBar.class);
    target.linearSampleRate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.linear_sample_rate, "field 'linearSampleRate'"), R.id.linear_sample_rate, "field 'linearSampleRate'", LinearLayout.class);
    target.tvAnchorVolume = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_anchor_volume, "field 'tvAnchorVolume'"), R.id.tv_anchor_volume, "field 'tvAnchorVolume'", TextView.class);
    target.bitRate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.bitRate, "field 'bitRate'"), R.id.bitRate, "field 'bitRate'", TextView.class);
    target.seekbarBgVolume = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.seekbar_bg_volume, "field 'seekbarBgVolume'"), R.id.seekbar_bg_volume, "field 'seekbarBgVolume'", SeekBar.class);
    target.linearBitRate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.linear_bit_rate, "field 'linearBitRate'"), R.id.linear_bit_rate, "field 'linearBitRate'", LinearLayout.class);
    target.tvBgVolume = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_bg_volume, "field 'tvBgVolume'"), R.id.tv_bg_volume, "field 'tvBgVolume'", TextView.class);
    target.textDelayTips = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.text_delay_tips, "field 'textDelayTips'"), R.id.text_delay_tips, "field 'textDelayTips'", TextView.class);
    // The text-delay and music-delay groups each bind a tips label, a SeekBar, a container and a
    // value label, in the same order.
    target.seekbarTextDelay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.seekbar_text_delay, "field 'seekbarTextDelay'"), R.id.seekbar_text_delay, "field 'seekbarTextDelay'", SeekBar.class);
    target.linearTextDelay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.linear_text_delay, "field 'linearTextDelay'"), R.id.linear_text_delay, "field 'linearTextDelay'", LinearLayout.class);
    target.tvTextDelay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_text_delay, "field 'tvTextDelay'"), R.id.tv_text_delay, "field 'tvTextDelay'", TextView.class);
    target.musicDelayTips = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.music_delay_tips, "field 'musicDelayTips'"), R.id.music_delay_tips, "field 'musicDelayTips'", TextView.class);
    target.seekbarMusicDelay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.seekbar_music_delay, "field 'seekbarMusicDelay'"), R.id.seekbar_music_delay, "field 'seekbarMusicDelay'", SeekBar.class);
    target.linearMusicDelay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.linear_music_delay, "field 'linearMusicDelay'"), R.id.linear_music_delay, "field 'linearMusicDelay'", LinearLayout.class);
    target.tvMusicDelay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_music_delay, "field 'tvMusicDelay'"), R.id.tv_music_delay, "field 'tvMusicDelay'", TextView.class);
    // tvPlay and tvExport are the last two click bindings. Both use their listener's
    // AudioAddMusicActivity constructor, so these clicks also land in this target's onViewClicked.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = ButterKnifeUtils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    view.setOnClickListener(new TvPlayClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
    target.tvExport = ButterKnifeUtils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
    view.setOnClickListener(new TvExportClickListener(target));
  }

  @Override
  public void unbind() {
    // No references are held here, so there is nothing to release.
  }
}
