/*
 * Connects an inflated AudioCutActivity layout to the activity's fields. The constructor searches
 * the given root view for each id, casts it to the field's type and writes it straight into the
 * activity. It also attaches a click listener to six views: ll_back, img_add_audio, ll_play,
 * tv_change_audio, tv_play and tv_export. Each listener keeps the activity and hands the clicked
 * view to its onViewClicked. The constructor must run after the content view exists, because every
 * lookup is marked required. unbind leaves everything in place, so the fields and listeners live
 * as long as the views do.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.widget.AudioEditView;

import app.click.ButterKnifeUtils;

public class AudioCutActivity_ViewBinding implements Unbinder {
    /**
     * The fields are assigned from this separate class, so on AudioCutActivity they must be
     * visible at least within the package. The string passed with each lookup names the field, and
     * also onViewClicked where a listener is bound.
     */
    public AudioCutActivity_ViewBinding(AudioCutActivity audioCutActivity, View view) {
        // statusBar is kept as a plain View, so it is the only lookup here with no castView step.
        audioCutActivity.statusBar = ButterKnifeUtils.findRequiredView(view, R.id.status_bar, "field 'statusBar'");
        audioCutActivity.imgBack = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_back, "field 'imgBack'"), R.id.img_back, "field 'imgBack'", ImageView.class);
        // A view that gets a click handler is looked up once into a local, so the same instance is
        // stored in the field and given the listener.
        View backView = ButterKnifeUtils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        audioCutActivity.llBack = ButterKnifeUtils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // BackClickListener is built with this activity, so its instanceof chain routes the click
        // to AudioCutActivity.onViewClicked.
        backView.setOnClickListener(new BackClickListener(audioCutActivity));
        audioCutActivity.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        audioCutActivity.tvRightBtn = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        audioCutActivity.llPublicTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        View addAudioView = ButterKnifeUtils.findRequiredView(view, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        // The cast target is LinearLayout, not ImageView, so the img_add_audio element in the
        // layout must be a LinearLayout for this cast to match.
        audioCutActivity.imgAddAudio = ButterKnifeUtils.castView(addAudioView, R.id.img_add_audio, "field 'imgAddAudio'", LinearLayout.class);
        // This listener and the four below it each only forward to onViewClicked, so all six bound
        // views end in one handler and differ only by the view they pass.
        addAudioView.setOnClickListener(new AddAudioClickListener(audioCutActivity));
        audioCutActivity.imgHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_head, "field 'imgHead'"), R.id.img_head, "field 'imgHead'", ImageView.class);
        audioCutActivity.imgPlay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.img_play, "field 'imgPlay'"), R.id.img_play, "field 'imgPlay'", ImageView.class);
        audioCutActivity.progressBar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        View playView = ButterKnifeUtils.findRequiredView(view, R.id.ll_play, "field 'llPlay' and method 'onViewClicked'");
        audioCutActivity.llPlay = ButterKnifeUtils.castView(playView, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        playView.setOnClickListener(new PlayClickListener(audioCutActivity));
        audioCutActivity.relativeHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.relative_head, "field 'relativeHead'"), R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        audioCutActivity.tvTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        audioCutActivity.tvSpeaker = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_speaker, "field 'tvSpeaker'"), R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
        audioCutActivity.tvName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        audioCutActivity.tvBgMusic = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_bg_music, "field 'tvBgMusic'"), R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        audioCutActivity.tvBgMusicName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_bg_music_name, "field 'tvBgMusicName'"), R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
        View changeAudioView = ButterKnifeUtils.findRequiredView(view, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
        audioCutActivity.tvChangeAudio = ButterKnifeUtils.castView(changeAudioView, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
        changeAudioView.setOnClickListener(new ChangeAudioClickListener(audioCutActivity));
        audioCutActivity.relativeInfo = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.relative_info, "field 'relativeInfo'"), R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
        audioCutActivity.tvTitleYpcj = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_title_ypcj, "field 'tvTitleYpcj'"), R.id.tv_title_ypcj, "field 'tvTitleYpcj'", TextView.class);
        // AudioEditView is the project's own widget, so the layout element must be that class for
        // the cast to hold.
        audioCutActivity.audioEditView = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.audio_edit_view, "field 'audioEditView'"), R.id.audio_edit_view, "field 'audioEditView'", AudioEditView.class);
        audioCutActivity.relativeEdit = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.relative_edit, "field 'relativeEdit'"), R.id.relative_edit, "field 'relativeEdit'", RelativeLayout.class);
        audioCutActivity.tvStartTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        audioCutActivity.tvEndTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        audioCutActivity.tvPlayTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(view, R.id.tv_play_time, "field 'tvPlayTime'"), R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
        // tv_play gets PreviewClickListener while ll_play above gets PlayClickListener; both reach
        // the same onViewClicked and differ only in the view passed.
        View previewView = ButterKnifeUtils.findRequiredView(view, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
        audioCutActivity.tvPlay = ButterKnifeUtils.castView(previewView, R.id.tv_play, "field 'tvPlay'", TextView.class);
        previewView.setOnClickListener(new PreviewClickListener(audioCutActivity));
        View exportView = ButterKnifeUtils.findRequiredView(view, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        audioCutActivity.tvExport = ButterKnifeUtils.castView(exportView, R.id.tv_export, "field 'tvExport'", TextView.class);
        // This is the last binding step: once it runs, every field the constructor sets has been
        // assigned.
        exportView.setOnClickListener(new ExportClickListener(audioCutActivity));
    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
