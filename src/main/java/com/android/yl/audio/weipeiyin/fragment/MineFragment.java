/*
 * Builds the account screen. It inflates and binds a reused root view, refreshes profile, coin and
 * membership display on every resume, and sends each tap to another screen, often behind a login
 * check. onResume calls updateUserInfo, which restarts the notice request and reads the "userId",
 * "userinfo" and "userrich" preference strings, then starts an activity report whose results go to
 * LoginResultConsumer. The userId stored there is the value onClick tests to choose between the
 * login screen and the target screen. onDestroyView disposes both stored subscriptions, dismisses
 * the clear-cache dialog if it is showing, and shuts down the cleanup executor.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.fragment.app.Fragment;

import app.util.AppUtils;
import app.util.SharedPrefs;
import app.api.ApiClient;
import app.listeners.CacheCleanupTask;
import app.listeners.ErrorPrintConsumer;
import app.listeners.LoginResultConsumer;
import app.listeners.ThrowablePrintConsumer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.activity.Bill2Activity;
import com.android.yl.audio.weipeiyin.activity.BuyTextNumActivity;
import com.android.yl.audio.weipeiyin.activity.BuyingGoldActivity;
import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;
import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.activity.OrderLiveActivity;
import com.android.yl.audio.weipeiyin.activity.ReportListActivity;
import com.android.yl.audio.weipeiyin.activity.ServiceNewActivity;
import com.android.yl.audio.weipeiyin.activity.SettingActivity;
import com.android.yl.audio.weipeiyin.activity.UserInfoActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.android.yl.audio.weipeiyin.widget.MarqueeText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import network.NetworkUtils;
import io.reactivex.internal.disposables.DisposableHelper;
import app.util.AppHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Observable;

/**
 * ButterKnife injects the views below by the numbered resource ids, which is why they are
 * non-private fields; they are only valid after onCreateView has called bind.
 */
public class MineFragment extends Fragment {

    @BindView(2131428129)
    public ImageView imgHead;
    @BindView(2131428349)
    public TextView tvUserName;
    @BindView(2131428305)
    public TextView tvUserType;
    @BindView(2131428172)
    public ImageView goldCionImage;
    @BindView(2131428342)
    public TextView tvGoldNum;
    @BindView(2131428159)
    public LinearLayout relativeGoldCion;
    @BindView(2131428197)
    public ImageView personWorksImage;
    @BindView(2131428327)
    public TextView tvInviteCode;
    @BindView(2131428155)
    public LinearLayout relativePersonWorks;
    @BindView(2131428422)
    public ImageView vipCrownIcon2;
    @BindView(2131428350)
    public TextView tvVipTime;
    @BindView(2131428192)
    public ImageView openVipImage;
    @BindView(2131427855)
    public LinearLayout llOpenVipItem;
    @BindView(2131428324)
    public View statusBar;
    @BindView(2131428125)
    public RelativeLayout rlUserInfo;
    @BindView(2131428202)
    public LinearLayout linearMyId;
    @BindView(2131428200)
    public LinearLayout linearMyIdSuggestion;
    @BindView(2131427879)
    public LinearLayout llSvipTextNum;
    @BindView(2131231393)
    public ImageView relativeVip;

    /**
     * Null until the clear-cache dialog is first confirmed, and null again after onDestroyView
     * shuts it down.
     */
    public ExecutorService executor;
    @BindView(2131427877)
    public LinearLayout llService;
    @BindView(2131427863)
    public LinearLayout llFeedback;
    ///////////**************************************************公告信息
    @BindView(2131428242)
    public MarqueeText marqueeText;
    @BindView(2131428093)
    public RelativeLayout rlNotice;
    @BindView(2131427875)
    public LinearLayout llSetting;
    @BindView(2131427853)
    public LinearLayout llBill;

    /**
     * Subscription of the activity report from onResume; each resume disposes the old one before
     * storing the new one.
     */
    public LambdaObserver disposable;

    /**
     * Subscription of the notice request, restarted by every updateUserInfo call.
     */
    private LambdaObserver noticeDisposable;

    /**
     * Empty when no user is stored; onClick treats empty as logged out. It is re-read on each
     * resume, so a login made on another screen takes effect when this fragment resumes.
     */
    public String userId;

    /**
     * Each of the 13 ids listed here has a case in the switch below; a case whose id is left out
     * of this list would never be reached.
     */
    @OnClick({2131231092, 2131231177, 2131231184, 2131231194, 2131231216, 2131231229, 2131231232, 2131231233, 2131231239, 2131231378, 2131231385, 2131231393, 2131231411})
    public void onClick(View v) {

        switch (v.getId()) {

            // Profile area: logged-out users get the login screen with two empty arguments, others
            // the user info screen.
            case 2131231411:
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.start(getActivity(), "", "");
                } else {
                    Context context = getActivity();
                    context.startActivity(new Intent(context, UserInfoActivity.class));
                }
                break;

            // Coins: before the purchase screen opens, the "loginSourceType" preference is reset
            // to empty, as the VIP cases below also do.
            case 2131231378:
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.start(getActivity(), "", "");
                } else {
                    SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");
                    BuyingGoldActivity.start(getActivity());
                }
                break;

            // This VIP entry has no login check and passes its own source label with 0, unlike the
            // card entry further down.
            case 2131231216:
                SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");
                MyVipActivity.launch(getActivity(), "我的--列表item", 0);
                break;

            case 2131231233: {
                Context context = getActivity();
                context.startActivity(new Intent(context, SettingActivity.class));
                break;
            }

            case 2131231194: {
                Context context = getActivity();
                context.startActivity(new Intent(context, FeedbackActivity.class));
                break;
            }

            case 2131231232: {
                Context context = getActivity();
                context.startActivity(new Intent(context, ServiceNewActivity.class));
                break;
            }

            // Bill history, gated on login in the same way as the profile case.
            case 2131231177:
                if (!TextUtils.isEmpty(userId)) {
                    Context context = getActivity();
                    context.startActivity(new Intent(context, Bill2Activity.class));
                } else {
                    LoginActivity.start(getActivity(), "", "");
                }
                break;

            // The report list is opened with fixed "wkId" and "reportType" extras and only for
            // logged-in users.
            case 2131231229:
                if (!TextUtils.isEmpty(userId)) {
                    Intent intent3 = new Intent(getActivity(), ReportListActivity.class);
                    intent3.putExtra("wkId", "111111");
                    intent3.putExtra("reportType", "1");
                    startActivity(intent3);
                } else {
                    LoginActivity.start(getActivity(), "", "");
                }
                break;

            // Hides the notice bar for this view.
            case 2131231092:
                rlNotice.setVisibility(View.GONE);
                break;

            // Unlike the other gated cases, a logged-out tap here shows a toast and returns
            // instead of opening the login screen; requireActivity throws if the fragment is
            // detached.
            case 2131231239: {
                //判断未登录，提示登录
                if (TextUtils.isEmpty(userId)) {
                    AppUtils.showToast("请登陆后再操作！");
                    return;
                }
                Context context = requireActivity();
                context.startActivity(new Intent(context, BuyTextNumActivity.class));
                break;
            }

            case 2131231385: {
                Context context = getActivity();
                context.startActivity(new Intent(context, OrderLiveActivity.class));
                break;
            }

            // Clearing the cache asks for confirmation first; nothing is deleted until the
            // dialog's confirm callback runs.
            case 2131231184: {
                RemindDialog dialog = new RemindDialog(requireActivity());
                // Kept in a field so the button callbacks and onDestroyView can dismiss the same dialog
                // instance.
                remindDialog = dialog;
                dialog.title = "提示";
                dialog.message = "确定清除缓存？";
                dialog.setOnClickBottomListener(new RemindDialog.RemindDialogListener() {
                    @Override
                    public final void onOpenClick() {
                        MineFragment.this.remindDialog.dismiss();
                        Context context = BaseApplication.appContext;
                        // The internal cache directory is deleted on the click thread, before the
                        // background task is queued.
                        AppHelper.deleteRecursively(context.getCacheDir());
                        // "mounted" is the value of Environment.MEDIA_MOUNTED, so the external
                        // cache is only touched when external storage is available.
                        if (Environment.getExternalStorageState().equals("mounted")) {
                            AppHelper.deleteRecursively(context.getExternalCacheDir());
                        }
                        MineFragment fragment = MineFragment.this;
                        ExecutorService service = fragment.executor;
                        // onDestroyView shuts the executor down and nulls it, so a fresh single-thread
                        // executor is built here when needed; one thread keeps cleanup tasks
                        // running one after another.
                        if (service == null || service.isShutdown()) {
                            fragment.executor = Executors.newSingleThreadExecutor();
                        }
                        // The task runs on the executor's worker thread, so the toast below can
                        // appear before that cleanup finishes.
                        fragment.executor.execute(new Thread(new CacheCleanupTask()));
                        AppUtils.showToast("已全部清除!");
                    }

                    @Override
                    public final void onCancel() {
                        MineFragment.this.remindDialog.dismiss();
                    }
                });
                remindDialog.show();
                break;
            }

            case 2131231393:
                SharedPrefs.putString2(BaseApplication.appContext, "loginSourceType", "");
                MyVipActivity.launch(getActivity(), "我的--会员专区卡片", 0);
                break;

            default:
                break;
        }
    }


    /**
     * The root view is inflated only once and kept in rootView; later calls reuse it and bind it
     * again. attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(2131427489, container, false);
        }
        //绑定到butterknife
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public View rootView;

    /**
     * updateUserInfo runs first so the views and userId are current before the report starts.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updateUserInfo();
        // Disposing the previous report keeps two subscriptions from both delivering to
        // LoginResultConsumer.
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
        Observable activeReport = ApiClient.getInstance().reportUserActive();
        // Each result goes to LoginResultConsumer with this fragment; errors are printed, and
        // completion and subscription are ignored.
        LambdaObserver observer = new LambdaObserver<>(new LoginResultConsumer(this), new ErrorPrintConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        activeReport.subscribe(observer);
        // Holds this subscription for disposal in onDestroyView; the notice observer is kept in its
        // own field.
        disposable = observer;
    }

    public RemindDialog remindDialog;

    /**
     * Restarts the notice request, then redraws the user area from stored preferences: logged in
     * shows avatar, name, id, coins and membership state; logged out resets those views to
     * defaults.
     */
    public final void updateUserInfo() {

        if (noticeDisposable != null && !noticeDisposable.isDisposed()) {
            noticeDisposable.dispose();
        }
        Observable notice = ApiClient.getInstance().getNoticeInfo();
        LambdaObserver noticeObserver =
                new LambdaObserver<>(new app.listener.ScreenResultHandler(this, 6), new ThrowablePrintConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        notice.subscribe(noticeObserver);
        // The field holds one observer at a time; the previous one is disposed above before it is
        // replaced.
        noticeDisposable = noticeObserver;

        // Each value falls back to an empty string when the key is missing.
        userId  = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        String userInfo  = SharedPrefs.getString2(BaseApplication.appContext, "userinfo", "");
        String userrich  = SharedPrefs.getString2(BaseApplication.appContext, "userrich", "");
        // fromJson may yield null, for example when nothing is stored, which the check below
        // handles.
        LoginWechatResponse.UserinfoBean userinfoBean = SharedHelpers.fromJson(userInfo, LoginWechatResponse.UserinfoBean.class);
        LoginWechatResponse.UserrichBean userrichBean = SharedHelpers.fromJson(userrich, LoginWechatResponse.UserrichBean.class);
        if (!TextUtils.isEmpty(userId)) {
            linearMyIdSuggestion.setVisibility(View.GONE);
            linearMyId.setVisibility(View.VISIBLE);
            vipCrownIcon2.setVisibility(View.VISIBLE);
            tvVipTime.setVisibility(View.VISIBLE);
            // A logged-in user with missing stored JSON still gets the id row and crown shown, but
            // name, coins, avatar and VIP text keep their previous values.
            if (userinfoBean == null || userrichBean==null){
                return;
            }
            //设置头像
            if (NetworkUtils.isConnected()) {
                ((RequestBuilder) SharedHelpers.circleCrop(Glide.with(BaseApplication.appContext)
                        .load(userinfoBean.getAvatar())
                        .centerCrop()
                        .placeholder(2131165741)
                        .error(2131165741))
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(imgHead);
            }
            //姓名
            tvUserName.setText(userinfoBean.getNickname());
            //用户邀请id
            tvInviteCode.setText(String.valueOf(userinfoBean.getId()));
            //金币个数
            tvGoldNum.setText(userrichBean.getJb());

            //判断是否是超级会员
            if (AppUtils.isUserRich()) {

                // Super membership is tested before plain VIP, so a user who matches both gets the
                // super-member crown, expiry text and text-number row.
                vipCrownIcon2.setImageDrawable(getResources().getDrawable(2131165717));
                //设置会员时间
                String subStr = userrichBean.getSviptime();
                // Only the first 10 characters are kept; a 19-character timestamp is cut to its
                // date part, and values of 10 characters or fewer pass unchanged.
                if (subStr.length() > 10) {
                    subStr = subStr.substring(0, 10);
                }
                tvVipTime.setText("超级会员将于" + subStr + "到期");
                userrichBean.getViptype();


                    // The text-number row is visible only in this branch; both other branches and
                    // the logged-out case hide it with INVISIBLE, which keeps its space in the
                    // layout.
                    llSvipTextNum.setVisibility(View.VISIBLE);

            } else if (AppUtils.isValidVip()) {

                vipCrownIcon2.setImageDrawable(getResources().getDrawable(2131165744));
                //设置会员时间
                String subStr = userrichBean.getViptime();
                if (subStr.length() > 10) {
                    subStr = subStr.substring(0, 10);
                }
                tvVipTime.setText("会员将于" + subStr + "到期");
                // When viptype equals "4", the expiry text set just above is replaced by the
                // lifetime label.
                if ("4".equals(userrichBean.getViptype())) {
                    tvVipTime.setText("终身vip");
                }

                    llSvipTextNum.setVisibility(View.INVISIBLE);

            } else {
                // Without any membership the crown switches to the third drawable and the text
                // invites the user to open VIP.
                tvVipTime.setText("开通VIP尊享多种特权");
                vipCrownIcon2.setImageDrawable(getResources().getDrawable(2131165743));

                    llSvipTextNum.setVisibility(View.INVISIBLE);
            }

        } else {
            //设置头像
            if (NetworkUtils.isConnected()) {
                // Logged out, the avatar shows the same drawable that is used as the placeholder
                // when logged in, and only when the network is connected.
                Glide.with(BaseApplication.appContext)
                        .load(2131165741)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imgHead);

            }

            //未登录
            tvUserName.setText("立即登录");
            // Logged-out defaults: the suggestion row replaces the id row, the coin count shows
            // "0" and the invite code shows "--".
            linearMyIdSuggestion.setVisibility(View.VISIBLE);
            linearMyId.setVisibility(View.GONE);
            tvVipTime.setVisibility(View.GONE);
            tvGoldNum.setText("0");
            tvInviteCode.setText("--");
            vipCrownIcon2.setVisibility(View.GONE);

                llSvipTextNum.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * rootView is not cleared here, so the next onCreateView reuses the same view tree.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The last stored observer of each request is disposed here.
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
        if (noticeDisposable != null && !noticeDisposable.isDisposed()) {
            noticeDisposable.dispose();
        }
        // Dismissing the dialog when it is showing keeps a tap on it from running callbacks after
        // the views are gone.
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }

        // shutdown lets already submitted cleanup tasks finish but accepts no new ones; the next
        // confirm builds a new executor.
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }

    public static final int zero = 0;

}
