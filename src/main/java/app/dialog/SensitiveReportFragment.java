/*
 * Bottom-anchored report form: the user describes a problem for a sub-tag passed in by the
 * previous screen, enters an 11-character phone number, may attach pictures, and the form is
 * posted with submitReport. A picked image goes through onActivityResult, which copies it to a
 * file and compresses it with Luban; ImageProcessCallback then uploads it via checkViewModel.
 * Results from the three view models created in initPresenter come back through LiveData observers
 * bound to this fragment. submitCheck starts a text examination through picViewModel. Text-check
 * and picture-check settings are read from SharedPrefs in initViews.
 */
package app.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.callbacks.FlowCallback;
import app.common.CryptoUtil;
import app.databinding.DialogSensitiveReportBinding;
import app.feedback.AutoDisposeHelper;
import app.feedback.BaseStorageFragment;
import app.feedback.ReportSubmitObserver;
import app.feedback.ReportViewModel;
import app.feedback.RetrofitClient;
import app.feedback.TextExamineViewModel;
import app.feedback.UploadViewModel;
import app.listener.ActionClickListener;
import app.listener.ClickDispatcher2;
import app.feedback.ResponseParser;
import app.util.FileUtils;
import app.util.SharedPrefs;
import app.util.UriPathUtils;

import com.android.yl.audio.weipeiyin.adapter.QuestionPicAdapter;
import com.android.yl.audio.weipeiyin.bean.ReportTagBean;
import com.android.yl.audio.weipeiyin.bean.SensitiveConfigBean;
import com.google.gson.Gson;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class SensitiveReportFragment extends BaseStorageFragment {

    /**
     * Passed as the LinearLayoutManager orientation, where 0 means horizontal, and as the int
     * argument of one ExamineObserver and one ErrorObserver.
     */
    public static final int ZERO_INDEX = 0x000000;

    public String wkid = "111111"; // 目前传的固定值
    public String reportType = "1";
    /**
     * 非字符串格式
     */
    public ArrayList stagIds = new ArrayList();
    /**
     * Sent as "desp" by submitReport; the same text is passed for examination by submitCheck.
     */
    public String description = "";
    public String phone = "";
    /**
     * 字符串格式
     */
    public String bTagId; // 类型id
    public String stagId; // 子类型id
    public String stagName; // 子类型名称
    public String stagIdsText = ""; // 所有的子类型
    public String tpUrls = ""; // 附件
    public String thirdCheckText;
    public SensitiveConfigBean.SensitiveCheckBean sensitiveCheck;//文本审核配置
    public String tagStr;
    public ReportTagBean reportTag;
    public String thirdCheckOpen = "";//第三方审核是否开启
    public int thirdCheckCount;//第三方审核次数
    public String examineStatus;
    public String noExamineStatus;
    public SensitiveConfigBean.SensitiveCheckBean pendingCheck;//图片审核配置
    public String pendingExamineStatus;
    public String pendingNoExamineStatus;
    /**
     * Luban writes compressed images into this directory; onActivityResult creates it first if it
     * does not exist.
     */
    public String cachePath = FileUtils.DIR_TEMP_NAME;//处理后图片保存的目录

    /**
     * Backing list for picAdapter, handed over through setNewData in initViews.
     */
    public ArrayList picList = new ArrayList();
    public QuestionPicAdapter picAdapter;
    /**
     * Holds the UploadViewModel: ImageProcessCallback calls its uploadFile, and it publishes
     * upload, picture-examination and error results.
     */
    public UploadViewModel checkViewModel;
    /**
     * Holds the TextExamineViewModel; submitCheck calls its examineText.
     */
    public TextExamineViewModel picViewModel;
    public ReportViewModel reportViewModel;
    public String extraText;

    /**
     * Looks up each required child in turn and updates id before every lookup, so that when one is
     * missing the exception names exactly that view. The root is cast to FrameLayout, so the
     * layout's root view must be one.
     */
    @Override public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(2131427448, group, false);
        int id = 2131230953;
        EditText contentEdit = (EditText) ViewBindings.findChildViewById(view, 2131230953);
        if (contentEdit != null) {
            id = 2131230958;
            EditText phoneEdit = (EditText) ViewBindings.findChildViewById(view, 2131230958);
            if (phoneEdit != null) {
                id = 2131231092;
                ImageView closeImage = (ImageView) ViewBindings.findChildViewById(view, 2131231092);
                if (closeImage != null) {
                    id = 2131231245;
                    LinearLayout addPictureLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231245);
                    if (addPictureLayout != null) {
                        id = 2131231367;
                        RecyclerView pictureRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131231367);
                        if (pictureRecycler != null) {
                            id = 2131231611;
                            TextView inputTipText = (TextView) ViewBindings.findChildViewById(view, 2131231611);
                            if (inputTipText != null) {
                                id = 2131231764;
                                TextView submitText = (TextView) ViewBindings.findChildViewById(view, 2131231764);
                                if (submitText != null) {
                                    id = 2131231795;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131231795);
                                    if (titleText != null) {
                                        id = 2131231825;
                                        TextView countText = (TextView) ViewBindings.findChildViewById(view, 2131231825);
                                        if (countText != null) {
                                            id = 2131231826;
                                            TextView lengthTipText = (TextView) ViewBindings.findChildViewById(view, 2131231826);
                                            if (lengthTipText != null) {
                                                return new DialogSensitiveReportBinding((FrameLayout) view,
                                                        contentEdit, phoneEdit, closeImage, addPictureLayout,
                                                        pictureRecycler, inputTipText, submitText, titleText,
                                                        countText, lengthTipText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override public final void initViews() {
        // tagStr is JSON for a ReportTagBean. Its sub-tag id is appended to stagIds and its name
        // fills the title; a malformed string makes Gson throw here.
        if (!TextUtils.isEmpty(tagStr)) { // 处理上个页面传过来的标签值
            Gson gson = new Gson();
            reportTag = gson.fromJson(tagStr, ReportTagBean.class);
            stagId = reportTag.getStagid();
            stagName = reportTag.getStagname();
            stagIds.add(stagId);
            ((DialogSensitiveReportBinding) binding).titleText.setText(String.format("描述「%s」的具体情况", stagName));
        }
        // Text-check settings are copied into fields only when a config is stored. Without one,
        // thirdCheckOpen keeps "", thirdCheckCount stays 0 and the status fields stay null.
        thirdCheckText = SharedPrefs.getSensitiveCheckSwitch(activity);
        sensitiveCheck = SharedPrefs.getWriteCheckConfig(activity);//文本
        if (sensitiveCheck != null) {
            thirdCheckOpen = sensitiveCheck.getIsopenthirdcheck();
            thirdCheckCount = sensitiveCheck.getThirdcheckcount();
            examineStatus = sensitiveCheck.getIsexaminestatus();
            noExamineStatus = sensitiveCheck.getIsnoexaminestatus();
        }
        // Picture-check statuses follow the same rule: they stay null unless SharedPrefs returns a
        // config.
        pendingCheck = SharedPrefs.getPicCheckConfig(activity);
        if (pendingCheck != null) {
            pendingExamineStatus = pendingCheck.getIsexaminestatus();
            pendingNoExamineStatus = pendingCheck.getIsnoexaminestatus();
        }

        ((DialogSensitiveReportBinding) binding).pictureRecycler.setLayoutManager(new LinearLayoutManager(getContext(), SensitiveReportFragment.ZERO_INDEX, false));
        ((DialogSensitiveReportBinding) binding).pictureRecycler.setHasFixedSize(true);
        picAdapter = new QuestionPicAdapter();
        ((DialogSensitiveReportBinding) binding).pictureRecycler.setAdapter(picAdapter);
        picAdapter.setNewData(picList);
    }

    /**
     * Each view model comes from a ViewModelProvider scoped to this fragment with
     * NewInstanceFactory, so each class needs a no-argument constructor. Every observer is bound
     * to this fragment's lifecycle.
     */
    @Override public final void initPresenter() {
        checkViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(UploadViewModel.class);
        picViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(TextExamineViewModel.class);
        reportViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(ReportViewModel.class);
        // Observer classes are shared across sources and told apart by their int argument.
        // UploadObserver 0 watches uploads, 1 watches text-examination errors and 2 handles
        // picture item clicks. ExamineObserver and ErrorObserver take 0 for checkViewModel and 1
        // for reportViewModel.
        checkViewModel.uploadResult.observe(this, new UploadObserver(this, 0));
        checkViewModel.picExamineResult.observe(this, new ExamineObserver(this, ZERO_INDEX));
        checkViewModel.errorLiveData.observe(this, new ErrorObserver(this, ZERO_INDEX));
        picViewModel.examineResultLiveData.observe(this, new FlowCallback(this, 0x000006));
        picViewModel.errorLiveData.observe(this, new UploadObserver(this, 1));
        reportViewModel.reportSuccess.observe(this, new ExamineObserver(this, 1));
        reportViewModel.errorLiveData.observe(this, new ErrorObserver(this, 1));
    }

    /**
     * Posts the report with seven form keys built from the current fields; bTagId is null when the
     * opening arguments lacked it. The request runs on the io scheduler, its mapped result is
     * delivered on the main thread, and the subscription is tied to this fragment through
     * AutoDisposeHelper.bind(this).
     */
    public final void submitReport() {
        ReportViewModel viewModel = reportViewModel;
        HashMap map = new HashMap();
        map.put("wkid", wkid);
        map.put("btagid", bTagId);
        map.put("stagids", stagIdsText);
        map.put("phone", phone);
        map.put("desp", description);
        map.put("tpurls", tpUrls);
        map.put("reporttype", reportType);
        // ResponseParser.parser maps the raw response before it reaches ReportSubmitObserver,
        // which receives reportViewModel for both of its arguments.
        io.reactivex.Observable observable = RetrofitClient.getApiService().reportQuestion(map).map(ResponseParser.parser)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) AutoDisposeHelper.bind(this)).apply(observable))
                .subscribe(new ReportSubmitObserver(viewModel, viewModel));
    }

    /**
     * Shows the loading indicator first, then sends description together with laststr and path for
     * text examination. The result arrives through the examineResultLiveData observer set in
     * initPresenter, or through the error observer.
     */
    public final void submitCheck(String laststr, String path) {
        CryptoUtil.showLoading(activity);
        picViewModel.examineText(this, description, laststr, path);
    }

    /**
     * Anchors the dialog to the bottom edge at full width with a transparent window background.
     * getDialog() is dereferenced without a check, so a dialog must exist when this runs.
     */
    @Override public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Wires the close icon, both text watchers, picture item clicks, the add-picture row and the
     * submit button. The submit click listener is attached unconditionally; the watchers only
     * switch its background.
     */
    @Override public final void bindListeners() {
        ((DialogSensitiveReportBinding) binding).closeImage.setOnClickListener(new FragmentClickListener(this, 1));

        ((DialogSensitiveReportBinding) binding).contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit of the description. Besides setting the tips and the submit
            // background, it formats the counter with the current length and a fixed 100.
            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Tips by content length: 0 hides both tips, 1 to 9 shows the length tip and the
                // input tip, and 10 or more hides the length tip but keeps the input tip.
                if (length > 0) {
                    if (length >= 10) {
                        ((DialogSensitiveReportBinding) binding).lengthTipText.setVisibility(View.GONE);
                    } else {
                        ((DialogSensitiveReportBinding) binding).lengthTipText.setVisibility(View.VISIBLE);
                    }
                    ((DialogSensitiveReportBinding) binding).inputTipText.setVisibility(View.VISIBLE);
                } else {
                    ((DialogSensitiveReportBinding) binding).lengthTipText.setVisibility(View.GONE);
                    ((DialogSensitiveReportBinding) binding).inputTipText.setVisibility(View.GONE);
                }
                String phonestr = ((DialogSensitiveReportBinding) binding).phoneEdit.getText().toString();
                // The submit background uses the first drawable only when the content has at least
                // 10 characters and the phone is exactly 11 characters long. For example, 12 and
                // 11 pass, while 12 and 10 fall back to the other drawable.
                if (length >= 10 && !TextUtils.isEmpty(phonestr) && phonestr.length() == 11) {
                    ((DialogSensitiveReportBinding) binding).submitText.setBackgroundResource(2131165695);
                } else {
                    ((DialogSensitiveReportBinding) binding).submitText.setBackgroundResource(2131165693);
                }
                ((DialogSensitiveReportBinding) binding).countText.setText(String.format(getResources().getString(2131689764), length, 100));
            }
        });
        ((DialogSensitiveReportBinding) binding).phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                String recontent = ((DialogSensitiveReportBinding) binding).contentEdit.getText().toString();
                // Repeats the content watcher's submit rule from the phone side, so editing either
                // field re-evaluates the button; both copies of the rule must change together.
                if (length == 11 && !TextUtils.isEmpty(recontent) && recontent.length() >= 10) {
                    ((DialogSensitiveReportBinding) binding).submitText.setBackgroundResource(2131165695);
                } else {
                    ((DialogSensitiveReportBinding) binding).submitText.setBackgroundResource(2131165693);
                }
            }
        });
        picAdapter.setOnItemChildClickListener(new UploadObserver(this, 2));
        ((DialogSensitiveReportBinding) binding).addPictureLayout.setOnClickListener(new ClickDispatcher2(this, 4));

        ((DialogSensitiveReportBinding) binding).submitText.setOnClickListener(new ActionClickListener(this, 2));
    }

    public QuestionClickListener questionClickListener;

    public void setOnQuestionClickListener(QuestionClickListener listener) {
        questionClickListener = listener;
    }

    public interface QuestionClickListener {
    }

    /**
     * Opens SensitiveTextDialog as a child dialog, passing type under the "type" key that its
     * onCreate reads. "write", "pic" and "video" select its messages.
     */
    public final void showSensitivesDialog(String type) {
        SensitiveTextDialog sensitiveTextDialog = new SensitiveTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        sensitiveTextDialog.setArguments(bundle);
        sensitiveTextDialog.show(getChildFragmentManager(), "SensitivesDialog");
    }

    /**
     * Reads bTagId and tagStr from the arguments. With no arguments both stay null, so initViews
     * skips tag parsing and submitReport sends a null btagid.
     */
    @Override public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            bTagId = arguments.getString("bTagId");
            tagStr = getArguments().getString("tagStr");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the two accepted request codes with a non-null result Intent are handled. The
        // picked Uri is copied into a file, and Luban then compresses that file.
        if ((requestCode == 0x00000385 || requestCode == 0x00000386) && data != null) {
            Uri uri = data.getData();
            String path = UriPathUtils.copyUriToFile(activity, uri);
            // The target directory must exist before Luban writes into it, so it is created on
            // demand.
            if (!FileUtils.fileExists(cachePath)) FileUtils.makeDirs(cachePath);
            // 选中的图片先处理，再通过回调上传
            Luban.Builder builder = Luban.with(activity);
            builder.load(new File(path));
            builder.ignoreBy(0x00001000);
            builder.setTargetDir(cachePath);
            // ImageProcessCallback continues the flow: on success it shows loading and uploads the
            // compressed file; on error it shows a toast.
            builder.setCompressListener(new ImageProcessCallback(this));
            builder.launch();
        }
    }
}
