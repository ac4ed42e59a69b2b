/*
 * Looks up each view of AudioFormatConversionActivity's layout in the given source view and stores
 * it in the activity's matching public field. Five views get their own ClickListener, and each of
 * them is also kept in a private field so unbind can remove the listener again. A ClickListener
 * holds the activity and sends every click it accepts to onViewClicked, which has to tell the
 * views apart by id. unbind may be called only once per binding.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;
import com.android.yl.audio.weipeiyin.R;

/**
 * Binds AudioFormatConversionActivity's views to its fields; every clickable view gets a listener
 * that forwards to onViewClicked, which picks the action by view id. unbind clears the fields and
 * listeners again.
 */
public class AudioFormatConversionActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees that and throws.
     */
    private AudioFormatConversionActivity target;
    /**
     * Views that carry a listener, held only so unbind can detach it.
     */
    private View viewLlBack, viewImgAddAudio, viewLlPlay, viewTvChangeAudio, viewTvExport;

    public AudioFormatConversionActivity_ViewBinding(AudioFormatConversionActivity target, View source) {
        this.target = target;
        View view;
        target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        target.imgBack = ButterKnifeUtils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // Here the back row ll_back takes the click, while img_back is only stored.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = ButterKnifeUtils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        viewLlBack = view;
        view.setOnClickListener(new ClickListener(target));
        target.title = ButterKnifeUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        target.imgAddAudio = ButterKnifeUtils.castView(view, R.id.img_add_audio, "field 'imgAddAudio'", LinearLayout.class);
        viewImgAddAudio = view;
        view.setOnClickListener(new ClickListener(target));
        // This layout uses the ids img_head for the avatar and progressBar for the loading
        // indicator.
        target.imgHead = ButterKnifeUtils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
        target.imgPlay = ButterKnifeUtils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = ButterKnifeUtils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // A tap on the play row reaches onViewClicked with the id ll_play.
        view = ButterKnifeUtils.findRequiredView(source, R.id.ll_play, "field 'llPlay' and method 'onViewClicked'");
        target.llPlay = ButterKnifeUtils.castView(view, R.id.ll_play, "field 'llPlay'", LinearLayout.class);
        viewLlPlay = view;
        view.setOnClickListener(new ClickListener(target));
        target.relativeHead = ButterKnifeUtils.findRequiredViewAsType(source, R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        target.tvTitle = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSpeaker = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
        target.tvName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBgMusic = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        target.tvBgMusicName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
        target.tvChangeAudio = ButterKnifeUtils.castView(view, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
        viewTvChangeAudio = view;
        view.setOnClickListener(new ClickListener(target));
        target.relativeInfo = ButterKnifeUtils.findRequiredViewAsType(source, R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
        // recyclerView is only stored; nothing here sets an adapter or listener on it.
        target.recyclerView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        target.tvExport = ButterKnifeUtils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
        viewTvExport = view;
        // Each clickable view gets a separate ClickListener instance.
        view.setOnClickListener(new ClickListener(target));
    }

    @Override
    public void unbind() {
        AudioFormatConversionActivity target = this.target;
        // Guards against a second unbind, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // All field references are cleared first, then the listeners. The kept views are still
        // reachable here because this binding holds them, not the activity.
        target.statusBar = null;
        target.imgBack = null;
        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.llPublicTitle = null;
        target.imgAddAudio = null;
        target.imgHead = null;
        target.imgPlay = null;
        target.progressBar = null;
        target.llPlay = null;
        target.relativeHead = null;
        target.tvTitle = null;
        target.tvSpeaker = null;
        target.tvName = null;
        target.tvBgMusic = null;
        target.tvBgMusicName = null;
        target.tvChangeAudio = null;
        target.relativeInfo = null;
        target.recyclerView = null;
        target.tvExport = null;
        // setOnClickListener(null) breaks the view's link to the ClickListener, and through it to
        // the activity, before the field is nulled.
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewImgAddAudio.setOnClickListener(null);
        viewImgAddAudio = null;
        viewLlPlay.setOnClickListener(null);
        viewLlPlay = null;
        viewTvChangeAudio.setOnClickListener(null);
        viewTvChangeAudio = null;
        viewTvExport.setOnClickListener(null);
        viewTvExport = null;
    }

    /**
     * Keeps a final reference to the activity; the superclass decides which clicks reach
     * onDebouncedClick.
     */
    static final class ClickListener extends DebouncedClickListener {
        final AudioFormatConversionActivity target;

        ClickListener(AudioFormatConversionActivity target) {
            this.target = target;
        }

        @Override
        public void onDebouncedClick(View view) {
            // The clicked view itself is passed so its id selects the action.
            target.onViewClicked(view);
        }
    }
}
