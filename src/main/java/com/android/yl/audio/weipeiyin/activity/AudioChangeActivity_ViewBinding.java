/*
 * Looks up each view of AudioChangeActivity's layout in the given source view and stores it in the
 * activity's matching public field. Seven of these views also get a ClickListener. The same view
 * object is kept in a private field here so unbind can detach that listener later. A ClickListener
 * holds the activity and passes each click it accepts to onViewClicked, so every tap on these
 * views ends in one method that tells them apart by id. The constructor must run before the
 * activity touches its view fields, and unbind may run only once.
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
 * Binds AudioChangeActivity's views to its fields; every clickable view gets a listener that
 * forwards to onViewClicked, which picks the action by view id. unbind clears the fields and
 * listeners again.
 */
public class AudioChangeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is null once unbind has run, which is how a second unbind is
     * detected.
     */
    private AudioChangeActivity target;
    /**
     * Clickable views kept only for unbind, which removes their listeners. Each is set in the
     * constructor at the point where its listener is attached.
     */
    private View viewImgBack, viewTvRightBtn, viewTvSpeaker, viewLlPlay, viewTvExport, viewTvChangeAudio, viewImgAddAudio;

    public AudioChangeActivity_ViewBinding(AudioChangeActivity target, View source) {
        this.target = target;
        // Reused for each clickable view. The view is looked up once, cast into the activity
        // field, remembered in its own field and given a listener, in that order.
        View view;
        target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
        // In this layout img_back, not ll_back, is the view wired to onViewClicked; llBack is
        // bound below without a listener.
        view = ButterKnifeUtils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = ButterKnifeUtils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // Each clickable view gets its own ClickListener instance rather than one shared object.
        view.setOnClickListener(new ClickListener(target));
        target.llBack = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.title = ButterKnifeUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
        target.tvRightBtn = ButterKnifeUtils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        viewTvRightBtn = view;
        view.setOnClickListener(new ClickListener(target));
        target.llPublicTitle = ButterKnifeUtils.findRequiredViewAsType(source, R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.recyclerView = ButterKnifeUtils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvBgMusic = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_bg_music, "field 'tvBgMusic'", TextView.class);
        target.relativeHead = ButterKnifeUtils.findRequiredViewAsType(source, R.id.relative_head, "field 'relativeHead'", RelativeLayout.class);
        // tvName is filled from the view with id tv_bg_name.
        target.tvName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_bg_name, "field 'tvName'", TextView.class);
        target.tvBgMusicName = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
        target.tvTitle = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_speaker, "field 'tvSpeaker' and method 'onViewClicked'");
        target.tvSpeaker = ButterKnifeUtils.castView(view, R.id.tv_speaker, "field 'tvSpeaker'", TextView.class);
        viewTvSpeaker = view;
        view.setOnClickListener(new ClickListener(target));
        // The play row is looked up by the id llPlay.
        view = ButterKnifeUtils.findRequiredView(source, R.id.llPlay, "field 'llPlay' and method 'onViewClicked'");
        target.llPlay = ButterKnifeUtils.castView(view, R.id.llPlay, "field 'llPlay'", LinearLayout.class);
        viewLlPlay = view;
        view.setOnClickListener(new ClickListener(target));
        target.tvPlay = ButterKnifeUtils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_export, "field 'tvExport' and method 'onViewClicked'");
        target.tvExport = ButterKnifeUtils.castView(view, R.id.tv_export, "field 'tvExport'", TextView.class);
        viewTvExport = view;
        view.setOnClickListener(new ClickListener(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_change_audio, "field 'tvChangeAudio' and method 'onViewClicked'");
        target.tvChangeAudio = ButterKnifeUtils.castView(view, R.id.tv_change_audio, "field 'tvChangeAudio'", TextView.class);
        viewTvChangeAudio = view;
        view.setOnClickListener(new ClickListener(target));
        target.imgHead = ButterKnifeUtils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", ImageView.class);
        target.relativeInfo = ButterKnifeUtils.findRequiredViewAsType(source, R.id.relative_info, "field 'relativeInfo'", RelativeLayout.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.img_add_audio, "field 'imgAddAudio' and method 'onViewClicked'");
        target.imgAddAudio = ButterKnifeUtils.castView(view, R.id.img_add_audio, "field 'imgAddAudio'", LinearLayout.class);
        viewImgAddAudio = view;
        view.setOnClickListener(new ClickListener(target));
        target.imgPlay = ButterKnifeUtils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
        target.progressBar = ButterKnifeUtils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first so this.target can be cleared before the fields
        // are. A second call then finds null and throws.
        AudioChangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Clearing these fields drops the activity's references to its views. The listener removal
        // below works on the views kept in this binding, which the activity no longer holds.
        target.statusBar = null;
        target.imgBack = null;
        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.llPublicTitle = null;
        target.recyclerView = null;
        target.tvBgMusic = null;
        target.relativeHead = null;
        target.tvName = null;
        target.tvBgMusicName = null;
        target.tvTitle = null;
        target.tvSpeaker = null;
        target.llPlay = null;
        target.tvPlay = null;
        target.tvExport = null;
        target.tvChangeAudio = null;
        target.imgHead = null;
        target.relativeInfo = null;
        target.imgAddAudio = null;
        target.imgPlay = null;
        target.progressBar = null;
        // Removing the listener drops the view's reference to its ClickListener, and through it to
        // the activity. The field is then cleared so this binding keeps no view either.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvRightBtn.setOnClickListener(null);
        viewTvRightBtn = null;
        viewTvSpeaker.setOnClickListener(null);
        viewTvSpeaker = null;
        viewLlPlay.setOnClickListener(null);
        viewLlPlay = null;
        viewTvExport.setOnClickListener(null);
        viewTvExport = null;
        viewTvChangeAudio.setOnClickListener(null);
        viewTvChangeAudio = null;
        viewImgAddAudio.setOnClickListener(null);
        viewImgAddAudio = null;
    }

    /**
     * Which clicks get through is decided by DebouncedClickListener; this subclass only routes an
     * accepted click to the activity.
     */
    static final class ClickListener extends DebouncedClickListener {
        final AudioChangeActivity target;

        ClickListener(AudioChangeActivity target) {
            this.target = target;
        }

        @Override
        public void onDebouncedClick(View view) {
            // The clicked view itself is passed on so onViewClicked can branch on its id.
            target.onViewClicked(view);
        }
    }
}
