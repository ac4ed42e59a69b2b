/*
 * Binds every view field of MakeFragment by id and attaches click handlers to nine of those views.
 * Each handler is a separate DebouncedClickListener subclass whose onDebouncedClick calls
 * target.onClick, so MakeFragment.onClick receives the clicks of all nine views and must tell them
 * apart by the view it is passed. Plain fields are found with findRequiredView and type-checked
 * with castView. Clickable ones are found once into the local view, which then gets both the cast
 * and the listener. unbind clears nothing, so the fields and listeners stay in place after
 * unbinding.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.click.ButterKnifeUtils;

import com.android.yl.audio.weipeiyin.R;

import butterknife.Unbinder;

public class MakeFragment_ViewBinding implements Unbinder {
    /**
     * Every lookup is required, so the layout must contain each of these ids with a view of the
     * declared type.
     */
    public MakeFragment_ViewBinding(MakeFragment target, View source) {
        target.linearOption = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.linearOption, "field 'linearOption'"), R.id.linearOption, "field 'linearOption'", LinearLayout.class);
        target.relativeBottom = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.relativeBottom, "field 'relativeBottom'"), R.id.relativeBottom, "field 'relativeBottom'", LinearLayout.class);
        target.imgDubbingPlayerHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imgDubbingPlayerHead, "field 'imgDubbingPlayerHead'"), R.id.imgDubbingPlayerHead, "field 'imgDubbingPlayerHead'", ImageView.class);
        target.tvDubbingPlayerName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_dubbing_player_name, "field 'tvDubbingPlayerName'"), R.id.tv_dubbing_player_name, "field 'tvDubbingPlayerName'", TextView.class);
        target.tvSpeechRate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_speech_rate, "field 'tvSpeechRate'"), R.id.tv_speech_rate, "field 'tvSpeechRate'", TextView.class);
        // Reused for each clickable view, so the view stored in the field and the view that gets
        // the listener are always the same one.
        View view;
        // The description names both the field and onClick, because this view gets a click handler
        // as well as a field.
        view = ButterKnifeUtils.findRequiredView(source, R.id.LL_speech_rate, "field 'LLSpeechRate' and method 'onClick'");
        // The speech-rate row is a RelativeLayout, so castView with RelativeLayout.class is
        // required here.
        target.LLSpeechRate = ButterKnifeUtils.castView(view, R.id.LL_speech_rate, "field 'LLSpeechRate'", RelativeLayout.class);
        // Each clickable view gets its own wrapper instance, and every wrapper holds the same
        // target fragment.
        view.setOnClickListener(new SpeechRateClick(target));
        target.bgMusicHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.bgMusicHead, "field 'bgMusicHead'"), R.id.bgMusicHead, "field 'bgMusicHead'", ImageView.class);
        target.bgParamsHead = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.bgParamsHead, "field 'bgParamsHead'"), R.id.bgParamsHead, "field 'bgParamsHead'", ImageView.class);
        // statusBar is stored without castView because its field type is View.
        target.statusBar = ButterKnifeUtils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.llBack = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.ll_back, "field 'llBack'"), R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.title = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'");
        target.tvRightBtn = ButterKnifeUtils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        // Clicks on the right-hand title button go through RightBtnClick to the same onClick as
        // the other clickable views.
        view.setOnClickListener(new RightBtnClick(target));
        target.imgGoldMedal = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.imgGoldMedal, "field 'imgGoldMedal'"), R.id.imgGoldMedal, "field 'imgGoldMedal'", ImageView.class);
        target.tvIntonation = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_intonation, "field 'tvIntonation'"), R.id.tv_intonation, "field 'tvIntonation'", TextView.class);
        target.tvCouponMoney = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_coupon_money, "field 'tvCouponMoney'"), R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
        target.tvCouponType = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'"), R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
        target.relativeCouponType = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.relative_coupon_type, "field 'relativeCouponType'"), R.id.relative_coupon_type, "field 'relativeCouponType'", RelativeLayout.class);
        target.tvTimeDay = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_time_day, "field 'tvTimeDay'"), R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
        target.tvTimeHour = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_time_hour, "field 'tvTimeHour'"), R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
        target.tvTimeMin = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_time_min, "field 'tvTimeMin'"), R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
        target.tvTimeSec = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_time_sec, "field 'tvTimeSec'"), R.id.tv_time_sec, "field 'tvTimeSec'", TextView.class);
        // The new-user coupon area is clickable as a whole, while the coupon and countdown text
        // views inside it get no handler.
        view = ButterKnifeUtils.findRequiredView(source, R.id.relative_new_user_coupon, "field 'relativeNewUserCoupon' and method 'onClick'");
        target.relativeNewUserCoupon = ButterKnifeUtils.castView(view, R.id.relative_new_user_coupon, "field 'relativeNewUserCoupon'", RelativeLayout.class);
        view.setOnClickListener(new NewUserCouponClick(target));
        // The dubbing-player row is cast to RelativeLayout and its clicks go through
        // DubbingPlayerClick.
        view = ButterKnifeUtils.findRequiredView(source, R.id.LL_dubbing_player, "field 'LLDubbingPlayer' and method 'onClick'");
        target.LLDubbingPlayer = ButterKnifeUtils.castView(view, R.id.LL_dubbing_player, "field 'LLDubbingPlayer'", RelativeLayout.class);
        view.setOnClickListener(new DubbingPlayerClick(target));
        // etInput is bound without a listener, so any text watching is set up outside this
        // binding.
        target.etInput = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
        target.tvAiCreate = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_ai_create, "field 'tvAiCreate'"), R.id.tv_ai_create, "field 'tvAiCreate'", TextView.class);
        // tvClear and tvExample, next to the input, both forward to onClick, which must check
        // which view was clicked.
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
        target.tvClear = ButterKnifeUtils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        view.setOnClickListener(new ClearClick(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_example, "field 'tvExample' and method 'onClick'");
        target.tvExample = ButterKnifeUtils.castView(view, R.id.tv_example, "field 'tvExample'", TextView.class);
        view.setOnClickListener(new ExampleClick(target));
        target.tvTextNumber = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_text_number, "field 'tvTextNumber'"), R.id.tv_text_number, "field 'tvTextNumber'", TextView.class);
        target.linearInput = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.linearInput, "field 'linearInput'"), R.id.linearInput, "field 'linearInput'", LinearLayout.class);
        target.tvBgMusicName = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, R.id.tv_bg_music_name, "field 'tvBgMusicName'"), R.id.tv_bg_music_name, "field 'tvBgMusicName'", TextView.class);
        // The background-music row forwards through BgMusicClick; tvBgMusicName inside it gets no
        // handler.
        view = ButterKnifeUtils.findRequiredView(source, R.id.relative_bg_music, "field 'relativeBgMusic' and method 'onClick'");
        target.relativeBgMusic = ButterKnifeUtils.castView(view, R.id.relative_bg_music, "field 'relativeBgMusic'", RelativeLayout.class);
        view.setOnClickListener(new BgMusicClick(target));
        // tvPlay and tvSave are bound last and, like the others, reach onClick only through their
        // wrappers.
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onClick'");
        target.tvPlay = ButterKnifeUtils.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
        view.setOnClickListener(new PlayClick(target));
        view = ButterKnifeUtils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = ButterKnifeUtils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view.setOnClickListener(new SaveClick(target));
    }

    /**
     * Nothing is detached here, so the listeners keep their references to the fragment.
     */
    @Override
    public void unbind() {
    }
}
