/*
 * Sells general VIP and SVIP memberships: onCreate fills two horizontal price lists from the
 * cached "appconfig" JSON, builds a two-page pager and the clickable tip texts, and picks the
 * payment method from the saved pay config. The shown total comes from shared fields
 * (generalPrice, superPrice, couponAmount, exclusiveAmount, useCoupon) through updateTabStyle and
 * refreshPriceDisplay, which every tab, coupon or price change calls. onStart reloads login state
 * and fetches user info and coupons. The confirm button runs submitOrder, whose order string goes
 * to PayLauncher; the PayCallback methods then poll the order or report it cancelled. Request
 * subscriptions collect in pendingDisposables for onDestroy.
 */
package com.android.yl.audio.weipeiyin.activity;

import app.util.Maps;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.SharedHelpers;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.SVipListRecycleAdapter;
import com.android.yl.audio.weipeiyin.adapter.VipListRecycleAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.PayConfigBean;
import com.android.yl.audio.weipeiyin.bean.SVipPriceModel;
import com.android.yl.audio.weipeiyin.bean.VipPriceModel;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.bean.v2model.AppBootupResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.BaseQueryOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.LoginWechatResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.QryCouponResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.QryUserJbVipListResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.dialog.ImageDialog;
import com.android.yl.audio.weipeiyin.dialog.SvipImageDialog;
import com.android.yl.audio.weipeiyin.fragment.pay.PayGeneralFragment;
import com.android.yl.audio.weipeiyin.fragment.pay.PaySuperFragment;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.api.ApiClient;
import app.api.CashOrderConverter;
import api.LoginRequiredSource;
import api.OrderCashErrorHandler;
import app.api.QryUserJbVipListResponseMapper;
import api.VipListErrorHandler;
import app.util.AppHelper;
import listener.ApplyVipConsumer;
import listener.ApplyVipErrorConsumer;
import app.listener.FeedbackNavClickListener;
import app.listener.MyVipCouponConsumer;
import app.listener.MyVipErrorConsumer;
import app.listener.MyVipImageDialogListener;
import app.listener.MyVipListConsumer;
import app.listener.MyVipSvipImageDialogListener;
import app.listener.NoUnderlineLinkSpan;
import app.listener.NoUnderlineLinkSpan2;
import listener.OrderStatusConsumer;
import listener.OrderStatusErrorConsumer;
import app.listener.PrivacyClickListener;
import app.listener.UserAgreementClickListener;
import app.listener.VipErrorConsumer;
import pay.EventRegistry;
import pay.PayCallback;
import pay.PayLauncher;
import app.util.AppUtils;
import app.util.DayCountDownTimer;
import app.util.SharedPrefs;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Registers itself with EventRegistry in onCreate and unregisters in onDestroy; as PayCallback it
 * receives the payment outcome, and as listener of both price adapters it receives plan picks, so
 * all of these land in this activity's fields.
 */
public class MyVipActivity extends BaseActivity implements PayCallback, VipListRecycleAdapter.VipItemClickListener, SVipListRecycleAdapter.PriceSelectListener {
    /**
     * ButterKnife fills these view fields in onCreate's bind call; they are null before it.
     */
    @BindView(R.id.img_wx_pay)
    public ImageView imgWxPay;
    @BindView(R.id.img_ali_pay)
    public ImageView imgAliPay;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recycler_view_svip)
    public RecyclerView recyclerViewSvip;
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.linear_coupons)
    public LinearLayout linearCoupons;
    @BindView(R.id.tv_total_price)
    public TextView tvTotalPrice;
    @BindView(R.id.tv_buy_tips)
    public TextView tvBuyTips;
    @BindView(R.id.tv_tips1)
    public TextView tvTips1;
    @BindView(R.id.tv_tips2)
    public TextView tvTips2;
    @BindView(R.id.tv_tips3)
    public TextView tvTips3;
    @BindView(R.id.tv_tips4)
    public TextView tvTips4;
    @BindView(R.id.linear_wx_pay)
    public LinearLayout linearWxPay;
    @BindView(R.id.linear_ali_pay)
    public LinearLayout linearAliPay;
    @BindView(R.id.tv_coupon_price)
    public TextView tvCouponPrice;
    @BindView(R.id.relative_head)
    public RelativeLayout relativeHead;
    @BindView(R.id.tv_general)
    public TextView tvGeneral;
    @BindView(R.id.tv_super)
    public TextView tvSuper;
    @BindView(R.id.tv_yhqdesp)
    public TextView tvYhqdesp;
    @BindView(R.id.tv_qydb)
    public TextView tvQydb;
    @BindView(R.id.relative_general)
    public RelativeLayout relativeGeneral;
    @BindView(R.id.relative_super)
    public RelativeLayout relativeSuper;
    @BindView(R.id.linear_bottom)
    public LinearLayout linearBottom;

    @BindView(R.id.tv_condition)
    public TextView tvCondition;
    @BindView(R.id.tv_time_day)
    public TextView tvTimeDay;
    @BindView(R.id.tv_time_hour)
    public TextView tvTimeHour;
    @BindView(R.id.tv_time_min)
    public TextView tvTimeMin;
    @BindView(R.id.tv_time_sec)
    public TextView tvTimeSec;
    @BindView(R.id.linear_timer)
    public LinearLayout linearTimer;
    @BindView(R.id.linear_general_price_list)
    public LinearLayout linearGeneralPriceList;
    @BindView(R.id.linear_svip_price_list)
    public LinearLayout linearSvipPriceList;
    @BindView(R.id.tv_coupon_money)
    public TextView tvCouponMoney;
    @BindView(R.id.tv_coupon_type)
    public TextView tvCouponType;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.linear_general_power)
    public LinearLayout linearGeneralPower;
    @BindView(R.id.linear_super_power)
    public LinearLayout linearSuperPower;
    @BindView(R.id.linear_exclusive)
    public LinearLayout linearExclusive;
    @BindView(R.id.tv_exclusive_money)
    public TextView tvExclusiveMoney;
    @BindView(R.id.tv_exclusive_type)
    public TextView tvExclusiveType;
    @BindView(R.id.img_select_exclusive)
    public ImageView imgSelectExclusive;
    @BindView(R.id.img_select_coupon)
    public ImageView imgSelectCoupon;
    @BindView(R.id.tvSvipBuyTips)
    public TextView tvSvipBuyTips;
    /**
     * Holds the two pager pages in tab order, index 0 general and index 1 SVIP, so a page index
     * equals selectedTab; setupViewPager clears and refills it.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public SvipImageDialog svipImageDialog;
    public ImageDialog imageDialog;
    public VipListRecycleAdapter vipListAdapter;
    public SVipListRecycleAdapter sVipListAdapter;

    /**
     * Read from the cached "userinfo" in onStart, and only when logged in; sent with the
     * coupon-by-VIP and VIP-list queries, where it may still be null.
     */
    public String ctime;
    public String vipType;// 用户当前会员
    public String generalVipType;// 要开通的VIP类型
    public String superVipType;// 要开通的SVip类型
    /**
     * Parsed from the rmb string of the selected plan; the first item of each list is the default,
     * and the value stays 0 when its list is empty.
     */
    public double generalPrice;
    public double superPrice;
    public double couponThreshold;// 优惠券使用门槛
    public double couponAmount;// 优惠券金额
    /**
     * Set true once loadCoupons finds a coupon; it makes checkCouponAvailability return at once
     * and lets handleExit close without the coupon check.
     */
    public boolean hasCoupon;
    /**
     * Coupon shown in the coupon panel; refreshPriceDisplay applies it only while useCoupon is
     * also true.
     */
    public QryCouponResponse.ModelBean selectedCoupon;
    public String orderId;// 当前订单号
    /**
     * Payment method sent as paytype: "2" is WeChat and "1" Alipay, as the click handlers and
     * submitOrder use them; the saved pay config's paytype replaces it when present.
     */
    public String payType = "2";// 选中的支付方式
    public List<VipPriceModel> generalPriceList = new ArrayList<>();
    public List<SVipPriceModel> superPriceList = new ArrayList<>();
    public PayConfigBean payConfig;
    /**
     * Counts down the coupon's remaining time; each successful loadCoupons cancels and replaces
     * it, and onDestroy cancels it.
     */
    public DayCountDownTimer countDownTimer;
    public String pageType;
    public String sourcePage;
    public String userId;
    /**
     * requestDisposable takes user-info, order, cancel and status requests; payDisposable takes
     * apply-VIP and coupon requests; loadDisposable takes the VIP-list query from onStart, which
     * is not added to pendingDisposables.
     */
    public Disposable requestDisposable;
    public Disposable payDisposable;
    public Disposable loadDisposable;
    private final CompositeDisposable pendingDisposables = new CompositeDisposable();


    /**
     * Starts as the intent's "yhqId" and steers which coupon loadCoupons picks;
     * refreshPriceDisplay then sets it to the applied coupon's id, or "" when none applies, and
     * submitOrder sends it.
     */
    public String couponId;//优惠券id
    public static final int defaultTab = 0;
    public String loginSourceType = "";
    /**
     * Recomputed on every tab or price change as price > couponThreshold, and the test is strict:
     * a price of 20 against a threshold of 20 leaves the coupon off. The coupon checkbox also
     * toggles it.
     */
    public boolean useCoupon = true;// 是否勾选了优惠券
    /**
     * Counts exit attempts in handleExit; once it passes 1 the screen always closes.
     */
    public int backPressCount = 0;
    /**
     * Number of re-polls made for an unpaid order; onPaySuccess resets it and queryOrderStatus
     * stops at 10.
     */
    public int queryCount = 0;
    /**
     * "1" shows that payment row; any other value hides it.
     */
    public String wxPayStatus = "1";
    public String aliPayStatus = "1";

    /**
     * 当前选中的tab;tab=0，普通会员；tab=1，svip
     */
    public int selectedTab = 0;


    /**
     * Exclusive voucher used only on the SVIP tab: its amount is subtracted from superPrice, and
     * its id joins the order's coupon ids only when selectedTab is 1. With an empty id,
     * updateTabStyle hides its row and resets the amount to 0.
     */
    public String exclusiveId;
    public double exclusiveAmount = 0d;
    public int tempIndex = 0;
    public int tempCount = 0;

    /**
     * Puts only sourcePage and currentOptType into the intent; currentOptType becomes the starting
     * tab (0 general, 1 SVIP), while pageType and yhqId stay null, so onCreate uses its defaults
     * for them.
     */
    public static void launch(Context context, String sourcePage, int currentOptType) {
        Intent intent = new Intent(context, MyVipActivity.class);
        intent.putExtra("sourcePage", sourcePage);
        intent.putExtra("currentOptType", currentOptType);
        context.startActivity(intent);
    }

    /**
     * Static, yet it can add to the private pendingDisposables because it is declared in this
     * class; the subscription goes there so onDestroy ends it, and it also replaces payDisposable.
     */
    public static void applyVip(MyVipActivity activity, String vipType, String extra) {
        activity.showProgress("正在处理");
        Observable observable = ApiClient.getInstance().applyVip(vipType, extra);
        ApplyVipConsumer result = new ApplyVipConsumer(activity, extra);
        ApplyVipErrorConsumer error = new ApplyVipErrorConsumer(activity);
        Disposable observer = observable.subscribe(result, error);
        activity.pendingDisposables.add(observer);
        activity.payDisposable = observer;
    }

    public final void setupViewPager() {
        // updateVipButton calls this again after onCreate, so clearing first keeps the list at two
        // pages instead of growing to four.
        fragments.clear();

        Fragment fragmentGeneralPay = new PayGeneralFragment();
        Bundle b1 = new Bundle();
        b1.putString("sourcePage", sourcePage);
        fragmentGeneralPay.setArguments(b1);

        Fragment fragmentSuperPay = new PaySuperFragment();
        Bundle b2 = new Bundle();
        b2.putString("sourcePage", sourcePage);
        fragmentSuperPay.setArguments(b2);

        fragments.add(fragmentGeneralPay);
        fragments.add(fragmentSuperPay);

        // A limit of 3 is more than the two pages, so both fragments stay alive while swiping
        // instead of being torn down and rebuilt.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(40);
        // Pages come straight from the fragments list, so getCount is 2 and a position is a tab
        // index.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public final int getCount() {
                return fragments.size();
            }

            @Override
            public final Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public final void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }
        });

        // Removing old listeners first keeps repeat calls from stacking page listeners, each of
        // which would run updateTabStyle again.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public final void onPageSelected(int position) {
                selectedTab = position;
                updateTabStyle();
            }

            @Override
            public final void onPageScrollStateChanged(int state) {

            }
        });

        // Moves the new adapter to the current tab without animation.
        viewPager.setCurrentItem(selectedTab, false);
    }

    /**
     * Restyles the headers, swaps the price lists and benefit panels, and recomputes useCoupon for
     * the tab's price; refreshPriceDisplay at the end writes the final total and coupon label,
     * replacing the totals set inside the branches.
     */
    public final void updateTabStyle() {
        if (selectedTab == 0) {
            tvGeneral.setTextColor(getResources().getColor(R.color.main_text_color));
            tvGeneral.setTextSize(17);
            tvGeneral.getPaint().setFakeBoldText(true);
            tvSuper.setTextColor(getResources().getColor(R.color.gray_text));
            tvSuper.setTextSize(15);
            tvSuper.getPaint().setFakeBoldText(false);

            tvYhqdesp.setTextColor(getResources().getColor(R.color.gray_text2));
            tvQydb.setTextColor(getResources().getColor(R.color.gray_text2));

            linearGeneralPriceList.setVisibility(View.VISIBLE);
            linearSvipPriceList.setVisibility(View.GONE);
            linearGeneralPower.setVisibility(View.VISIBLE);
            linearSuperPower.setVisibility(View.GONE);
            linearExclusive.setVisibility(View.GONE);
            tvTotalPrice.setText("¥" + (generalPrice - couponAmount));
            tvConfirm.setBackgroundResource(R.drawable.shape_btn_general);
            if (generalPrice > couponThreshold) {
                useCoupon = true;
            } else {
                useCoupon = false;
            }
        } else {
            tvGeneral.setTextColor(getResources().getColor(R.color.gray_text));
            tvGeneral.setTextSize(15);
            tvGeneral.getPaint().setFakeBoldText(false);

            tvSuper.setTextColor(getResources().getColor(R.color.main_text_color));
            tvSuper.setTextSize(17);
            tvSuper.getPaint().setFakeBoldText(true);

            tvYhqdesp.setTextColor(getResources().getColor(R.color.gray_text3));
            tvQydb.setTextColor(getResources().getColor(R.color.gray_text3));

            linearGeneralPriceList.setVisibility(View.GONE);
            linearSvipPriceList.setVisibility(View.VISIBLE);
            linearGeneralPower.setVisibility(View.GONE);
            linearSuperPower.setVisibility(View.VISIBLE);
            tvTotalPrice.setText("¥" + (superPrice - couponAmount - exclusiveAmount));
            tvConfirm.setBackgroundResource(R.drawable.shape_super_linear);
            if (superPrice > couponThreshold) {
                useCoupon = true;
            } else {
                useCoupon = false;
            }
            // The exclusive row appears only when an exclusive id exists; the amount is cut to an
            // int, so 3.5 shows as "¥3", and the spans over index 0 to 1 enlarge and bold just the
            // "¥".
            if (!TextUtils.isEmpty(exclusiveId)) {
                linearExclusive.setVisibility(View.VISIBLE);
                String temp = "¥" + (int) exclusiveAmount;
                SpannableStringBuilder builder = new SpannableStringBuilder(temp);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(15, true);
                builder.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvExclusiveMoney.setText(builder);
            }else{
                linearExclusive.setVisibility(View.GONE);
                // Resetting the amount keeps an old exclusive discount out of the SVIP total and
                // the discount label.
                exclusiveAmount = 0D;
            }

        }
        refreshPriceDisplay();
    }

    @Override
    public final void onPayError() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to run after setContentView and before any bound view is used;
        // every later step here reads those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvip);
        ButterKnife.bind(this);
        ViewUtils.setImmersiveStatusBar(this, false);
        ViewUtils.setViewsHeight(statusBar);

        // Pairs with the unregister at the end of onDestroy.
        EventRegistry.getInstance(this).register(this);

        // WeChat stays preselected unless the pay config read below chooses otherwise.
        imgWxPay.setSelected(true);
        imgAliPay.setSelected(false);

        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getStringExtra("pageType");
            sourcePage = intent.getStringExtra("sourcePage");
            couponId = intent.getStringExtra("yhqId");
            // A value of 1 opens on the SVIP tab; a missing extra opens the general tab through
            // defaultTab.
            selectedTab = intent.getIntExtra("currentOptType", defaultTab);//从哪个tab进来的
        }

        // The analytics event is sent only when a source page was passed in.
        if (!TextUtils.isEmpty(sourcePage)) {
            HashMap map = Maps.of("sourcePage", sourcePage);
            MobclickAgent.onEventObject(AppHelper.application, "entry_open_vip_page", map);
        }

        // Both price lists come from the cached "appconfig" JSON; without it they remain the empty
        // lists the fields start with, and the defaults below are skipped.
        AppBootupResponse2 appConf = (AppBootupResponse2) SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "appconfig", ""), AppBootupResponse2.class);
        if (appConf != null) {
            String generalVipListJson = appConf.getJbviplist();
            generalPriceList = (List) new Gson().fromJson(generalVipListJson, new VipPriceListTypeToken().getType());
            String superVipListJson = appConf.getJbsviplist();
            superPriceList = (List) new Gson().fromJson(superVipListJson, new SVipPriceListTypeToken().getType());
        }
        // The first item is the default choice: with rmb "30" and no coupon loaded yet
        // (couponAmount 0), the total reads "¥30.0".
        if (generalPriceList.size() > 0) {
            generalVipType = generalPriceList.get(0).getViptype();
            generalPrice = Double.parseDouble(generalPriceList.get(0).getRmb());
            tvTotalPrice.setText("¥" + (generalPrice - couponAmount));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // This replaces the orientation given to the constructor, so the list lays out
        // horizontally.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        vipListAdapter = new VipListRecycleAdapter(this, generalPriceList);
        recyclerView.setAdapter(vipListAdapter);
        vipListAdapter.clickListener = this;

        // The SVIP default uses the same rule, and the total is rewritten for SVIP only when the
        // screen opens on tab 1.
        if (superPriceList.size() > 0) {
            superVipType = superPriceList.get(0).getViptype();
            superPrice = Double.parseDouble(superPriceList.get(0).getRmb());
            if (1 == selectedTab) {
                tvTotalPrice.setText("¥" + (superPrice - couponAmount - exclusiveAmount));
            }
        }
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        recyclerViewSvip.setLayoutManager(linearLayoutManager2);
        sVipListAdapter = new SVipListRecycleAdapter(this, superPriceList);
        recyclerViewSvip.setAdapter(sVipListAdapter);
        sVipListAdapter.listener = this;

        // updateTabStyle has to come after both price defaults are set, since it derives useCoupon
        // and the total from them.
        updateBuyTipsVisibility();
        updateTabStyle();

        // Span offsets are character indexes into the literal: 16 to 22 covers "免费试听服务". If the
        // text is edited, the offsets have to move with it, or the span marks the wrong words.
        SpannableString spanText4 = new SpannableString("2.用户开通会员之前，本产品提供免费试听服务，请试听满意后开通会员。");
        NoUnderlineLinkSpan span4 = new NoUnderlineLinkSpan();
        spanText4.setSpan(span4, 16, 22, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTips4.setText(spanText4);
        tvTips4.setMovementMethod(LinkMovementMethod.getInstance());

        // 21 to 29 covers "暂不支持真人配音".
        SpannableString spanText5 = new SpannableString("3.VIP特权仅限于智能配音的导出和分享，暂不支持真人配音，真人配音一单一价，若有其他疑问，请咨询客服。");
        NoUnderlineLinkSpan2 span3 = new NoUnderlineLinkSpan2();
        spanText5.setSpan(span3, 21, 29, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTips3.setText(spanText5);
        tvTips3.setMovementMethod(LinkMovementMethod.getInstance());

        // 13 to 19 covers "《用户协议》" and goes to UserAgreementClickListener; 20 to 28 covers
        // "《特权服务协议》" and goes to PrivacyClickListener.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("4.开通特权则默认您已同意《用户协议》及《特权服务协议》。");
        UserAgreementClickListener c1 = new UserAgreementClickListener(this);
        PrivacyClickListener androidCallback = new PrivacyClickListener(this);
        builder.setSpan(c1, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(androidCallback, 20, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the clickable spans react to taps; without it the text
        // only shows.
        tvTips1.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips1.setText(builder);

        // 7 to 17 spans "请前往帮助与反馈>>" up to the end of the text and sends taps to
        // FeedbackNavClickListener.
        SpannableStringBuilder spanText = new SpannableStringBuilder();
        spanText.append("如有其他疑问，请前往帮助与反馈>>");
        FeedbackNavClickListener clickSpan = new FeedbackNavClickListener(this);

        spanText.setSpan(clickSpan, 7, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips2.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips2.setText(spanText);
        // The pager is built after the intent is read, because each page gets sourcePage as an
        // argument.
        setupViewPager();

        // Without a saved pay config, both payment rows stay as the layout has them and payType
        // stays "2". With one, wx "1" and ali "0", for example, leaves only the WeChat row.
        payConfig = SharedPrefs.getPayConfig(this);
        if (payConfig != null) {
            payType = payConfig.getPaytype();
            wxPayStatus = payConfig.getWxpayshowstatus();
            aliPayStatus = payConfig.getAlipayshowstatus();
            //1显示
            if ("1".equals(wxPayStatus) && "1".equals(aliPayStatus)) {
                linearWxPay.setVisibility(View.VISIBLE);
                linearAliPay.setVisibility(View.VISIBLE);
            } else if ("1".equals(wxPayStatus)) {
                linearWxPay.setVisibility(View.VISIBLE);
                linearAliPay.setVisibility(View.GONE);
            } else if ("1".equals(aliPayStatus)) {
                linearWxPay.setVisibility(View.GONE);
                linearAliPay.setVisibility(View.VISIBLE);
            } else {
                linearWxPay.setVisibility(View.GONE);
                linearAliPay.setVisibility(View.GONE);
            }
        }
        // The check marks follow payType, which the pay config may have changed; any value other
        // than "1" selects WeChat.
        if ("1".equals(payType)) {
            imgWxPay.setSelected(false);
            imgAliPay.setSelected(true);
        } else {
            imgWxPay.setSelected(true);
            imgAliPay.setSelected(false);
        }


    }

    /**
     * Writes the final total and discount label and also sets couponId, which submitOrder sends.
     * Example on the SVIP tab with superPrice 68, coupon 10 and exclusive 5: label "(优惠15元)" and
     * total "¥53.0"; without the coupon the total is "¥63.0" and the label shows only the
     * exclusive 5.
     */
    public final void refreshPriceDisplay() {
        if (useCoupon && selectedCoupon != null) {
            tvCouponPrice.setVisibility(View.VISIBLE);
            if (selectedTab == 0) {
                tvCouponPrice.setText("(优惠" + (int) Double.parseDouble(selectedCoupon.getRmb()) + "元)");
            } else {
                tvCouponPrice.setText("(优惠" + (int) (Double.parseDouble(selectedCoupon.getRmb()) + exclusiveAmount) + "元)");
            }

            imgSelectCoupon.setImageResource(R.drawable.ic_select);
            couponId = selectedCoupon.getYhqid();// 优惠券id
            if (selectedTab == 0) {
                tvTotalPrice.setText("¥" + (generalPrice - couponAmount));
            } else {
                tvTotalPrice.setText("¥" + (superPrice - couponAmount - exclusiveAmount));
            }
        } else {
            tvCouponPrice.setVisibility(View.GONE);
            imgSelectCoupon.setImageResource(R.drawable.ic_noselected);
            // Clearing the id keeps an unchecked or unusable coupon out of the next order.
            couponId = "";
            if (selectedTab == 0) {
                tvTotalPrice.setText("¥" + (generalPrice));
            } else {
                tvTotalPrice.setText("¥" + (superPrice - exclusiveAmount));
                if (!TextUtils.isEmpty(exclusiveId) && exclusiveAmount > 0D) {
                    tvCouponPrice.setVisibility(View.VISIBLE);
                    tvCouponPrice.setText("(优惠" + (int) exclusiveAmount + "元)");
                }
            }
        }
    }

    /**
     * Fetches the user's coupons. On rc "0" with a non-empty list it fills the coupon panel,
     * starts its countdown, sets couponAmount and couponThreshold and recomputes useCoupon for the
     * current tab. A parse failure thrown inside the success lambda is passed by RxJava to
     * errorConsumer, which hides the panel.
     */
    public final void loadCoupons() {
        Observable observable = ApiClient.getInstance().queryCoupon();
        Consumer successConsumer = o -> {
            QryCouponResponse result = (QryCouponResponse) o;
            String code = result.getRc();
            List<QryCouponResponse.ModelBean> couponList = result.getModel();
            if ("0".equals(code) && couponList != null && couponList.size() > 0) {
                // A coupon id passed in the intent ("yhqId") picks the matching coupon; if several
                // match, the last one wins. Without an id, or with one that is not in the list, the
                // first coupon in the list is used.
                selectedCoupon = couponList.get(0);// 只使用第一个优惠券
                if (!TextUtils.isEmpty(couponId)) {
                    // 此处搜索与couponId相同的coupon，放到selectedCoupon中
                    for (int i = 0; i < couponList.size(); i++) {
                        if (couponId.equals(couponList.get(i).getYhqid())) {
                            selectedCoupon = couponList.get(i);
                        }
                    }
                }
                linearCoupons.setVisibility(View.VISIBLE);
                // 更新全局变量，绑定优惠券
                hasCoupon = true;
                String yhqdesp = selectedCoupon.getYhqdesp();
                // 优惠券类型：1、现金券；2、优惠券；3、抵扣券
                if ("1".equals(yhqdesp)) {
                    yhqdesp = "现金券";
                } else if ("2".equals(yhqdesp)) {
                    yhqdesp = "优惠券";
                } else if ("3".equals(yhqdesp)) {
                    yhqdesp = "抵扣券";
                }
                // A type code other than 1 to 3 is shown as it was received.
                tvYhqdesp.setText(yhqdesp);
                tvCouponType.setText(selectedCoupon.getDesp());
                // The amount is cut to an int for display: rmb "9.9" shows as "¥9".
                String temp = "¥" + (int) Double.parseDouble(selectedCoupon.getRmb());
                SpannableStringBuilder builder = new SpannableStringBuilder(temp);
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(15, true);
                builder.setSpan(absoluteSizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvCouponMoney.setText(builder);
                double temp2 = Double.parseDouble(selectedCoupon.getRmbtj());
                // The threshold text is cut the same way: rmbtj "19.9" reads "满19元可用".
                tvCondition.setText("满" + (int) temp2 + "元可用");
                // getMint is treated as seconds. The millisecond value is computed as a long.
                int secs = Integer.parseInt(selectedCoupon.getMint());
                // Cancelling the old timer first keeps two timers from writing the same countdown
                // views when onStart loads coupons again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new DayCountDownTimer(tvTimeDay, tvTimeHour, tvTimeMin, tvTimeSec, secs * 1000L);
                countDownTimer.start();
                // On expiry the panel is hidden; the price fields are not touched here.
                countDownTimer.setOnTimerFinishListener(() -> {
                    linearCoupons.setVisibility(View.GONE);
                });
                couponAmount = Double.parseDouble(selectedCoupon.getRmb());
                couponThreshold = Double.parseDouble(selectedCoupon.getRmbtj());
                // Example with threshold 20 on the general tab: a price of 30 applies the coupon,
                // while a price of 15 leaves it off and the total stays the full price.
                useCoupon = (selectedTab == 0 ? generalPrice : superPrice) > couponThreshold;
                refreshPriceDisplay();
            } else {
                linearCoupons.setVisibility(View.GONE);
                hasCoupon = false;
            }
        };
        // A failed request hides the panel and clears hasCoupon, so a later first exit attempt
        // runs the coupon check.
        Consumer errorConsumer = o -> {
            ((Throwable) o).printStackTrace();
            linearCoupons.setVisibility(View.GONE);
            hasCoupon = false;
        };
        Disposable observer = observable.subscribe(successConsumer, errorConsumer);
        pendingDisposables.add(observer);
        payDisposable = observer;
    }

    /**
     * 更新用户信息
     */
    public final void loadUserInfo() {
        // On rc 0, caches the model JSON under "userrich" before updateVipButton runs, because
        // that method reads the same cache back; any other rc goes to handleLoginResultCode.
        Observable observable = ApiClient.getInstance().getUserRich();
        Consumer successConsumer = o -> {
            ResultV2 result = (ResultV2) o;
            int code = result.getRc();
            if (code == 0 && result.getModel() != null) {
                String json = new Gson().toJson(result.getModel());
                if (!TextUtils.isEmpty(json)) {
                    SharedPrefs.putString2(BaseApplication.appContext, "userrich", json);
                }
                updateVipButton();
            } else {
                AppUtils.handleLoginResultCode(MyVipActivity.this, code);
            }
        };
        // Errors are only printed; the cached user state stays as it was.
        ErrorLogConsumer errorConsumer = new ErrorLogConsumer();
        Disposable observer = observable.subscribe(successConsumer, errorConsumer);
        pendingDisposables.add(observer);
        requestDisposable = observer;
    }

    /**
     * Returns at once when a coupon is already known, and closes the screen when no user is logged
     * in. Otherwise it asks for coupons that match the user's VIP type, sending "0" for a user
     * without a valid VIP, and hands the result to MyVipCouponConsumer.
     */
    public final void checkCouponAvailability() {
        if (hasCoupon) {
            return;
        }
        String currentVipType = AppUtils.isValidVip() ? vipType : "0";
        if (TextUtils.isEmpty(userId)) {
            finish();
            return;
        }
        Observable observable = ApiClient.getInstance().queryCouponByVip(ctime, currentVipType);
        MyVipCouponConsumer result = new MyVipCouponConsumer(this);
        MyVipErrorConsumer error = new MyVipErrorConsumer(this);
        Disposable observer = observable.subscribe(result, error);
        pendingDisposables.add(observer);
        payDisposable = observer;
    }

    /**
     * The first exit attempt, by a user with no coupon, no valid VIP and AppUtils.isUserRich
     * false, runs the coupon check instead of closing; the second attempt (count 2) always closes.
     */
    public final void handleExit() {
        backPressCount += 1;
        if (hasCoupon || backPressCount > 1 || AppUtils.isValidVip() || AppUtils.isUserRich()) {
            finish();
            return;
        }
        checkCouponAvailability();
    }

    /**
     * INVISIBLE keeps the tip's space in the layout, so the rows below don't shift when it hides.
     */
    public final void updateBuyTipsVisibility() {
        if ("4".equals(generalVipType)) {// 永久会员
            tvBuyTips.setVisibility(View.INVISIBLE);
        } else {
            tvBuyTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 下单
     */
    public final void submitOrder(String currentVipType, final String currentPayType, String currentVipLevel) {
        // onClick passes the VIP type with an empty SVIP level for general orders, and an empty
        // VIP type with the SVIP level for SVIP orders.
        showProgress("正在处理");

        String extData = "";
        // extdata holds the coupon ids as JSON under "yhqid": the coupon id, plus the exclusive id
        // on the SVIP tab, joined by AppUtils.joinList. With no ids, or with only an exclusive id
        // on the general tab, extdata stays "".
        if (!TextUtils.isEmpty(couponId) || !TextUtils.isEmpty(exclusiveId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                List<String> couponList = new ArrayList<>();
                if (!TextUtils.isEmpty(couponId)) {
                    couponList.add(couponId);
                }
                if (!TextUtils.isEmpty(exclusiveId) && selectedTab == 1) {// 专属券只在svip下单时使用
                    couponList.add(exclusiveId);
                }
                String couponids = "";
                if (couponList.size() > 0) {
                    couponids = AppUtils.joinList(couponList);
                }
                if (!TextUtils.isEmpty(couponids)) {
                    jsonObject.put("yhqid", couponids);
                    extData = jsonObject.toString();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ApiClient apiClient = ApiClient.getInstance();
        Observable observable;
        // Without a saved userId no order request is made; the stream comes from
        // LoginRequiredSource instead.
        if (TextUtils.isEmpty(SharedPrefs.getString2(BaseApplication.appContext, "userId", ""))) {
            observable = new ObservableCreate<>(new LoginRequiredSource());
        } else {
            // The parameters are wrapped by V2Request, serialized with Gson and encoded into a
            // form body. CashOrderConverter maps the response on the io thread, and results arrive
            // on the main thread, where the consumers work on views.
            HashMap map = Maps.of("viptype", currentVipType, "paytype", currentPayType);
            map.put("extdata", extData);
            map.put("sviptype", currentVipLevel);
            HashMap<String, Object> params = V2Request.wrap(map);
            Gson gson = new Gson();
            String body = apiClient.encodeParams(gson.toJson(params));
            RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, body);
            Observable source = apiClient.mainApi.cashOrder(requestBody);
            Observable mapped = new ObservableMap<>(source, new CashOrderConverter(apiClient, gson)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            observable = mapped.doOnError(new OrderCashErrorHandler());
        }

        Consumer result = o -> {
            ResultV2 result1 = (ResultV2) o;
            dismissProgress();
            int code = result1.getRc();
            CashOrderResponse2 model = (CashOrderResponse2) result1.getModel();
            // Only rc 0 with a model moves on to payment; orderId is saved first because
            // onPayCancel and queryOrderStatus use it.
            if (code == 0 && model != null) {
                orderId = model.getCrgid();

                double finalPay = generalPrice;
                String tvMoney = tvTotalPrice.getText().toString();
                if (!TextUtils.isEmpty(tvMoney)) {
                    tvMoney = tvMoney.replace("¥", "");
                    finalPay = Double.parseDouble(tvMoney);
                }

                // paytype "1" calls PayLauncher.pay with code 2 and the Alipay order string, and
                // "2" calls it with code 1 and the WeChat params, so the two sets of codes differ;
                // any other payType starts no payment.
                if ("1".equals(currentPayType)) {// 支付宝
                    String orderString = model.getOrderstr4alipay();
                    PayLauncher.attach(MyVipActivity.this);
                    PayLauncher.pay(2, orderString);
                } else if ("2".equals(currentPayType)) {// 微信
                    String orderParam = model.getOrderparams4webchat().toString();
                    PayLauncher.attach(MyVipActivity.this);
                    PayLauncher.pay(1, orderParam);
                }
            } else {
                AppUtils.showToast("支付失败，请稍后再试");
                AppUtils.handleLoginResultCode(MyVipActivity.this, code);
            }

        };
        // A request failure only closes the progress dialog; no toast is shown.
        Consumer error = o -> {
            ((Throwable) o).printStackTrace();
            dismissProgress();
        };
        Disposable observer = observable.subscribe(result, error);
        pendingDisposables.add(observer);
        requestDisposable = observer;
    }

    /**
     * The payment rows and the confirm button send a logged-out user to LoginActivity first;
     * onStart reads userId again when the user comes back.
     */
    @OnClick({R.id.linear_wx_pay, R.id.linear_ali_pay, R.id.ll_back, R.id.tv_confirm, R.id.img_select_coupon, R.id.relative_general, R.id.relative_super})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_wx_pay:
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.launch(this, "3", sourcePage);
                    return;
                }
                payType = "2";
                imgWxPay.setSelected(true);
                imgAliPay.setSelected(false);
                break;
            case R.id.linear_ali_pay:
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.launch(this, "3", sourcePage);
                    return;
                }
                payType = "1";
                imgWxPay.setSelected(false);
                imgAliPay.setSelected(true);
                break;
            case R.id.ll_back:
                handleExit();
                break;
            case R.id.tv_confirm:
                if (TextUtils.isEmpty(userId)) {
                    LoginActivity.launch(this, "3", sourcePage);
                    return;
                }
                // The general tab refuses an order when the current VIP type is "4"; the SVIP tab
                // has no such check.
                if (selectedTab == 0) {
                    // 已开通永久VIP的用户，不允许重复开通
                    if (!"4".equals(vipType)) {// 不是永久会员，就下单
                        submitOrder(generalVipType, payType, "");
                    } else {
                        AppUtils.showToast("您已是永久VIP");
                    }
                } else {
                    submitOrder("", payType, superVipType);
                }
                break;
            case R.id.img_select_coupon:
                // Turning the coupon off is always allowed, but turning it on needs the tab's
                // price above the threshold; otherwise the toast shows the double, for example
                // "优惠券需要满20.0元才能使用". If no coupon was loaded, useCoupon can turn on, yet
                // refreshPriceDisplay still gives no discount because selectedCoupon is null.
                if (useCoupon) {
                    useCoupon = false;
                } else {
                    if (selectedTab == 0) {
                        if (generalPrice > couponThreshold) {
                            useCoupon = true;
                        } else {
                            Toast.makeText(MyVipActivity.this, "优惠券需要满" + couponThreshold + "元才能使用", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (superPrice > couponThreshold) {
                            useCoupon = true;
                        } else {
                            Toast.makeText(MyVipActivity.this, "优惠券需要满" + couponThreshold + "元才能使用", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                refreshPriceDisplay();
                break;
            // A header tap sets the tab, restyles at once, then scrolls the pager with animation;
            // if the page changes, onPageSelected runs updateTabStyle again with the same value.
            case R.id.relative_general:
                selectedTab = 0;
                updateTabStyle();
                if (viewPager != null) {
                    viewPager.setCurrentItem(selectedTab, true);
                }
                break;
            case R.id.relative_super:
                selectedTab = 1;
                updateTabStyle();
                if (viewPager != null) {
                    viewPager.setCurrentItem(selectedTab, true);
                }
                break;
        }
    }

    /**
     * Runs the coupon check, which returns at once when a coupon is known, then reports the
     * cancellation for orderId, the id saved by the last successful submitOrder, or null if there
     * was none.
     */
    @Override
    public final void onPayCancel() {
        checkCouponAvailability();
        Observable observable = ApiClient.getInstance().updateOrderStatus(orderId);
        OrderStatusConsumer result = new OrderStatusConsumer();
        OrderStatusErrorConsumer error = new OrderStatusErrorConsumer();
        Disposable observer = observable.subscribe(result, error);
        pendingDisposables.add(observer);
        requestDisposable = observer;
    }

    /**
     * Asks the server for orderId's status: "0" (unpaid) schedules a re-poll through
     * DelayedTrueEmitter and VipRefreshConsumer, and "1" (paid) refreshes the user, reports the
     * purchase and then leaves or shows a dialog. Any other status only closes the progress
     * dialog.
     */
    public final void queryOrderStatus() {
        showProgress("正在查询");
        Observable observable = ApiClient.getInstance().queryOrder(orderId);
        Consumer result = o -> {
            ResultV2 result12 = (ResultV2) o;
            dismissProgress();
            int code = result12.getRc();
            if (code == 0 && result12.getModel() != null) {
                String status = ((BaseQueryOrderResponse2) result12.getModel()).getStatus();
                if ("0".equals(status)) {// 订单未完成时延时重新查询
                    if (queryCount < 10) {
                        queryCount += 1;
                        // While the order is still unpaid (status "0"), poll again after a delay,
                        // at most 10 times in a row; after that the loop stops without a message
                        // until onPaySuccess resets queryCount.
                        pendingDisposables.add(new ObservableCreate<>(new DelayedTrueEmitter()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VipRefreshConsumer(this)));
                    }
                } else if ("1".equals(status)) {
                    // 支付成功，刷新用户信息
                    loadUserInfo();

                    // Reports the type of the tab that is selected when the query returns.
                    if (selectedTab == 0) {
                        AppHelper.reportOpenVip(generalVipType, payType, sourcePage);
                    } else {
                        AppHelper.reportOpenVip(superVipType, payType, sourcePage);
                    }

                    // Posts "close_home_coupon" on the default EventBus so subscribers elsewhere
                    // can react to the purchase.
                    PubEventBus authEvent = new PubEventBus("close_home_coupon", 0, "");
                    EventBus.getDefault().post(authEvent);

                    // The exit path depends on loginSourceType: "1" opens MainActivity and closes,
                    // and "3" just closes. Otherwise pageType "1" returns result code 1001 to the
                    // caller, and any other pageType stays on screen with the dialog that matches
                    // the tab.
                    if ("1".equals(loginSourceType)) {
                        Intent intent = new Intent(MyVipActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } else if ("3".equals(loginSourceType)) {
                        finish();
                    } else {
                        if ("1".equals(pageType)) {
                            Intent intent = new Intent();
                            setResult(1001, intent);
                            finish();
                        } else {
                            if (selectedTab == 0) {
                                imageDialog = new ImageDialog(this);
                                imageDialog.setOnClickBottomListener(new MyVipImageDialogListener(MyVipActivity.this));
                                imageDialog.show();
                            } else {
                                svipImageDialog = new SvipImageDialog(this);
                                svipImageDialog.setOnClickBottomListener(new MyVipSvipImageDialogListener(MyVipActivity.this));
                                svipImageDialog.show();
                            }
                        }
                    }
                }
            } else {
                AppUtils.showToast("查询失败，请稍后再试");
                AppUtils.handleLoginResultCode(MyVipActivity.this, code);
            }
        };

        Consumer error = o -> {
            ((Throwable) o).printStackTrace();
            dismissProgress();
        };
        Disposable observer = observable.subscribe(result, error);
        pendingDisposables.add(observer);
        requestDisposable = observer;
    }

    /**
     * Resetting queryCount gives each successful payment a fresh limit of 10 re-polls.
     */
    @Override
    public final void onPaySuccess() {
        queryCount = 0;
        queryOrderStatus();
    }

    /**
     * 修改购买按钮文案
     */
    public final void updateVipButton() {
        // Rebuilds the pager first, which recreates both pages on every call. The label then
        // follows the cached "userrich": isUserRich is checked before isValidVip, and with no
        // cache the label stays as it was.
        setupViewPager();
        LoginWechatResponse.UserrichBean userrich = (LoginWechatResponse.UserrichBean) SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
        if (userrich == null) {
            return;
        }
        userrich.getViptime();
        vipType = userrich.getViptype();
        if (AppUtils.isUserRich()) {
            tvConfirm.setText("立即续费");
        } else if (AppUtils.isValidVip()) {
            tvConfirm.setText("立即支付");
            if ("4".equals(vipType)) {
                tvConfirm.setText("立即支付");
            }
        } else {
            tvConfirm.setText("立即开通");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each handle holds only the latest request of its kind; pendingDisposables holds every
        // request, the earlier ones and the order retries too.
        pendingDisposables.dispose();
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
        if (payDisposable != null && !payDisposable.isDisposed()) {
            payDisposable.dispose();
        }
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        // Dialogs are dismissed here so they do not outlive the activity's window, and the timer
        // is cancelled so it stops writing to views of a destroyed screen.
        if (imageDialog != null && imageDialog.isShowing()) {
            imageDialog.dismiss();
        }
        if (svipImageDialog != null && svipImageDialog.isShowing()) {
            svipImageDialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        EventRegistry.getInstance(this).unregister(this);//注销支付事件
    }

    /**
     * Runs on every return to the screen, for example back from LoginActivity, so login state, VIP
     * type and coupons are read fresh each time. Logged-in users get the user-info and coupon
     * requests, while logged-out users only get the "立即开通" label.
     */
    @Override
    public final void onStart() {
        super.onStart();

        userId = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        loginSourceType = SharedPrefs.getString2(BaseApplication.appContext, "loginSourceType", "");

        LoginWechatResponse.UserrichBean userrich = (LoginWechatResponse.UserrichBean) SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "userrich", ""), LoginWechatResponse.UserrichBean.class);
        if (userrich != null) {
            vipType = userrich.getViptype();
        }
        LoginWechatResponse.UserinfoBean userinfo = (LoginWechatResponse.UserinfoBean) SharedHelpers.fromJson(SharedPrefs.getString2(BaseApplication.appContext, "userinfo", ""), LoginWechatResponse.UserinfoBean.class);
        if (!TextUtils.isEmpty(userId)) {
            if (userinfo != null) {
                ctime = userinfo.getCtime();
            }
            updateVipButton();
            loadUserInfo();
            loadCoupons();
        } else {
            tvConfirm.setText("立即开通");

        }

        // 查询用户已开通的特权列表
        ApiClient apiClient = ApiClient.getInstance();
        // The VIP-list query runs whether or not the user is logged in; ctime and vipType go in as
        // they are, possibly null.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ctime", ctime);
        map.put("viptype", vipType);
        HashMap<String, Object> params = V2Request.wrap(map);
        Gson gson = new Gson();
        String body = apiClient.encodeParams(gson.toJson(params));
        RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, body);
        Observable source = apiClient.mainApi.queryUserJbVipList(requestBody);
        Observable mapped = new ObservableMap<>(source, new QryUserJbVipListResponseMapper(apiClient, gson)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // An upstream failure goes to VipListErrorHandler and is then replaced by an empty
        // QryUserJbVipListResponse, so MyVipListConsumer gets that item; VipErrorConsumer only
        // sees errors raised after this point.
        Observable observable = mapped.doOnError(new VipListErrorHandler()).onErrorReturnItem(new QryUserJbVipListResponse());
        MyVipListConsumer consumer = new MyVipListConsumer(this);
        VipErrorConsumer error = new VipErrorConsumer(this);
        Disposable observer = observable.subscribe(consumer, error);
        // This subscription is kept only in loadDisposable, which onDestroy disposes.
        loadDisposable = observer;
    }

    /**
     * The system back key uses the same two-step exit as the back button in the header.
     */
    @Override
    public final void onBackPressed() {
        handleExit();
    }

    /**
     * A general plan pick updates the tip, type and price, then checks the threshold again.
     * Example with threshold 20: a plan at 18 turns the coupon off and the total shows "¥18.0".
     */
    @Override
    public void itemClick(VipPriceModel model) {
        if ("4".equals(model.getViptype())) {
            tvBuyTips.setVisibility(View.INVISIBLE);
        } else {
            tvBuyTips.setVisibility(View.VISIBLE);
        }
        generalVipType = model.getViptype();
        double temp = Double.parseDouble(model.getRmb());
        generalPrice = temp;
        // As on a tab switch, the coupon applies when the new price exceeds its threshold.
        useCoupon = generalPrice > couponThreshold;
        refreshPriceDisplay();
    }

    /**
     * Only the SVIP type and price change here; the buy tip stays as it is.
     */
    @Override
    public void itemClick(SVipPriceModel model) {
        superVipType = model.getViptype();
        double temp = Double.parseDouble(model.getRmb());
        superPrice = temp;
        // The SVIP total subtracts the exclusive amount, and the coupon when the price exceeds its
        // threshold.
        useCoupon = superPrice > couponThreshold;
        refreshPriceDisplay();
    }


}
