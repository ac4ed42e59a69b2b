/*
 * Binds the views of the audio settings screen's layout to fields of an AudioModifyActivity and
 * attaches click handlers. Everything happens once, in the constructor: each view is looked up by
 * resource id in the given root view, cast to the type its field expects, and stored on the
 * target. Eight of the views also get a listener object that holds the same activity, so their
 * clicks reach it. The activity's fields are filled only after this constructor has run, so the
 * activity should not read them before the binding is created.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import app.click.ButterKnifeUtils;
import com.android.yl.audio.weipeiyin.R;

/**
 * Fills the activity's fields in its constructor; the unbind method below is the Unbinder hook.
 */
public class AudioModifyActivity_ViewBinding implements Unbinder {
  /**
   * target receives every bound field, and source is the root under which each id is searched;
   * each description string names the field, and for clickable views also the handler method, that
   * the lookup is for.
   */
  public AudioModifyActivity_ViewBinding(final AudioModifyActivity target, View source) {
    // statusBar is the one field stored as a plain View, with no castView step, so it can hold a
    // view of any type.
    target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.imgBack = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'", ImageView.class);
    // The local view is reused for each clickable view so that the single lookup result is both
    // stored in the field and given its listener.
    View view = ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = ButterKnifeUtils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The listener is built with target, so a click on this view is handed to the same activity
    // whose fields are being filled here.
    view.setOnClickListener(new LlBackClickListener(target));
    target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.tvRightBtn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    target.llPublicTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
    view = ButterKnifeUtils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
    // The img_add_audio id is cast to LinearLayout, so the layout must declare that id on a
    // LinearLayout or a subclass of it.
    target.imgAddAudio = ButterKnifeUtils.castView(view, R.id.img_add_audio, "field 'imgAddAudio'", LinearLayout.class);
    view.setOnClickListener(new ImgAddAudioClickListener(target));
    target.imgHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
    target.imgPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The play control uses the ll_play container as its click target, while img_play and
    // progress_bar above are bound only as fields.
    view = ButterKnifeUtils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'onViewClicked'");
    target.llPlay = ButterKnifeUtils.castView(view, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
    view.setOnClickListener(new LlPlayClickListener(target));
    target.relativeHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
    target.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSpeaker = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
    target.tvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBgMusic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
    target.tvBgMusicName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'"), R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
    // Of the views in the audio info block, only the change audio text gets a click listener.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
    target.tvChangeAudio = ButterKnifeUtils.castView(view, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
    view.setOnClickListener(new TvChangeAudioClickListener(target));
    target.relativeInfo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.relative_info, "field 'relativeInfo'"), R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
    // The sample rate and bit rate groups that follow bind their SeekBars and labels only; no
    // change listener is set on either SeekBar in this file.
    target.tvTitleYpcj = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_title_ypcj, "field 'tvTitleYpcj'"), R.id.tv_title_ypcj, "field 'tvTitleYpcj'", TextView.class);
    target.sampleRate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.sample_rate, "field 'sampleRate'"), R.id.sample_rate, "field 'sampleRate'", TextView.class);
    target.sampleRateSeekbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.sample_rate_seekbar, "field 'sampleRateSeekbar'"), R.id.sample_rate_seekbar, "field 'sampleRateSeekbar'", SeekBar.class);
    target.linearSampleRate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.linear_sample_rate, "field 'linearSampleRate'"), R.id.linear_sample_rate, "field 'linearSampleRate'", LinearLayout.class);
    target.tvSampleRate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_sample_rate, "field 'tvSampleRate'"), R.id.tv_sample_rate, "field 'tvSampleRate'", TextView.class);
    target.bitRate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.bit_rate, "field 'bitRate'"), R.id.bit_rate, "field 'bitRate'", TextView.class);
    target.bitRateSeekbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.bit_rate_seekbar, "field 'bitRateSeekbar'"), R.id.bit_rate_seekbar, "field 'bitRateSeekbar'", SeekBar.class);
    target.linearBitRate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.linear_bit_rate, "field 'linearBitRate'"), R.id.linear_bit_rate, "field 'linearBitRate'", LinearLayout.class);
    target.tvBitRate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_bit_rate, "field 'tvBitRate'"), R.id.tv_bit_rate, "field 'tvBitRate'", TextView.class);
    target.soundTrack = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.sound_track, "field 'soundTrack'"), R.id.sound_track, "field 'soundTrack'", TextView.class);
    // The mono and stereo options each get their own listener class; both forward the clicked view
    // to the activity, which can tell them apart by the view it receives.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_single_sound, "field 'tvSingleSound' and method 'onViewClicked'");
    target.tvSingleSound = ButterKnifeUtils.castView(view, R.id.tv_single_sound, "field 'tvSingleSound'", TextView.class);
    view.setOnClickListener(new TvSingleSoundClickListener(target));
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_double_sound, "field 'tvDoubleSound' and method 'onViewClicked'");
    target.tvDoubleSound = ButterKnifeUtils.castView(view, R.id.tv_double_sound, "field 'tvDoubleSound'", TextView.class);
    view.setOnClickListener(new TvDoubleSoundClickListener(target));
    // tvPlay is a clickable view of its own, separate from the llPlay container bound earlier, and
    // gets its own listener.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
    target.tvPlay = ButterKnifeUtils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    view.setOnClickListener(new TvPlayClickListener(target));
    // Export is the last view bound, so a click listener exists only once every field above has
    // been assigned.
    view = ButterKnifeUtils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
    target.tvExport = ButterKnifeUtils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
    view.setOnClickListener(new TvExportClickListener(target));
  }

  /**
   * Nothing is cleared here, so the bound fields and listeners stay in place.
   */
  @Override
  public void unbind() {
  }
}
