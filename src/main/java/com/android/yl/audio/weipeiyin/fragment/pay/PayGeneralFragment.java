/*
 * Builds the general-membership pay screen's user header from values cached in SharedPrefs: the
 * stored user id, plus the "userinfo" and "userrich" JSON parsed by SharedHelpers.fromJson.
 * onCreate takes sourcePage from the arguments. onCreateView inflates the layout once, binds views
 * with ButterKnife, then fills in the avatar, nickname and VIP status text, or guest defaults when
 * the user id is empty. The userId read there is what onViewClicked later checks, so a header
 * click opens LoginActivity only for a guest.
 */
package com.android.yl.audio.weipeiyin.fragment.pay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.fragment.app.Fragment;

import app.util.SharedPrefs;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.bumptech.glide.Glide;

/**
 * Keeps no listener or request of its own, and every shown value is re-read from SharedPrefs on
 * each onCreateView, so the header reflects the prefs as they were when the view was last created.
 */
public class PayGeneralFragment extends Fragment {
    @BindView(R.id.img_vip_valid)
    public ImageView imgVipValid;
    @BindView(R.id.relative_user)
    public RelativeLayout relativeUser;
    @BindView(R.id.tv_vip_times)
    public TextView tvVipTimes;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.img_lock)
    public ImageView imgLock;
    @BindView(R.id.tv_lock_tips)
    public TextView tvLockTips;
    public View rootView;
    /**
     * Set in onCreateView from SharedPrefs, where an empty string means a guest; it is null until
     * onCreateView first runs, and TextUtils.isEmpty also treats that as a guest.
     */
    public String userId;
    /**
     * Passed to LoginActivity on click; stays "" unless onCreate finds non-null arguments.
     */
    public String sourcePage = "";

    /**
     * VIP type taken from userrich, where "4" selects the lifetime text in onCreateView; it stays
     * null when no userrich JSON parses.
     */
    public String vipType;

    public PayGeneralFragment() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the arguments are null the "" default is kept. If they have no "sourcePage" key, Bundle.getString
        // returns null and replaces the default.
        if (getArguments() != null) {
            sourcePage = getArguments().getString("sourcePage");

        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated only once per instance and reused on later calls to onCreateView, so binding
        // and text setting run again on the same tree.
        if (rootView == null) {
            rootView = layoutInflater.inflate(2131427491, viewGroup,false);
        }
        ButterKnife.bind(this,rootView);

        // Read again on each onCreateView, so a login completed elsewhere takes effect the next
        // time the view is created.
        userId = SharedPrefs.getString2(BaseApplication.instance, "userId", "");

        // Parsed before the login check, so vipType is set even for a guest when userrich JSON is
        // cached.
        LoginWechatResponse.UserrichBean userrichBean = SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.instance, "userrich", ""), LoginWechatResponse.UserrichBean.class);
        if (null != userrichBean) {
            vipType = userrichBean.getViptype();
        }

        LoginWechatResponse.UserinfoBean userinfoBean = SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.instance, "userinfo", ""), LoginWechatResponse.UserinfoBean.class);

        if (!TextUtils.isEmpty(userId)) {
            if (null != userinfoBean) {
                String imgUrl = userinfoBean.getAvatar();
                // Glide shows the placeholder while loading and the error drawable if the avatar
                // fails, and caches to disk with DiskCacheStrategy.ALL; circleCrop wraps the
                // request before into.
                SharedHelpers.circleCrop(Glide.with(this).load(imgUrl)
                        .centerCrop()
                        .placeholder(2131165411)
                        .error(2131165434)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imgHead);
                String nickName = userinfoBean.getNickname();
                tvName.setText(nickName);
            }
            // userrich is parsed a second time here instead of reusing userrichBean; both reads
            // use the same key, so they give the same values.
            LoginWechatResponse.UserrichBean userrich = SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.instance, "userrich", ""), LoginWechatResponse.UserrichBean.class);
            if (null != userrich) {
                String viptime = userrich.getViptime();

                // Keeps only the first 10 characters: a 19-character value is cut to its leading
                // 10, while a value of 10 or fewer is shown whole.
                if (viptime.length() > 10) {
                    viptime = viptime.substring(0, 10);
                }
                vipType = userrich.getViptype();
                // Which text shows depends only on AppUtils.isValidVip, not on viptime; the expiry
                // text is set first and then replaced by "已开通终身vip" (lifetime VIP active) when the
                // type is "4".
                if(AppUtils.isValidVip()){
                    tvVipTimes.setText("有效期至 " + viptime);
                    if("4".equals(vipType)){
                        tvVipTimes.setText("已开通终身vip");
                    }
                }else {
                    // Non-VIP users see the invitation to become a member, the same text a guest
                    // gets.
                    tvVipTimes.setText("开通会员尊享以下特权");
                }
            }
        } else {
            // Guests get the placeholder drawable loaded directly and circle-cropped, plus the
            // name "游客" (guest).
            SharedHelpers.circleCrop( Glide.with(this).load(2131165411).centerCrop())
                    .into(imgHead);
            tvName.setText("游客");
            tvVipTimes.setText("开通会员尊享以下特权");
        }
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.relative_user)
    public void onViewClicked() {
        // A click from a logged-in user does nothing; only a guest is sent to LoginActivity,
        // together with the sourcePage from the arguments.
        if (TextUtils.isEmpty(userId)) {
            LoginActivity.start(requireActivity(), "3", sourcePage);

        }
    }
}
