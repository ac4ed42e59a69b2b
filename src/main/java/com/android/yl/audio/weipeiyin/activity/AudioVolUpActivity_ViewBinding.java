/*
 * Connects a layout's views to an AudioVolUpActivity's fields while this object is being
 * constructed, so those fields are usable only from the end of the constructor until unbind. Six
 * of the views also get a click listener, and each of those views is kept in a field here so
 * unbind can still reach it after the target's fields are nulled. All listeners share one target
 * and end in the same onViewClicked call. unbind may run once per binding.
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
import app.click.DebouncedClickListener;
import com.android.yl.audio.weipeiyin.R;

/**
 * Binds AudioVolUpActivity's views to its fields; every clickable view gets a listener that
 * forwards to onViewClicked, which picks the action by view id. unbind clears the fields and
 * listeners again.
 */
public class AudioVolUpActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind; a null value is how unbind detects
     * a second call.
     */
    private AudioVolUpActivity target;
    /**
     * The six views that received click listeners, held here because unbind nulls the target's own
     * fields before detaching listeners.
     */
    private View viewLlBack, viewImgAddAudio, viewTvChangeAudio, viewLlPlay, viewTvPlay, viewTvExport;

    public AudioVolUpActivity_ViewBinding(AudioVolUpActivity target, View source) {
        this.target = target;
        View view;
        target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // Clickable views are found as a plain View, cast in a second step and saved locally;
        // views without a listener are found and cast in one call.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = ButterKnifeUtils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        // Every one of the six listeners forwards to the same onViewClicked, so that method has to
        // tell the views apart by id.
        view.setOnClickListener(new ClickListener(target));
        target.title = ButterKnifeUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        target.imgAddAudio = ButterKnifeUtils.castView(view, R.id.img_add_audio, "field 'imgAddAudio'", LinearLayout.class);
        viewImgAddAudio = view;
        view.setOnClickListener(new ClickListener(target));
        target.relativeInfo = ButterKnifeUtils.findRequiredViewAsType(source, R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
        target.imgHead = ButterKnifeUtils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.tvTitle = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBgMusicName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
        target.tvChangeAudio = ButterKnifeUtils.castView(view, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
        viewTvChangeAudio = view;
        view.setOnClickListener(new ClickListener(target));
        target.imgPlay = ButterKnifeUtils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = ButterKnifeUtils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'onViewClicked'");
        target.llPlay = ButterKnifeUtils.castView(view, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        viewLlPlay = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvVolume = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
        target.seekbarVolume = ButterKnifeUtils.findRequiredViewAsType(source, R.id.seekbar_volume, "field 'seekbarVolume'", SeekBar.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onViewClicked'");
        target.tvPlay = ButterKnifeUtils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
        viewTvPlay = view;
        view.setOnClickListener(new ClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        target.tvExport = ButterKnifeUtils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
        viewTvExport = view;
        view.setOnClickListener(new ClickListener(target));
    }

    @Override
    public void unbind() {
        AudioVolUpActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before any field is touched, so the binding counts as used even
        // if a later step fails.
        this.target = null;
        target.statusBar = null;
        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.imgAddAudio = null;
        target.relativeInfo = null;
        target.imgHead = null;
        target.tvTitle = null;
        target.tvName = null;
        target.tvBgMusicName = null;
        target.tvChangeAudio = null;
        target.imgPlay = null;
        target.progressBar = null;
        target.llPlay = null;
        target.tvVolume = null;
        target.seekbarVolume = null;
        target.tvPlay = null;
        target.tvExport = null;
        // Listeners are detached through the saved views, since the target fields above are
        // already null; this also lets go of each listener's reference to the activity.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewImgAddAudio.setOnClickListener(null);
        viewImgAddAudio = null;
        viewTvChangeAudio.setOnClickListener(null);
        viewTvChangeAudio = null;
        viewLlPlay.setOnClickListener(null);
        viewLlPlay = null;
        viewTvPlay.setOnClickListener(null);
        viewTvPlay = null;
        viewTvExport.setOnClickListener(null);
        viewTvExport = null;
    }

    /**
     * Holds the activity until unbind removes the listener from its view.
     */
    static final class ClickListener extends DebouncedClickListener {
        final AudioVolUpActivity target;

        ClickListener(AudioVolUpActivity target) {
            this.target = target;
        }

        @Override
        public void onDebouncedClick(View view) {
            target.onViewClicked(view);
        }
    }
}
