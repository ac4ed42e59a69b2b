/*
 * Tool-box screen with a title bar set up in onCreateView and eight image buttons. onViewClicked
 * maps each button by view id to the start of one audio or video activity, followed by a report of
 * the tool name through AppHelper.reportToolButtonClick. ToolFragment_ViewBinding fills the fields
 * and attaches one listener class per button, and each listener forwards to onViewClicked. Only
 * the voice-change button is gated: for one channel value it first requires a logged-in user with
 * a stored phone number, and otherwise sends the user to login or phone binding. The remaining
 * lifecycle overrides only call super.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.SharedPrefs;
import app.util.ViewUtils;
import app.util.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.AudioAddMusicActivity;
import com.android.yl.audio.weipeiyin.activity.AudioChangeActivity;
import com.android.yl.audio.weipeiyin.activity.AudioCutActivity;
import com.android.yl.audio.weipeiyin.activity.AudioFormatConversionActivity;
import com.android.yl.audio.weipeiyin.activity.AudioModifyActivity;
import com.android.yl.audio.weipeiyin.activity.AudioSplitActivity;
import com.android.yl.audio.weipeiyin.activity.AudioVolUpActivity;
import com.android.yl.audio.weipeiyin.activity.BindPhoneActivity;
import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.activity.VideoWatermarkActivity;

/**
 * 工具箱
 */
public class ToolFragment extends Fragment {


    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.img_gszh)
    public ImageView imgGszh;
    @BindView(R.id.img_yppj)
    public ImageView imgYppj;
    @BindView(R.id.img_ylfd)
    public ImageView imgYlfd;
    @BindView(R.id.img_qsy)
    public ImageView imgQsy;
    @BindView(R.id.img_tsyx)
    public ImageView imgTsyx;
    @BindView(R.id.img_bjy)
    public ImageView imgBjy;
    @BindView(R.id.img_ypcj)
    public ImageView imgYpcj;
    @BindView(R.id.img_ypxg)
    public ImageView imgYpxg;


    public View rootView;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept in rootView, so a recreated view reuses it and is
        // bound again below.
        if (rootView == null) {
            rootView = inflater.inflate(2131427495, container, false);
        }
        ButterKnife.bind(this, rootView);
        ViewUtils.setViewsHeight(statusBar);

        // INVISIBLE rather than GONE, so the back icon and right button keep their space in the
        // title bar and the title stays where the layout places it.
        imgBack.setVisibility(View.INVISIBLE);
        tvRightBtn.setVisibility(View.INVISIBLE);
        title.setText("特色功能");

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @OnClick({R.id.img_gszh, R.id.img_yppj, R.id.img_ylfd, R.id.img_qsy, R.id.img_tsyx, R.id.img_bjy, R.id.img_ypcj, R.id.img_ypxg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_gszh://格式转换
                // requireActivity throws IllegalStateException if the fragment is detached. Each
                // case starts its activity first and then reports the tool name.
                requireActivity().startActivity(new Intent(requireActivity(), AudioFormatConversionActivity.class));
                AppHelper.reportToolButtonClick("格式转换");
                break;
            case R.id.img_yppj://作品拼接
                requireActivity().startActivity(new Intent(requireActivity(), AudioSplitActivity.class));
                AppHelper.reportToolButtonClick("作品拼接");
                break;
            case R.id.img_ylfd://音量放大
                requireActivity().startActivity(new Intent(requireActivity(), AudioVolUpActivity.class));
                AppHelper.reportToolButtonClick("音量放大");
                break;
            case R.id.img_qsy://去水印
                requireActivity().startActivity(new Intent(requireActivity(), VideoWatermarkActivity.class));
                AppHelper.reportToolButtonClick("去水印");
                break;
            case R.id.img_tsyx://音频变声
                // The login and phone checks apply only when the stored channel equals "112012";
                // for any other channel the voice-change activity opens directly.
                if ("112012".equals(SharedPrefs.getChannel(getActivity()))){
                    if (!SharedPrefs.isLoggedIn(getActivity())){
                        // If the user is not logged in, this opens the login screen with two empty
                        // strings and returns, so neither the activity start nor the report runs.
                        LoginActivity.start(getActivity(),"","");
                        return;
                    }else{
                        // A logged-in user with an empty or null stored phone is sent to
                        // BindPhoneActivity with pageType 0 and isHideSkip true, and the method
                        // returns before the tool opens.
                        if (TextUtils.isEmpty(SharedPrefs.getUserPhone(getActivity()))){
                            Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                            intent.putExtra("pageType",0);
                            intent.putExtra("isHideSkip",true);
                            startActivity(intent);
                            return;
                        }
                    }
                }
                // Reached when the channel differs, or when the user is logged in and has a phone
                // number.
                requireActivity().startActivity(new Intent(requireActivity(), AudioChangeActivity.class));
                AppHelper.reportToolButtonClick("音频变声");
                break;
            case R.id.img_bjy://背景音乐
                requireActivity().startActivity(new Intent(requireActivity(), AudioAddMusicActivity.class));
                AppHelper.reportToolButtonClick("加背景音");
                break;
            case R.id.img_ypcj://音频裁剪
                requireActivity().startActivity(new Intent(requireActivity(), AudioCutActivity.class));
                AppHelper.reportToolButtonClick("音频裁剪");
                break;
            case R.id.img_ypxg://音频修改
                requireActivity().startActivity(new Intent(requireActivity(), AudioModifyActivity.class));
                AppHelper.reportToolButtonClick("音频修改");
                break;
        }
    }
}
