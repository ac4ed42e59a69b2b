/*
 * Robolectric tests of account flows against the StubServer. Each test starts from the launcher
 * through AppHarness and drives screens by tapping views and running the main looper. It then
 * checks toasts, shared preferences and the rows the server stored in its users, coupons and
 * orders tables. Static helpers chain into longer journeys: login feeds the Mine-tab steps,
 * newUserCouponPopup feeds claimNewUserCoupon, and buyGold feeds bills. The server is started once
 * per JVM and keeps its rows, so each test uses its own phone number and the lookups by phone or
 * uid do not hit another test's rows.
 */
package com.android.yl.audio.weipeiyin.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.android.yl.audio.weipeiyin.AppHarness;
import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.Bill2Activity;
import com.android.yl.audio.weipeiyin.activity.BindPhoneActivity;
import com.android.yl.audio.weipeiyin.activity.BuyingGoldActivity;
import com.android.yl.audio.weipeiyin.activity.LoginActivity;
import com.android.yl.audio.weipeiyin.activity.MyVipActivity;
import com.android.yl.audio.weipeiyin.activity.UserInfoActivity;
import com.android.yl.audio.weipeiyin.dialog.CouponDialog;
import com.android.yl.audio.weipeiyin.fragment.billFragment.CashBillFragment;
import com.android.yl.audio.weipeiyin.fragment.billFragment.GoldBillFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Login, bind phone, profile, SVIP with the claimed coupon, gold, bills, new-user coupon. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Selects the Mine tab and runs the looper until the user-info row exists and is shown; it
     * returns the same activity so that calls can chain.
     */
    static MainActivity mine(MainActivity main) throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        AppHarness.idleUntil(() -> main.findViewById(R.id.rlUserInfo) != null && main.findViewById(R.id.rlUserInfo).isShown());
        return main;
    }

    static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** A tap, then the looper runs (ButterKnife's click debouncing lets the next tap through only then). */
    static void tap(View view) {
        // Running the looper straight after the click lets the tap's posted work and the click
        // gate settle before the next tap.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads from the "sharePreference" file that AppHarness resets; a missing key reads as "",
     * which the tests take to mean not signed in.
     */
    static String pref(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sharePreference", 0).getString(key, "");
    }

    /**
     * Returns the first row in the server's list for that table whose key, read as a string,
     * equals value, or null when none matches; later matches are ignored.
     */
    static JsonObject row(String table, String key, String value) throws Exception {
        for (JsonObject row : AppHarness.server().rows(table)) {
            if (row.has(key) && value.equals(row.get(key).getAsString())) return row;
        }
        return null;
    }

    /**
     * A missing key reads as "", so asserts on absent fields compare against the empty string
     * instead of failing on a null.
     */
    static String s(JsonObject row, String key) {
        return row.has(key) ? row.get(key).getAsString() : "";
    }

    /** From the start, Mine tab, login screen: phone + SMS code read at the stand-in. Returns the LoginActivity, finished. */
    static LoginActivity login(MainActivity main, String phone) throws Exception {
        click(mine(main), R.id.rlUserInfo);
        LoginActivity login = AppHarness.follow(main, LoginActivity.class);
        login.checkboxPrivacy.setChecked(true);
        login.etPhone.setText(phone);
        tap(login.tvGetCode);
        StubServer server = AppHarness.server();
        // The SMS code comes from the server's own record for this phone, so the wait ends once
        // the code request has reached the server.
        AppHarness.idleUntil(() -> server.smsCode(phone) != null);
        login.etCode.setText(server.smsCode(phone));
        tap(login.btnLogin);
        // The login screen finishing is taken as the sign-in having gone through; callers then
        // follow into the MainActivity it started.
        AppHarness.idleUntil(login::isFinishing);
        return login;
    }

    @Test
    public void loginWithPhoneAndSmsCode() throws Exception {
        MainActivity main = AppHarness.start();
        click(mine(main), R.id.rlUserInfo);
        LoginActivity login = AppHarness.follow(main, LoginActivity.class);
        String phone = "13900005101";
        // WeChat login without WeChat, one-click login without its environment: the app's own messages, back to SMS
        login.checkboxPrivacy.setChecked(true);
        tap(login.llWxLogin);
        tap(login.btnWxLogin);
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        tap(login.llBjLogin);
        assertEquals("当前网络不支持，请使用短信验证码登录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.llPhone.getVisibility());
        login.etPhone.setText(phone);
        tap(login.tvGetCode);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("短信已发送，请注意查收"));
        String first = AppHarness.server().smsCode(phone);
        // a minute on, "get code" again shows the image-code row with the stand-in's picture of its code
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        tap(login.tvGetCode);
        AppHarness.idleUntil(() -> login.llImgCode.isShown() && login.imgCode.getDrawable() != null);
        // The picture is decoded from the file saved at imgCodePath, and its width must be 120.
        assertEquals(120, ImageIO.read(new File(login.imgCodePath)).getWidth());
        String imgCode = AppHarness.server().imgCode(phone);
        // a wrong image code is refused with the server's message and no SMS goes out; the right one sends it
        login.etImgCode.setText(imgCode.equals("1111") ? "2222" : "1111");
        tap(login.tvGetCode);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("图片验证码错误"));
        // The SMS code on record is still the first one, which shows that the refused request sent
        // no new code.
        assertEquals(first, AppHarness.server().smsCode(phone));
        // Clearing the toasts makes the next showedToast wait for the resend's toast and not match
        // the first request's identical text.
        ShadowToast.reset();
        login.etImgCode.setText(imgCode);
        tap(login.tvGetCode);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("短信已发送，请注意查收"));
        String code = AppHarness.server().smsCode(phone);
        // a wrong code is refused with the server's message, nobody signed in
        login.etCode.setText(code.equals("111111") ? "222222" : "111111");
        tap(login.btnLogin);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("验证码错误"));
        // An empty userId shows that no session was stored.
        assertEquals("", pref("userId"));
        login.etCode.setText(code);
        tap(login.btnLogin);
        AppHarness.idleUntil(login::isFinishing);
        JsonObject user = row("users", "phone", phone);
        assertNotNull(user);
        // The stored userId must be the uid of the server's new user row for this phone.
        assertEquals(s(user, "uid"), pref("userId"));
        MainActivity next = mine(AppHarness.follow(login, MainActivity.class));
        // The default name is "用户" followed by the phone's last four digits: substring(7) of
        // 13900005101 gives 5101.
        AppHarness.idleUntil(() -> ((TextView) next.findViewById(R.id.tvUserName)).getText().toString().equals("用户" + phone.substring(7)));
    }

    @Test
    public void bindPhone() throws Exception {
        MainActivity main = AppHarness.start();
        LoginActivity login = login(main, "13900005201");
        // The uid is kept so that the bound phone can be checked later on this same user's row.
        String uid = pref("userId");
        // the bind screen as the app opens it (UserInfoActivity / MainActivity / MakeFragment)
        Intent intent = new Intent(login, BindPhoneActivity.class).putExtra("pageType", 0).putExtra("isHideSkip", true);
        // The bind screen is built directly with that intent and is not followed from another
        // screen.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        String phone = "13900005202";
        bind.etPhone.setText(phone);
        tap(bind.tvGetCode);
        AppHarness.idleUntil(() -> AppHarness.server().smsCode(phone) != null);
        bind.etCode.setText(AppHarness.server().smsCode(phone));
        tap(bind.btnBind);
        AppHarness.idleUntil(bind::isFinishing);
        // The screen must finish with result code 101, and the new phone must reach both the
        // user's row and the userPhone preference.
        assertEquals(101, shadowOf(bind).getResultCode());
        assertEquals(phone, s(row("users", "uid", uid), "phone"));
        assertEquals(phone, pref("userPhone"));
    }

    @Test
    public void editProfile() throws Exception {
        MainActivity main = AppHarness.start();
        MainActivity next = mine(AppHarness.follow(login(main, "13900005301"), MainActivity.class));
        click(next, R.id.rlUserInfo);
        UserInfoActivity info = AppHarness.follow(next, UserInfoActivity.class);
        // An SMS login leaves the profile showing the phone as bound.
        assertEquals("已绑定", info.tvUnbindPhone.getText().toString());
        info.etUserName.setText("");
        tap(info.tvRightBtn);
        // The toast is read right after the tap, with no wait, so the refusal comes from the
        // screen itself.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        // The name is committed through an input connection, as typed text, and not set with
        // setText.
        info.etUserName.onCreateInputConnection(new EditorInfo()).commitText("配音新名字", 1);
        tap(info.tvRightBtn);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("保存成功"));
        assertEquals("配音新名字", s(row("users", "phone", "13900005301"), "nickname"));
        // The new name reaches the server row first; the cached userinfo preference is checked
        // with a wait because it may update later.
        AppHarness.idleUntil(() -> pref("userinfo").contains("配音新名字"));
    }

    /** From the start: log in; the new-user coupon popup comes up. */
    static CouponDialog newUserCouponPopup(String phone) throws Exception {
        MainActivity start = AppHarness.start();
        MainActivity next = AppHarness.follow(login(start, phone), MainActivity.class);
        // the popup of this run's MainActivity (EventBus is one per JVM: screens of earlier tests may get the event too)
        CouponDialog[] shown = new CouponDialog[1];
        // Shown dialogs pile up across tests, so only a CouponDialog that is still showing and
        // whose base context is one of this run's two activities counts.
        AppHarness.idleUntil(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                Object owner = ((ContextWrapper) d.getContext()).getBaseContext();
                if (d instanceof CouponDialog && d.isShowing() && (owner == start || owner == next)) shown[0] = (CouponDialog) d;
            }
            return shown[0] != null;
        });
        CouponDialog dialog = shown[0];
        // Amount and type are joined with "|" so that one assert reports both.
        assertEquals("10|新人专享券", dialog.tvMoney.getText() + "|" + dialog.tvType.getText());
        return dialog;
    }

    /** The new-user coupon popup; "use" claims it and opens the VIP screen. */
    static MyVipActivity claimNewUserCoupon(String phone) throws Exception {
        CouponDialog dialog = newUserCouponPopup(phone);
        tap(dialog.tvUse);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("恭喜您，领取成功"));
        // The VIP screen is started by the activity that hosts the dialog, so it is followed from
        // that activity.
        MyVipActivity vip = AppHarness.follow((Activity) ((ContextWrapper) dialog.getContext()).getBaseContext(), MyVipActivity.class);
        // The wait ends only when the coupon row is visible and names the claimed coupon.
        AppHarness.idleUntil(() -> vip.linearCoupons.getVisibility() == View.VISIBLE
                && "新人专享券".equals(vip.tvCouponType.getText().toString()));
        return vip;
    }

    @Test
    public void newUserCouponPopupAndClaim() throws Exception {
        MyVipActivity vip = claimNewUserCoupon("13900051601");
        // The claim is stored as coupon Q1001 with status "1" for the signed-in user.
        JsonObject coupon = row("coupons", "uid", pref("userId"));
        assertEquals("Q1001", s(coupon, "yhqid"));
        assertEquals("1", s(coupon, "status"));
        assertEquals("新人专享券", vip.tvCouponType.getText().toString());
        // VIP of 30 is not above the coupon's 30 threshold: the coupon stays off and is refused
        assertEquals("¥30.0", vip.tvTotalPrice.getText().toString());
        // The refusal toast is read after the second of two taps on the coupon control.
        tap(vip.imgSelectCoupon);
        tap(vip.imgSelectCoupon);
        assertEquals("优惠券需要满30.0元才能使用", ShadowToast.getTextOfLatestToast());
        // Opened on the super tab, as the tools' SVIP prompts open it: the coupon takes 10 off the 58
        MyVipActivity.launch(vip, "音频剪裁--导出作品提示开通超级会员", 1);
        MyVipActivity svip = AppHarness.follow(vip, MyVipActivity.class);
        AppHarness.idleUntil(() -> svip.hasCoupon);
        // 58 less the coupon's 10 gives 48.0, and the saving is shown beside it.
        assertEquals("¥48.0|(优惠10元)", svip.tvTotalPrice.getText() + "|" + svip.tvCouponPrice.getText());
    }

    /** "放弃优惠" gives the coupon up at the stand-in: the VIP screen offers none and the SVIP order is at full price. */
    @Test
    public void giveUpCoupon() throws Exception {
        CouponDialog dialog = newUserCouponPopup("13900051602");
        tap(dialog.tvGiveUp);
        AppHarness.idleUntil(() -> ShadowToast.showedToast("放弃优惠"));
        // Giving up sets this user's coupon row to status "3" on the server.
        assertEquals("3", s(row("coupons", "uid", pref("userId")), "status"));
        MainActivity main = mine((MainActivity) ((ContextWrapper) dialog.getContext()).getBaseContext());
        click(main, R.id.llOpenVipItem);
        MyVipActivity vip = AppHarness.follow(main, MyVipActivity.class);
        // Without a coupon, the super tab totals the full 58.0.
        tap(vip.findViewById(R.id.relative_super));
        AppHarness.idleUntil(() -> "¥58.0".equals(vip.tvTotalPrice.getText().toString()));
        tap(vip.findViewById(R.id.tv_confirm));
        AppHarness.idleUntil(() -> row("orders", "uid", pref("userId")) != null);
        // The order row stores the full price with two decimals, 58.00.
        assertEquals("58.00", s(row("orders", "uid", pref("userId")), "rmb"));
    }

    @Test
    public void buySvipWithCoupon() throws Exception {
        MyVipActivity vip = claimNewUserCoupon("13900005401");
        tap(vip.findViewById(R.id.relative_super));
        // With the claimed coupon, the super tab shows 58 less 10, which is 48.0.
        assertEquals("¥48.0", vip.tvTotalPrice.getText().toString());
        assertEquals("(优惠10元)", vip.tvCouponPrice.getText().toString());
        tap(vip.findViewById(R.id.tv_confirm));
        // The wait covers both the order row appearing and its status reaching "20".
        AppHarness.idleUntil(() -> row("orders", "uid", pref("userId")) != null && "20".equals(s(row("orders", "uid", pref("userId")), "status")));
        JsonObject order = row("orders", "uid", pref("userId"));
        assertEquals("1|开通超级会员|48.00", s(order, "sviptype") + "|" + s(order, "ordername") + "|" + s(order, "rmb"));
        // The coupon id travels in the order's extdata. The coupon is still at status "1" as it
        // was right after claiming, the user's isvalidsvip is "0", and the button still reads
        // 立即开通.
        assertTrue(s(order, "extdata").contains("Q1001"));
        assertEquals("1", s(row("coupons", "uid", pref("userId")), "status"));
        assertEquals("0", s(row("users", "uid", pref("userId")), "isvalidsvip"));
        assertEquals("立即开通", vip.tvConfirm.getText().toString());
    }

    /** Mine tab, gold entry, pick the 300 coins, pay (the pay stand-in cancels). */
    static BuyingGoldActivity buyGold(MainActivity next) throws Exception {
        click(next, R.id.relativeGoldCion);
        BuyingGoldActivity gold = AppHarness.follow(next, BuyingGoldActivity.class);
        // RecyclerView creates view holders only during layout, so without this measure and layout
        // findViewHolderForAdapterPosition would find no row to tap.
        View root = gold.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Row 1, the second package, is the 300-coin one that the tests check in the order.
        tap(gold.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        tap(gold.btnPay);
        // The cancel toast marks the end of the payment attempt, so the order row can be checked
        // after it.
        AppHarness.idleUntil(() -> ShadowToast.showedToast("支付取消"));
        return gold;
    }

    @Test
    public void buyGold() throws Exception {
        BuyingGoldActivity gold = buyGold(mine(AppHarness.follow(login(AppHarness.start(), "13900005501"), MainActivity.class)));
        // The balance on screen still reads 0, and the server's jb for the user stays 0.00.
        assertEquals("0", gold.glodNumber.getText().toString());
        String uid = pref("userId");
        // The order's status must reach "20" before its fields are read.
        AppHarness.idleUntil(() -> "20".equals(s(row("orders", "uid", uid), "status")));
        JsonObject order = row("orders", "uid", uid);
        // Fields joined with "|": order type 1, 300 coins, price 28 and the name 购买金币.
        assertEquals("1|300|28|购买金币", s(order, "ordertype") + "|" + s(order, "jb") + "|" + s(order, "rmb") + "|" + s(order, "ordername"));
        assertEquals("0.00", s(row("users", "uid", uid), "jb"));
    }

    @Test
    public void bills() throws Exception {
        MainActivity main = mine(AppHarness.follow(login(AppHarness.start(), "13900005601"), MainActivity.class));
        buyGold(main);
        String uid = pref("userId");
        AppHarness.idleUntil(() -> "20".equals(s(row("orders", "uid", uid), "status")));
        // markPaid is looked up by the order's crgid and must return true before the bill screens
        // are opened.
        assertTrue(AppHarness.server().markPaid(s(row("orders", "uid", uid), "crgid")));
        // the order paid elsewhere (the stand-in's own hook); then Mine -> bills
        click(main, R.id.llBill);
        Bill2Activity bill = AppHarness.follow(main, Bill2Activity.class);
        // The bill screen holds the cash fragment at index 0 and the gold fragment at index 1.
        CashBillFragment cash = (CashBillFragment) bill.fragments.get(0);
        GoldBillFragment goldBill = (GoldBillFragment) bill.fragments.get(1);
        // Each list must hold exactly one entry, the one paid order.
        AppHarness.idleUntil(() -> cash.dataList.size() == 1 && goldBill.dataList.size() == 1);
        // Two StringBuilders cannot be joined with + alone; the "" between them turns the
        // expression into string concatenation.
        String texts = AppHarness.texts(cash.rootView, new StringBuilder()) + "" + AppHarness.texts(goldBill.rootView, new StringBuilder());
        // The cash list must show the 28 as a 充值 line, and the gold list must show 300.00 and
        // 购买金币; the joined text serves as the failure message.
        assertTrue(texts, texts.contains("充值\n") && texts.contains("- 28") && texts.contains("购买金币") && texts.contains("300.00"));
    }
}
