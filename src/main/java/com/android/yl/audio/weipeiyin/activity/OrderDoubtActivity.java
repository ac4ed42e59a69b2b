/*
 * Drives a screen where the user raises a question about one bill: shop details are parsed from a
 * JSON intent extra, earlier messages for that bill are fetched by its crgid, and new text or
 * images are sent back to the server. initViewModel must run before initView, because initView
 * calls reportViewModel and doubtViewModel directly, and the LiveData observers registered there
 * deliver every server result back to this activity. A typed message is echoed into the shared
 * refundMsgs list at once. It is then sent directly or first passed to a text examination,
 * depending on switches read from SharedPrefs. Picked images are compressed by Luban into
 * uploadPath, and the result goes to OrderDoubtFileCallback.
 */
package com.android.yl.audio.weipeiyin.activity;

import app.util.Maps;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.SharedHelpers;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yl.audio.weipeiyin.adapter.OrderDoubtAdapter;
import com.android.yl.audio.weipeiyin.adapter.QuestionAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.BillCashResponse;
import com.android.yl.audio.weipeiyin.bean.RefundMsgResponse;
import com.android.yl.audio.weipeiyin.bean.ReportResponse;
import com.android.yl.audio.weipeiyin.bean.ReportTagBean;
import com.android.yl.audio.weipeiyin.bean.SensitiveConfigBean;
import com.android.yl.audio.weipeiyin.widget.PrinterEditText;
import com.google.gson.Gson;

import app.listener.OrderDoubtRefreshListener;
import app.listener.OrderDoubtFileCallback;
import app.listener.ReportDispatcher;
import app.listener.GenericCallback;
import app.listener.ActionClickListener;
import app.listener.OrderDoubtObserver;
import app.listener.OrderDoubtCallback;
import app.listener.OrderDoubtItemClickListener;
import app.listener.OrderDoubtResultCallback;

import app.feedback.RetrofitClient;
import app.feedback.AutoDisposeHelper;
import app.feedback.TextExamineViewModel;
import app.feedback.ReportViewModel;
import app.feedback.UploadViewModel;
import app.feedback.RefundListObserver;
import app.feedback.RefundObjectObserver;

import app.dialog.CopyPhoneFragment;
import app.dialog.SensitiveTextDialog;
import app.dialog.AlbumBottomFragment;

import app.databinding.ActivityOrderDoubtBinding;
import timeutil.TimeUtils;

import app.util.FileUtils;
import app.util.UriPathUtils;
import app.util.SharedPrefs;
import app.util.SoftKeyboardWatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import io.reactivex.Observable;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import top.zibin.luban.Luban;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class OrderDoubtActivity extends BaseActivity implements View.OnClickListener {
    public static final int zeroIndex = 0;
    public String billCashStr;
    public BillCashResponse.BillCashBean billCashValue;
    /**
     * Holds the text read from the input at the last send; it stays set after the input box is
     * cleared.
     */
    public String content = "";
    /**
     * Key of the bill, used in both the message-list and the add-message requests; it stays null
     * when the billCashStr extra is missing or empty.
     */
    public String crgid;
    public OrderDoubtAdapter doubtAdapter;
    public String examineStatus;
    public ReportResponse existingReport;
    public String extra;
    public boolean flag;
    public View headerView;
    public LinearLayout headerLayout;
    public String phoneNum;
    public QuestionAdapter questionAdapter;
    public RecyclerView questionRecycler;
    public ReportViewModel reportViewModel;
    public String sensitiveMode;
    public SensitiveConfigBean.SensitiveCheckBean sensitivesResponse;
    public SensitiveConfigBean.SensitiveCheckBean picCheckConfig;
    public String tempText = "";
    /**
     * Threshold compared with the stored "txt_write_sensitive_count" in onClick; it stays 0 when
     * no write-check config is saved.
     */
    public int thirdCheckCount;
    public UploadViewModel doubtViewModel;
    public TextExamineViewModel questionViewModel;
    /**
     * Target directory for compressed images; onActivityResult creates it on demand before Luban
     * writes into it.
     */
    public String uploadPath = FileUtils.DIR_TEMP_NAME;
    public List<ReportTagBean> reportTags = new ArrayList<>();
    /**
     * Backing list handed to doubtAdapter, so adding to it and then notifying the adapter is
     * enough to show a new message.
     */
    public List<RefundMsgResponse> refundMsgs = new ArrayList<>();
    public String thirdCheckOpen = "";
    public String noExamineStatus;
    public String writeExamineStatus;
    public String writeNoExamineStatus;

    @Override
    public final ViewBinding createBinding() {
        // Each child is looked up in turn, and i2 is updated before every lookup, so it always
        // holds the ID being searched when a lookup returns null.
        View inflate = getLayoutInflater().inflate(2131427386, null, false);
        int i2 = 2131230956;
        PrinterEditText printerEditText = (PrinterEditText) ViewBindings.findChildViewById(inflate, 2131230956);
        if (printerEditText != null) {
            i2 = 2131231089;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131231089);
            if (imageView != null) {
                i2 = 2131231099;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, 2131231099);
                if (imageView2 != null) {
                    i2 = 2131231179;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231179);
                    if (linearLayout != null) {
                        i2 = 2131231204;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131231204);
                        if (linearLayout2 != null) {
                            i2 = 2131231367;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131231367);
                            if (recyclerView != null) {
                                i2 = 2131231615;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131231615);
                                if (textView != null) {
                                    i2 = 2131231719;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131231719);
                                    if (textView2 != null) {
                                        i2 = 2131231752;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131231752);
                                        if (textView3 != null) {
                                            return new ActivityOrderDoubtBinding((LinearLayout) inflate, printerEditText, imageView, imageView2, linearLayout2, recyclerView, textView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children is absent; the message names the resource
        // that was being looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void initView() {
        setTitleText("对订单有疑惑");
        // These switches only choose the examination branch in onClick. Because that code compares
        // them with "1", a missing config leaves them null and sends the text directly.
        this.sensitiveMode = SharedPrefs.getSensitiveCheckSwitch(this.context);
        this.sensitivesResponse = SharedPrefs.getWriteCheckConfig(this.context);
        SensitiveConfigBean.SensitiveCheckBean sensitiveCheckBean = this.sensitivesResponse;
        if (sensitiveCheckBean != null) {
            this.thirdCheckOpen = sensitiveCheckBean.getIsopenthirdcheck();
            this.thirdCheckCount = this.sensitivesResponse.getThirdcheckcount();
            this.examineStatus = this.sensitivesResponse.getIsexaminestatus();
            this.noExamineStatus = this.sensitivesResponse.getIsnoexaminestatus();
        }
        this.picCheckConfig = SharedPrefs.getPicCheckConfig(this.context);
        if (this.picCheckConfig != null) {
            this.writeExamineStatus = this.picCheckConfig.getIsexaminestatus();
            this.writeNoExamineStatus = this.picCheckConfig.getIsnoexaminestatus();
        }
        this.billCashStr = getIntent().getStringExtra("billCashStr");
        // With no extra, the shop header keeps its layout defaults and crgid stays null for every
        // later request.
        if (!TextUtils.isEmpty(this.billCashStr)) {
            this.billCashValue = (BillCashResponse.BillCashBean) new Gson().fromJson(this.billCashStr, BillCashResponse.BillCashBean.class);
            this.crgid = this.billCashValue.getCrgid();
            ((com.bumptech.glide.RequestBuilder) SharedHelpers.circleCrop((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(this.billCashValue.getShicon()).placeholder(2131165485)).error(2131165485)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(((ActivityOrderDoubtBinding) this.binding).ivShopIcon);
            ((ActivityOrderDoubtBinding) this.binding).tvShopName.setText(!TextUtils.isEmpty(this.billCashValue.getShname()) ? this.billCashValue.getShname() : "示例商户");
            ((ActivityOrderDoubtBinding) this.binding).tvShopRmb.setText("¥" + this.billCashValue.getRmb());
        }
        ((ActivityOrderDoubtBinding) this.binding).rvMessages.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // Inflated with rvMessages as parent but not attached, so layout params resolve while the
        // adapter alone decides where the header is placed.
        this.headerView = LayoutInflater.from(this.context).inflate(2131427606, ((ActivityOrderDoubtBinding) this.binding).rvMessages, false);
        this.questionRecycler = (RecyclerView) this.headerView.findViewById(2131231419);
        this.headerLayout = (LinearLayout) this.headerView.findViewById(2131231222);
        // Question entries are laid out two per row inside the header.
        this.questionRecycler.setLayoutManager(new GridLayoutManager(this.context, 2));
        this.questionAdapter = new QuestionAdapter();
        this.questionRecycler.setAdapter(this.questionAdapter);
        // The adapter shares refundMsgs rather than a copy, which addSystemReply and
        // addDoubtMessage depend on.
        this.doubtAdapter = new OrderDoubtAdapter(this.refundMsgs);
        this.doubtAdapter.setHeaderView(this.headerView);
        ((ActivityOrderDoubtBinding) this.binding).rvMessages.setAdapter(this.doubtAdapter);
        // Relies on initViewModel having already created reportViewModel.
        this.reportViewModel.loadReports(this);
        // Load the messages already sent for this order
        UploadViewModel viewModel = this.doubtViewModel;
        // The request is mapped by GenericCallback.listLoadHandler, runs on the io scheduler and
        // is delivered on the main thread. AutoDispose ends it with the activity lifecycle, and
        // RefundListObserver hands the results to doubtViewModel.
        HashMap map = Maps.of("crgid", this.crgid);
        Observable request = RetrofitClient.getApiService().getRefundMsgList(map);
        Observable observable = new ObservableMap<>(request, GenericCallback.listLoadHandler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter scopeProvider = AutoDisposeHelper.bindLifecycle(this);
        RefundListObserver observer = new RefundListObserver(viewModel, viewModel);
        ((ObservableSubscribeProxy) observable.as(scopeProvider)).subscribe(observer);
        // Runs OrderDoubtScrollTask once, 1000 ms later, on the looper of the thread calling
        // initView.
        new Handler().postDelayed(new OrderDoubtScrollTask(this, 4), 1000L);
    }

    @Override
    public final void bindListeners() {
        SoftKeyboardWatcher.attach(this, new OrderDoubtRefreshListener(this));
        ((ActivityOrderDoubtBinding) this.binding).etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The send button shows only while the box has text.
                if (editable.length() > 0) {
                    ((ActivityOrderDoubtBinding) OrderDoubtActivity.this.binding).tvSend.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityOrderDoubtBinding) OrderDoubtActivity.this.binding).tvSend.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }
        });
        this.questionAdapter.setOnItemClickListener(new OrderDoubtItemClickListener(this, 2));
        this.doubtAdapter.setOnItemChildClickListener(new OrderDoubtCallback(this, 2));
        this.headerLayout.setOnClickListener(new ActionClickListener(this, 0));
        ((ActivityOrderDoubtBinding) this.binding).ivUploadImage.setOnClickListener(this);
        ((ActivityOrderDoubtBinding) this.binding).tvSend.setOnClickListener(this);
    }

    @Override
    public final void initViewModel() {
        // Each view model is created through NewInstanceFactory, so it needs a no-argument
        // constructor, and it is scoped to this activity.
        this.reportViewModel = (ReportViewModel) new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ReportViewModel.class);
        this.doubtViewModel = (UploadViewModel) new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UploadViewModel.class);
        this.questionViewModel = (TextExamineViewModel) new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(TextExamineViewModel.class);
        // Observers use this activity as lifecycle owner, so they receive values only while it is
        // active and are removed when it is destroyed.
        this.reportViewModel.reports.observe(this, new OrderDoubtObserver(this, 0));
        this.doubtViewModel.refundMessages.observe(this, new OrderDoubtResultCallback(this, 0));
        this.doubtViewModel.commonResult.observe(this, new OrderDoubtItemClickListener(this, 0));
        this.doubtViewModel.uploadResult.observe(this, new OrderDoubtCallback(this, 0));
        this.doubtViewModel.picExamineResult.observe(this, new OrderDoubtObserver(this, 1));
        this.doubtViewModel.errorLiveData.observe(this, new OrderDoubtResultCallback(this, 1));
        this.doubtViewModel.completeLiveData.observe(this, new OrderDoubtItemClickListener(this, 1));
        this.questionViewModel.examineResultLiveData.observe(this, new OrderDoubtCallback(this, 1));
        this.questionViewModel.errorLiveData.observe(this, new OrderDoubtObserver(this, 2));
        this.questionViewModel.completeLiveData.observe(this, new OrderDoubtResultCallback(this, 2));
    }

    /**
     * Appends a fixed acknowledgement of type "1" stamped with the current time, hands the same
     * list back to the adapter, then scrolls to the new end.
     */
    public final void addSystemReply() {
        this.refundMsgs.add(new RefundMsgResponse("1", "1", "已成功收到您的反馈，官方人员会认真排查，请保障联系畅通～", "", "", TimeUtils.getCurrentTime()));
        this.doubtAdapter.setNewData(this.refundMsgs);
        scrollToBottom(this.refundMsgs.size());
    }

    /**
     * Echoes the user's message locally as type "2" before any server reply; its four arguments
     * follow the same order as sendMessage's. Clearing the input fires afterTextChanged with
     * length 0, which hides the send button again.
     */
    public final void addDoubtMessage(String str, String str2, String str3, String str4) {
        this.refundMsgs.add(new RefundMsgResponse("2", str, str2, str3, str4, TimeUtils.getCurrentTime()));
        this.doubtAdapter.notifyDataSetChanged();
        scrollToBottom(this.refundMsgs.size());
        ((ActivityOrderDoubtBinding) this.binding).etContent.setText("");
    }

    /**
     * Posts one message with fields crgid, msgtype, content, stagid and stagname. For a text send,
     * onClick passes msgtype "1" and empty tag fields. The response is mapped by
     * ReportDispatcher.mapperList and handed to doubtViewModel through RefundObjectObserver.
     */
    public final void sendMessage(String str, String str2, String str3, String str4) {
        UploadViewModel viewModel = this.doubtViewModel;
        HashMap map = Maps.of("crgid", this.crgid, "msgtype", str);
        map.put("content", str2);
        map.put("stagid", str3);
        map.put("stagname", str4);
        Observable request = RetrofitClient.getApiService().addRefundMsg(map);
        Observable observable = new ObservableMap<>(request, ReportDispatcher.mapperList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter scopeProvider = AutoDisposeHelper.bindLifecycle(this);
        RefundObjectObserver observer = new RefundObjectObserver(viewModel, viewModel);
        ((ObservableSubscribeProxy) observable.as(scopeProvider)).subscribe(observer);
    }

    /**
     * Passes whatever phoneNum holds at call time, possibly null, under the key "phoneNum".
     */
    public final void showPhoneDialog() {
        CopyPhoneFragment phoneFragment = new CopyPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phoneNum", this.phoneNum);
        phoneFragment.setArguments(bundle);
        phoneFragment.show(getSupportFragmentManager(), "PhoneDialogFragment");
    }

    public final void handleItemChildClick() {
        showPhoneDialog();
    }

    /**
     * The dialog receives the caller's string under the key "type".
     */
    public final void showSensitivesDialog(String str) {
        SensitiveTextDialog sensitivesDialog = new SensitiveTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", str);
        sensitivesDialog.setArguments(bundle);
        sensitivesDialog.show(getSupportFragmentManager(), "SensitivesDialog");
    }

    @Override
    public final void onActivityResult(int i2, int i3, Intent intent) {
        super.onActivityResult(i2, i3, intent);
        String imgPathN;
        // Only request codes 901 or 902, with a data intent whose URI resolves to a non-empty
        // path, go on; every other result is ignored after the super call.
        if ((i2 == 901 || i2 == 902) && intent != null && (imgPathN = UriPathUtils.getPathFromUri(this, intent.getData())) != null && !TextUtils.isEmpty(imgPathN)) {
            if (!FileUtils.fileExists(this.uploadPath)) {
                FileUtils.makeDirs(this.uploadPath);
            }
            // Compress the picked image into the upload directory
            Luban.Builder k2 = Luban.with(this);
            k2.load(new File(imgPathN));
            // Luban reads this threshold in KB, so images of up to 4096 KB are not compressed.
            k2.ignoreBy(4096);
            k2.setTargetDir(this.uploadPath);
            // launch works asynchronously, and the compressed file, or the failure, reaches
            // OrderDoubtFileCallback later.
            k2.setCompressListener(new OrderDoubtFileCallback(this));
            k2.launch();
        }
    }

    @Override
    public void onClick(View view) {
        int i2 = view.getId();
        // Clicks on this ID open the album picker; any other ID except the send ID below does
        // nothing.
        if (i2 != 2131231089) {
            // Empty input does nothing. Otherwise the text is shown locally first and then either
            // sent or examined, and where it is examined, the server send is left to the
            // examination callbacks.
            if (i2 == 2131231752 && !TextUtils.isEmpty(this.content = ((ActivityOrderDoubtBinding) this.binding).etContent.getText().toString())) {
                addDoubtMessage("1", this.content, "", "");
                if ("1".equals(this.sensitiveMode)) {
                    // With sensitiveMode "1", examination happens only when examineStatus is also
                    // "1"; any other value sends directly.
                    if ("1".equals(this.examineStatus)) {
                        this.questionViewModel.examineText(this, this.content, "1", "1");
                        return;
                    } else {
                        sendMessage("1", this.content, "", "");
                        return;
                    }
                } else if ("1".equals(this.noExamineStatus)) {
                    // Example: thirdCheckOpen "0", thirdCheckCount 3 and a stored count of 4 give
                    // a last argument of "0". A stored count of 3, or thirdCheckOpen "1", keeps
                    // "1".
                    int i3 = SharedPrefs.getInt2(this.context, "txt_write_sensitive_count");
                    String str = "1";
                    if ("0".equals(this.thirdCheckOpen) && i3 > this.thirdCheckCount) {
                        str = "0";
                    }
                    this.questionViewModel.examineText(this, this.content, "0", str);
                    return;
                } else {
                    sendMessage("1", this.content, "", "");
                    return;
                }
            }
            return;
        }
        // The picker gets an empty argument bundle; the chosen album action comes back through
        // OrderDoubtResultCallback.
        AlbumBottomFragment albumDialog = new AlbumBottomFragment();
        albumDialog.setArguments(new Bundle());
        albumDialog.setOnAlbumClickListener(new OrderDoubtResultCallback(this, 3));
        albumDialog.show(getSupportFragmentManager(), "AlbumDialogFragment");
    }

    /**
     * Receives the list size from both message methods rather than size minus one.
     */
    public final void scrollToBottom(int i2) {
        ((ActivityOrderDoubtBinding) this.binding).rvMessages.scrollToPosition(i2);
    }
}
