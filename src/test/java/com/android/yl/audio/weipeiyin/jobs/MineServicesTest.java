/*
 * Robolectric tests drive the Mine tab's after-sales, report, feedback, customer-service,
 * settings, security, about, app-info and appreciation screens against the harness server from
 * AppHarness. They check what each screen shows and which rows the server stored. mineTab is the
 * shared entry: it sets an ANDROID_ID, starts MainActivity, waits until device registration has
 * stored a did, optionally logs in, and only then switches to the Mine tab. click and confirm
 * press a view or the latest dialog's sure button and let queued work run, follow moves to the
 * activity the previous screen started, and row looks up a stored record by one field. pickPicture
 * answers a pending picker request with a generated PNG that the Pictures provider serves.
 */
package com.android.yl.audio.weipeiyin.jobs;

import static com.android.yl.audio.weipeiyin.AppHarness.follow;
import static com.android.yl.audio.weipeiyin.AppHarness.idleUntil;
import static com.android.yl.audio.weipeiyin.AppHarness.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.android.yl.audio.weipeiyin.AppHarness;
import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.AboutActivity;
import com.android.yl.audio.weipeiyin.activity.AppDetailsActivity;
import com.android.yl.audio.weipeiyin.activity.AppInfoActivity;
import com.android.yl.audio.weipeiyin.activity.FeedbackActivity;
import com.android.yl.audio.weipeiyin.activity.OrderDetailsActivity;
import com.android.yl.audio.weipeiyin.activity.OrderDoubtActivity;
import com.android.yl.audio.weipeiyin.activity.OrderRefundActivity;
import com.android.yl.audio.weipeiyin.activity.ReportActivity;
import com.android.yl.audio.weipeiyin.activity.ReportListActivity;
import com.android.yl.audio.weipeiyin.activity.SecurityActivity;
import com.android.yl.audio.weipeiyin.activity.ServiceActivity;
import com.android.yl.audio.weipeiyin.activity.ServiceNewActivity;
import com.android.yl.audio.weipeiyin.activity.SettingActivity;
import com.android.yl.audio.weipeiyin.activity.WebviewActivity;
import com.android.yl.audio.weipeiyin.activity.ZanShangActivity;
import com.android.yl.audio.weipeiyin.bean.RefundMsgResponse;
import com.android.yl.audio.weipeiyin.bean.ServiceMessageBean;
import com.android.yl.audio.weipeiyin.bean.v2model.CashOrderResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import app.api.ApiClient;
import app.listener.LoginResultConsumer;
import app.util.SharedPrefs;

/** Mine tab jobs 5.7-5.15: after-sales, report, feedback, service, settings, security, about, app info, appreciation. */
@RunWith(RobolectricTestRunner.class)
public class MineServicesTest {

    /** Logs in the way LoginActivity does: SMS code from the stand-in, ApiClient.loginByPhone, LoginResultConsumer. */
    static void login(String phone) throws Exception {
        // The subscribe result is ignored; the code is read back from the server's record instead,
        // which is why the next line polls until smsCode returns non-null.
        ApiClient.getInstance().sendSmsCode("1", phone, "").subscribe();
        idleUntil(() -> AppHarness.server().smsCode(phone) != null);
        // A one-element array lets the subscriber lambda set a flag that the outer wait can poll;
        // a plain local boolean would have to be effectively final.
        final boolean[] done = {false};
        ApiClient.getInstance().loginByPhone("0", phone, AppHarness.server().smsCode(phone))
                .subscribe(r -> { new LoginResultConsumer().accept(r); done[0] = true; });
        idleUntil(() -> done[0]);
    }

    /**
     * Returns MainActivity showing the Mine tab; a null phone leaves the user signed out, which
     * the service, about and app-info tests use.
     */
    static MainActivity mineTab(String phone) throws Exception {
        // A device has an ANDROID_ID (Robolectric has none): the app registers the device with it and gets its did.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        MainActivity main = AppHarness.start();
        // Media read permissions are granted on the application so the picture pickers used later
        // in the test are allowed to open.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        // Registration answers asynchronously, so the login below is held back until a non-empty
        // did is in SharedPrefs.
        idleUntil(() -> !SharedPrefs.getString2(main, "did", "").isEmpty());
        if (phone != null) login(phone);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_mine);
        // The llSetting view existing is the sign that the Mine fragment's layout has been
        // inflated.
        idleUntil(() -> main.findViewById(R.id.llSetting) != null);
        return main;
    }

    /**
     * The wait condition is already true, so idleUntil is used only to let the work queued by the
     * click run; it waits for nothing else.
     */
    static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        idleUntil(() -> true);
    }

    /**
     * Always presses tv_sure on the most recently shown dialog, so it must follow the click that
     * opened the confirmation, before any other dialog appears.
     */
    static void confirm() throws Exception {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        idleUntil(() -> true);
    }

    /**
     * Scans the table's rows in order and returns the first whose key, read as a string, equals
     * value, or null when none matches; callers that call get on the result fail with a
     * NullPointerException if nothing was stored.
     */
    static JsonObject row(String table, String key, String value) throws Exception {
        for (JsonObject row : AppHarness.server().rows(table)) {
            if (row.has(key) && value.equals(row.get(key).getAsString())) return row;
        }
        return null;
    }

    /**
     * Opens the report list, waits for its tags, then fires the item click for the first entry
     * whose btagname equals tag.
     */
    static ReportListActivity openReportTag(MainActivity main, String tag) throws Exception {
        click(main, R.id.ll_report);
        ReportListActivity list = follow(main, ReportListActivity.class);
        idleUntil(() -> list.listAdapter.getData().size() > 0);
        int index = 0;
        while (!tag.equals(list.listAdapter.getData().get(index).getBtagname())) index++;
        // The listener is called with a null item view, so only the adapter and position reach it.
        list.listAdapter.getOnItemClickListener().onItemClick(list.listAdapter, null, index);
        return list;
    }

    /** Answers the system photo picker the activity started with one picture (a content provider stands in for the media store). */
    static void pickPicture(Activity activity) throws Exception {
        // ffmpeg must be on the host PATH; it renders a single 64x64 solid red frame, and a
        // non-zero exit fails the test here.
        File shot = new File(activity.getCacheDir(), "shot.png");
        assertEquals(0, new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "color=c=red:s=64x64", "-frames:v", "1", shot.getPath()).start().waitFor());
        // The provider's query answers any uri with the file's name and its path under the cache
        // dir, which is where shot.png was just written.
        Robolectric.setupContentProvider(Pictures.class, "test.pictures");
        Uri uri = Uri.parse("content://test.pictures/shot.png");
        // Registering the stream makes openInputStream on this uri return the PNG's bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new FileInputStream(shot));
        Intent picked = new Intent();
        // The uri is set both as clip data and as the result's data, so a reader of either field
        // finds it.
        picked.setClipData(ClipData.newRawUri("", uri));
        picked.setData(uri);
        // getNextStartedActivity takes the picker intent the activity launched off its queue and
        // returns it as the request being answered; if nothing was started it is null.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, picked);
    }

    /** The acknowledgements the order question thread shows after each message the stand-in took. */
    static int replies(OrderDoubtActivity doubt) {
        // Counts messages starting with the acknowledgement prefix; the question test expects 1
        // after the typed text and 2 after the picture.
        int n = 0;
        for (RefundMsgResponse m : doubt.refundMsgs) if (m.getContent().startsWith("已成功收到您的反馈")) n++;
        return n;
    }

    /**
     * Creates a 9.90 coin order through ApiClient, marks it paid on the server, then walks refund
     * list, order details and question thread, checking the order fields shown and that both the
     * typed question and an uploaded picture are stored against the order's crgid.
     */
    @Test
    public void orderDetailsRefundAndQuestion() throws Exception {
        MainActivity main = mineTab("13800000071");
        final String[] crgid = {null};
        // The response is cast to ResultV2 and its model to CashOrderResponse2 to reach the crgid
        // the later assertions compare.
        ApiClient.getInstance().createOrder("2", "9.90", "", "购买金币", "", "2")
                .subscribe(r -> crgid[0] = ((CashOrderResponse2) ((ResultV2) r).getModel()).getCrgid());
        idleUntil(() -> crgid[0] != null);
        assertTrue(AppHarness.server().markPaid(crgid[0]));

        ReportListActivity list = openReportTag(main, "我要退款");
        OrderRefundActivity refund = follow(list, OrderRefundActivity.class);
        // Each test uses its own phone number, so this fresh user has exactly the one order just
        // created.
        idleUntil(() -> refund.adapter.getData().size() == 1);
        refund.adapter.getOnItemClickListener().onItemClick(refund.adapter, null, 0);
        OrderDetailsActivity details = follow(refund, OrderDetailsActivity.class);
        // texts gathers every text on the details window into one string; passing it as the
        // assertion message shows it on failure.
        String shown = texts(details.getWindow().getDecorView(), new StringBuilder()).toString();
        // The amount appears as -9.90, and the pay channel text is checked next to the paid
        // status.
        assertTrue(shown, shown.contains(crgid[0]) && shown.contains("支付成功") && shown.contains("-9.90") && shown.contains("微信"));

        details.findViewById(R.id.tv_contact).performClick();
        OrderDoubtActivity doubt = follow(details, OrderDoubtActivity.class);
        ((EditText) doubt.findViewById(R.id.et_content)).setText("为什么扣了两次钱");
        doubt.findViewById(R.id.tv_send).performClick();
        idleUntil(() -> replies(doubt) == 1);
        // The stored question row carries the crgid of the order it was asked from.
        assertEquals(crgid[0], row("refundmsgs", "content", "为什么扣了两次钱").get("crgid").getAsString());

        click(doubt, R.id.iv_upload_image);
        ((DialogFragment) doubt.getSupportFragmentManager().findFragmentByTag("AlbumDialogFragment")).getView().findViewById(R.id.tv_album).performClick();
        pickPicture(doubt);
        idleUntil(() -> replies(doubt) == 2);
        // The row with msgtype 2 is the picture message, whose content is the uploaded image's
        // URL.
        assertTrue(row("refundmsgs", "msgtype", "2").get("content").getAsString().startsWith("http"));
    }

    /**
     * Follows the report flow for a content-violation tag, selects a sub-tag, attaches a picture,
     * and checks that a missing description is refused with a toast before the filled form is
     * accepted and stored with its tag ids, work id and image URL.
     */
    @Test
    public void reportWithTagsReachesServer() throws Exception {
        MainActivity main = mineTab("13800000072");
        ReportListActivity list = openReportTag(main, "内容违规");
        ReportActivity report = follow(list, ReportActivity.class);
        // Selects the sub-tag at position 1; the stored stagids value checked below is what this
        // selection produces.
        report.tagAdapter.getOnItemClickListener().onItemClick(report.tagAdapter, null, 1);
        // The last child of the grid is the add-picture cell; clicking it starts the picker that
        // pickPicture answers.
        int add = report.mGridView.getChildCount() - 1;
        report.mGridView.performItemClick(report.mGridView.getChildAt(add), add, 0);
        pickPicture(report);
        idleUntil(() -> report.imagePaths.size() == 1);
        report.etPhone.setText("13800000072");
        click(report, R.id.tv_submit);
        assertEquals("请详细描述举报理由", ShadowToast.getTextOfLatestToast());
        report.etDesc.setText("这个作品内容不妥");
        click(report, R.id.tv_submit);
        // The screen finishes only after the server accepted the report, which is when the success
        // toast is checked.
        idleUntil(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = row("reports", "desp", "这个作品内容不妥");
        assertEquals("1", sent.get("btagid").getAsString());
        assertEquals("12", sent.get("stagids").getAsString());
        assertEquals("111111", sent.get("wkid").getAsString());
        assertTrue(sent.toString(), sent.get("tpurls").getAsString().startsWith("http"));
    }

    @Test
    public void feedbackReachesServer() throws Exception {
        MainActivity main = mineTab("13800000073");
        // The phone number is unique to this test, so the feedback row looked up later can only
        // come from this run.
        click(main, R.id.llFeedback);
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        // Choosing tvGnyc is what the stored category of 2 is compared against.
        click(feedback, R.id.tvGnyc);
        click(feedback, R.id.imgSelectPic);
        pickPicture(feedback);
        idleUntil(() -> feedback.compressedPaths.size() == 1);
        feedback.etProblem.setText("导出后没有声音");
        // Seven digits is too short, so submit is refused with the wrong-phone toast and nothing
        // is sent yet.
        feedback.etPhone.setText("1380000");
        click(feedback, R.id.tvSubmit);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        feedback.etPhone.setText("13800000073");
        click(feedback, R.id.tvSubmit);
        idleUntil(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = row("feedback", "content", "导出后没有声音");
        assertEquals("2", sent.get("category").getAsString());
        assertEquals("13800000073", sent.get("phone").getAsString());
        // One picture was attached, so the first image URL is an uploaded address and the second
        // is stored as an empty string.
        assertTrue(sent.toString(), sent.get("imgurl1").getAsString().startsWith("http") && sent.get("imgurl2").getAsString().isEmpty());
    }

    /**
     * Registered under the authority test.pictures; any uri queried gets a single row with its
     * last path segment as display name and a path under the cache dir, getType reports image/png
     * for every uri, and the write methods change nothing.
     */
    public static class Pictures extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name", "_data"});
            // The _data column points at the real file so a screen that reads the path instead of
            // the stream still finds the picture.
            cursor.addRow(new Object[]{uri.getLastPathSegment(), new File(getContext().getCacheDir(), uri.getLastPathSegment()).getPath()});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * True when any message matches both the type and the text exactly; a partial text match does
     * not count.
     */
    static boolean has(List<ServiceMessageBean> messages, String type, String text) {
        for (ServiceMessageBean m : messages) if (type.equals(m.getType()) && text.equals(m.getMsgText())) return true;
        return false;
    }

    /**
     * Signed out, sends a question to customer service and checks the canned reply and the stored
     * row, asks for a human to get a contact card that opens ServiceActivity with its QR image,
     * then builds a fresh ServiceNewActivity to check the conversation was kept.
     */
    @Test
    public void serviceMessagesKeptAcrossRestart() throws Exception {
        MainActivity main = mineTab(null);
        click(main, R.id.llService);
        ServiceNewActivity service = follow(main, ServiceNewActivity.class);
        // Opening the screen gives two messages, one of them the greeting text checked next.
        idleUntil(() -> service.messages.size() == 2);
        assertTrue(has(service.messages, "text", "您好，请问有什么可以帮您？"));
        // Focus is put on the input before typing, as a user's tap on it would.
        shadowOf(service).setCurrentFocus(service.edit_text);
        service.edit_text.setText("如何导出作品？");
        click(service, R.id.btn_send);
        idleUntil(() -> has(service.messages, "text", "在作品页点击更多，选择导出即可。"));
        assertTrue(has(service.messages, "my_text", "如何导出作品？"));
        assertTrue(row("service", "message", "如何导出作品？") != null);
        // asking for a person: the answer's contact card opens the service screen with its QR picture
        service.edit_text.setText("我要转人工客服");
        click(service, R.id.btn_send);
        // The human-service answer is recognised by kfurl appearing in the newest message's text.
        idleUntil(() -> service.messages.get(service.messages.size() - 1).getMsgText().contains("kfurl"));
        View root = service.getWindow().getDecorView();
        // Measuring and laying the window out at 1080x1920 makes the RecyclerView bind its rows;
        // before layout findViewHolderForAdapterPosition returns null for the last card.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View card = service.recyclerView.findViewHolderForAdapterPosition(service.messages.size() - 1).itemView;
        assertEquals("联系人工客服？", ((TextView) card.findViewById(R.id.txt_content)).getText().toString());
        card.findViewById(R.id.tv_go_service).performClick();
        ServiceActivity contact = follow(service, ServiceActivity.class);
        // The QR drawable is set asynchronously, so the test waits for it rather than checking at
        // once.
        idleUntil(() -> contact.ivQrCode.getDrawable() != null);

        // Only create runs on the new instance, so the message list it shows comes from saved
        // data, not from a live exchange.
        ActivityController<ServiceNewActivity> again = Robolectric.buildActivity(ServiceNewActivity.class).create();
        List<ServiceMessageBean> kept = again.get().messages;
        assertTrue(has(kept, "my_text", "如何导出作品？") && has(kept, "text", "在作品页点击更多，选择导出即可。"));
        // The item at position 1 of the restored list is the problemList entry, the same slot as
        // on first open.
        assertEquals("problemList", kept.get(1).getType());
    }

    /**
     * Clears a cache file through the Mine tab's confirmation, checks that the update row reports
     * the current version and starts nothing when no newer release exists, then logs out, which
     * finishes the settings screen and blanks the stored userId.
     */
    @Test
    public void settingsUpdateClearCacheAndLogout() throws Exception {
        MainActivity main = mineTab("13800000074");
        File cached = new File(main.getCacheDir(), "old.tmp");
        assertTrue(cached.createNewFile());
        click(main, R.id.ll_clear_cache);
        confirm();
        assertFalse(cached.exists());

        click(main, R.id.llSetting);
        SettingActivity setting = follow(main, SettingActivity.class);
        // tvUpdate going GONE signals that the version check found nothing newer than the
        // installed build.
        idleUntil(() -> setting.tvUpdate.getVisibility() == View.GONE);
        click(setting, R.id.ll_update);
        assertEquals("您当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(setting).getNextStartedActivity());

        click(setting, R.id.tv_loginout);
        confirm();
        assertTrue(setting.isFinishing());
        // The default is x, so reading an empty string proves userId was written empty rather than
        // simply absent.
        assertEquals("", SharedPrefs.getString2(setting, "userId", "x"));
    }

    /**
     * Walks settings, security and account cancellation, then checks the user row is removed on
     * the server, the success toast shows, userId is blanked and MainActivity is started again.
     */
    @Test
    public void cancelAccount() throws Exception {
        MainActivity main = mineTab("13800000075");
        assertTrue(row("users", "phone", "13800000075") != null);
        click(main, R.id.llSetting);
        SettingActivity setting = follow(main, SettingActivity.class);
        click(setting, R.id.ll_security);
        SecurityActivity security = follow(setting, SecurityActivity.class);
        click(security, R.id.rl_logout);
        confirm();
        // The deletion happens on the server after the request returns, so the test polls for the
        // user row to disappear.
        idleUntil(() -> row("users", "phone", "13800000075") == null);
        idleUntil(() -> ShadowToast.showedToast("注销账号成功"));
        assertEquals("", SharedPrefs.getString2(security, "userId", "x"));
        follow(security, MainActivity.class);
    }

    /**
     * The about screen's two agreement rows each open WebviewActivity with the matching title and
     * document URL.
     */
    @Test
    public void aboutAgreementsOpenInWebview() throws Exception {
        MainActivity main = mineTab(null);
        click(main, R.id.llSetting);
        SettingActivity setting = follow(main, SettingActivity.class);
        click(setting, R.id.ll_about);
        AboutActivity about = follow(setting, AboutActivity.class);
        click(about, R.id.ll_user_manager);
        WebviewActivity web = follow(about, WebviewActivity.class);
        assertEquals("用户协议", web.title.getText().toString());
        // getLastLoadedUrl reports the URL the WebView was last asked to load, without any network
        // access.
        assertEquals("http://docs.example/yhxy_wpy.html", shadowOf((WebView) web.webview).getLastLoadedUrl());
        // The click goes to the about screen again, and follow reads the next activity it started,
        // which is the second web screen.
        click(about, R.id.ll_privacy);
        web = follow(about, WebviewActivity.class);
        assertEquals("隐私政策", web.title.getText().toString());
        assertEquals("http://docs.example/yszc_wpy.html", shadowOf((WebView) web.webview).getLastLoadedUrl());
    }

    /**
     * The four rows open AppDetailsActivity with collectionType 1 to 4 in row order, and each
     * details screen shows only the row at the same position, every other one GONE.
     */
    @Test
    public void appInfoOpensEachDetailsType() throws Exception {
        MainActivity main = mineTab(null);
        click(main, R.id.llSetting);
        SettingActivity setting = follow(main, SettingActivity.class);
        click(setting, R.id.ll_app_info);
        AppInfoActivity info = follow(setting, AppInfoActivity.class);
        int[] rows = {R.id.ll_base_info, R.id.ll_use_record, R.id.ll_device_read, R.id.ll_device_info};
        for (int i = 0; i < rows.length; i++) {
            click(info, rows[i]);
            AppDetailsActivity details = follow(info, AppDetailsActivity.class);
            // For example the third row, i = 2, must give collectionType 3 with only
            // ll_device_read visible.
            assertEquals(String.valueOf(i + 1), details.collectionType);
            for (int j = 0; j < rows.length; j++) {
                assertEquals(i == j ? View.VISIBLE : View.GONE, details.findViewById(rows[j]).getVisibility());
            }
        }
    }

    @Test
    public void zanShangOpens() throws Exception {
        // Built on its own, without the harness start or a login; only the title is checked.
        ZanShangActivity zan = Robolectric.buildActivity(ZanShangActivity.class).setup().get();
        assertEquals("微信赞赏", zan.title.getText().toString());
    }
}
