/*
 * Binds the views of EditVoiceActivity's screen to the activity's public fields by looking up each
 * id in the root view passed in. It attaches a DebouncedClickListener to ten of those views:
 * llBack, relativeBgMusic, the add and delete images for the music delay, the text delay and the
 * text loop delay, tvPlayMusic and btnCompose. All ten listeners call the same
 * activity.onClick(View) and pass the clicked view, so that one method is where the ten views are
 * told apart. The constructor has to finish before the activity touches any of these fields.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.android.yl.audio.weipeiyin.R;
import butterknife.Unbinder;

import app.click.ButterKnifeUtils;
import app.click.DebouncedClickListener;

public class EditVoiceActivity_ViewBinding implements Unbinder {
    public EditVoiceActivity_ViewBinding(EditVoiceActivity activity, View view) {
        // The header ids used here (back container, right button, title bar, status bar, back
        // image) are the same numbers that DubbingPlayerActivity_ViewBinding looks up. Both
        // layouts therefore need views that carry these ids.
        View view2 = ButterKnifeUtils.findRequiredView(view, 2131231175, "field 'llBack' and method 'onClick'");

        // view2 is kept after the lookup so that the listener can be attached once the field has
        // been set from it.
        activity.llBack = ButterKnifeUtils.findRequiredViewAsType(view2, 2131231175, "field 'llBack'", LinearLayout.class);

        // The view calls DebouncedClickListener's onClick, which this subclass does not override.
        // Unlike in DubbingPlayerActivity_ViewBinding, the clicked view is passed on here, because
        // this activity's onClick takes a View.
        view2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View param1View) {
                activity.onClick(param1View);
            }
        });


        // The title ID comes from R, not from a numeric literal. It must still match
        // the title view in the layout.
        activity.title = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, R.id.title, "field 'title'"),
                R.id.title, "field 'title'", TextView.class);

        activity.tvRightBtn = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231738, "field 'tvRightBtn'"),
                2131231738, "field 'tvRightBtn'", TextView.class);

        activity.llPublicTitle = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231228, "field 'llPublicTitle'"),
                2131231228, "field 'llPublicTitle'", LinearLayout.class);

        // seekbarAnchorVolume and tvAnchorVolume are only bound here; no listener is set on the
        // SeekBar in this class. Any reaction to dragging it has to be attached by the activity
        // itself.
        activity.seekbarAnchorVolume = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231442, "field 'seekbarAnchorVolume'"),
                2131231442, "field 'seekbarAnchorVolume'", SeekBar.class);

        activity.tvAnchorVolume = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231587, "field 'tvAnchorVolume'"),
                2131231587, "field 'tvAnchorVolume'", TextView.class);

        activity.textBgMusicTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231534, "field 'textBgMusicTips'"),
                2131231534, "field 'textBgMusicTips'", TextView.class);

        activity.imgMusicRight = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231040, "field 'imgMusicRight'"),
                2131231040, "field 'imgMusicRight'", ImageView.class);

        activity.tvBgMusicName = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231595, "field 'tvBgMusicName'"),
                2131231595, "field 'tvBgMusicName'", TextView.class);

        // relativeBgMusic is the only RelativeLayout bound. Like llBack, it is fetched once as a
        // plain View so that the same lookup serves both the field and its listener.
        View view3 = ButterKnifeUtils.findRequiredView(view, 2131231372, "field 'relativeBgMusic' and method 'onClick'");
        activity.relativeBgMusic = ButterKnifeUtils.findRequiredViewAsType(view3, 2131231372, "field 'relativeBgMusic'",
                RelativeLayout.class);

        view3.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View param1View) {
                activity.onClick(param1View);
            }
        });

        activity.bgMusicReduceTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131230840, "field 'bgMusicReduceTips'"),
                2131230840, "field 'bgMusicReduceTips'", TextView.class);

        // Neither Switch, switchBgReduce nor switchMusicLoop, gets a listener in this binding. Any
        // reaction to toggling them lies outside this class.
        activity.switchBgReduce = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231505, "field 'switchBgReduce'"),
                2131231505, "field 'switchBgReduce'", Switch.class);

        activity.musicLoopTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231301, "field 'musicLoopTips'"),
                2131231301, "field 'musicLoopTips'", TextView.class);

        activity.switchMusicLoop = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231507, "field 'switchMusicLoop'"),
                2131231507, "field 'switchMusicLoop'", Switch.class);

        activity.musicDelayTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231299, "field 'musicDelayTips'"),
                2131231299, "field 'musicDelayTips'", TextView.class);

        activity.tvMusicDelay = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231685, "field 'tvMusicDelay'"),
                2131231685, "field 'tvMusicDelay'", TextView.class);

        activity.musicDelaySecond = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231298, "field 'musicDelaySecond'"),
                2131231298, "field 'musicDelaySecond'", TextView.class);

        // From here on, the local view4 is reused for every clickable view. None of the listeners
        // reads view4; each one gets the clicked view as param1View, so reassigning view4 does not
        // change what an earlier listener sees. A listener that referred to view4 would not
        // compile, because view4 is not effectively final.
        View view4 = ButterKnifeUtils.findRequiredView(view, 2131231017, "field 'imgBgDelayDel' and method 'onClick'");

        activity.imgBgDelayDel = ButterKnifeUtils.findRequiredViewAsType(view4, 2131231017, "field 'imgBgDelayDel'",
                ImageView.class);

        // imgBgDelayDel and imgBgDelayAdd both forward to the same onClick(View). Telling delete
        // from add is therefore left to that method, which can compare the passed view with the
        // fields bound here.
        view4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View param1View) {
                activity.onClick(param1View);
            }
        });

        view4 = ButterKnifeUtils.findRequiredView(view, 2131231016, "field 'imgBgDelayAdd' and method 'onClick'");
        activity.imgBgDelayAdd = ButterKnifeUtils.findRequiredViewAsType(view4, 2131231016, "field 'imgBgDelayAdd'",
                ImageView.class);

        view4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View param1View) {
                activity.onClick(param1View);
            }
        });

        // The text delay group repeats the music delay layout: a tips text, a value text, a
        // seconds text, and then a delete and an add image, each of the two images with its own
        // listener.
        activity.textDelayTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231536, "field 'textDelayTips'"),
                2131231536, "field 'textDelayTips'", TextView.class);

        activity.tvTextDelay = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231773, "field 'tvTextDelay'"),
                2131231773, "field 'tvTextDelay'", TextView.class);

        activity.textDelaySecond = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231535, "field 'textDelaySecond'"),
                2131231535, "field 'textDelaySecond'", TextView.class);

        view4 = ButterKnifeUtils.findRequiredView(view, 2131231064, "field 'imgTextDelayDel' and method 'onClick'");
        activity.imgTextDelayDel = ButterKnifeUtils.findRequiredViewAsType(view4, 2131231064, "field 'imgTextDelayDel'",
                ImageView.class);

        // As with the music delay pair, the delete and add images for the text delay reach the
        // activity only through onClick(View) with the clicked view.
        view4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View param1View) {
                activity.onClick(param1View);
            }
        });

        view4 = ButterKnifeUtils.findRequiredView(view, 2131231063, "field 'imgTextDelayAdd' and method 'onClick'");
        activity.imgTextDelayAdd = ButterKnifeUtils.findRequiredViewAsType(view4, 2131231063, "field 'imgTextDelayAdd'",
                ImageView.class);

        view4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View param1View) {
                activity.onClick(param1View);
            }
        });

        // The background volume group, seekbarBgVolume with its texts and the linearBgVolum
        // container, is bound without any listener.
        activity.tvBgVolumeTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231598, "field 'tvBgVolumeTips'"),
                2131231598, "field 'tvBgVolumeTips'", TextView.class);

        activity.seekbarBgVolume = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231443, "field 'seekbarBgVolume'"),
                2131231443, "field 'seekbarBgVolume'", SeekBar.class);

        activity.tvBgVolume = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231597, "field 'tvBgVolume'"),
                2131231597, "field 'tvBgVolume'", TextView.class);

        activity.linearBgVolum = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231136, "field 'linearBgVolum'"),
                2131231136, "field 'linearBgVolum'", LinearLayout.class);

        // tvPlayMusic is a TextView, yet it is clickable because a listener is attached to it
        // directly rather than relying on a Button type.
        view4 = ButterKnifeUtils.findRequiredView(view, 2131231716, "field 'tvPlayMusic' and method 'onClick'");
        activity.tvPlayMusic = ButterKnifeUtils.findRequiredViewAsType(view4, 2131231716, "field 'tvPlayMusic'",
                TextView.class);

        view4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View param1View) {
                activity.onClick(param1View);
            }
        });

        // seekbarProgress, tvStartTime and tvAllTime are bound without listeners, so any update of
        // progress or time has to come from the activity.
        activity.seekbarProgress = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231446, "field 'seekbarProgress'"),
                2131231446, "field 'seekbarProgress'", SeekBar.class);

        activity.tvStartTime = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231761, "field 'tvStartTime'"),
                2131231761, "field 'tvStartTime'", TextView.class);

        activity.tvAllTime = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231586, "field 'tvAllTime'"),
                2131231586, "field 'tvAllTime'", TextView.class);

        // btnCompose is the only field bound as a Button, and it routes through the same
        // onClick(View) as the image and text views.
        view4 = ButterKnifeUtils.findRequiredView(view, 2131230859, "field 'btnCompose' and method 'onClick'");
        activity.btnCompose = ButterKnifeUtils.findRequiredViewAsType(view4, 2131230859, "field 'btnCompose'",
                Button.class);

        view4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View param1View) {
                activity.onClick(param1View);
            }
        });

        activity.textLoopDelayTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231541, "field 'textLoopDelayTips'"),
                2131231541, "field 'textLoopDelayTips'", TextView.class);

        activity.tvTextLoopDelay = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231774, "field 'tvTextLoopDelay'"),
                2131231774, "field 'tvTextLoopDelay'", TextView.class);

        activity.textLoopDelaySecond = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231540, "field 'textLoopDelaySecond'"),
                2131231540, "field 'textLoopDelaySecond'", TextView.class);

        // The text loop delay add and delete images are the last pair with listeners, and they
        // follow the same pattern as the music delay and text delay pairs.
        view4 = ButterKnifeUtils.findRequiredView(view, 2131231066, "field 'imgTextLoopDelayDel' and method 'onClick'");
        activity.imgTextLoopDelayDel = ButterKnifeUtils.findRequiredViewAsType(view4, 2131231066, "field 'imgTextLoopDelayDel'",
                ImageView.class);

        view4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View param1View) {
                activity.onClick(param1View);
            }
        });

        view4 = ButterKnifeUtils.findRequiredView(view, 2131231065, "field 'imgTextLoopDelayAdd' and method 'onClick'");
        activity.imgTextLoopDelayAdd = ButterKnifeUtils.findRequiredViewAsType(view4, 2131231065, "field 'imgTextLoopDelayAdd'",
                ImageView.class);

        view4.setOnClickListener(new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View param1View) {
                activity.onClick(param1View);
            }
        });

        // The string passed with each lookup repeats the field name exactly as it is spelled on
        // the activity, musicDelayTipsDetial included. Renaming a field means changing both the
        // assignment and its string.
        activity.musicDelayTipsDetial = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231300, "field 'musicDelayTipsDetial'"),
                2131231300, "field 'musicDelayTipsDetial'", TextView.class);

        activity.textDelayTipsDetails = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231537, "field 'textDelayTipsDetails'"),
                2131231537, "field 'textDelayTipsDetails'", TextView.class);

        // statusBar is declared as a plain View, so it needs no type argument, just as in
        // DubbingPlayerActivity_ViewBinding.
        activity.statusBar = ButterKnifeUtils.findRequiredView(view, 2131231497, "field 'statusBar'");
        activity.imgBack = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231015, "field 'imgBack'"),
                2131231015, "field 'imgBack'", ImageView.class);

        activity.tvAnchorVolumeTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131231588, "field 'tvAnchorVolumeTips'"),
                2131231588, "field 'tvAnchorVolumeTips'", TextView.class);

        // checkboxAddWhiteAudio is bound as AppCompatCheckBox with no listener. The activity reads
        // its state or listens to it on its own.
        activity.checkboxAddWhiteAudio = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131230884, "field 'checkboxAddWhiteAudio'"),
                2131230884, "field 'checkboxAddWhiteAudio'", AppCompatCheckBox.class);

        activity.addWhiteAudioTips = ButterKnifeUtils.findRequiredViewAsType(ButterKnifeUtils.findRequiredView(view, 2131230799, "field 'addWhiteAudioTips'"),
                2131230799, "field 'addWhiteAudioTips'", TextView.class);

    }

    /**
     * Nothing is cleared here, so the bound fields and listeners stay in place.
     */
    @Override
    public void unbind() {
    }
}
