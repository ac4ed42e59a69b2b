/*
 * Shows the user's synthesized works as a paged, pull-to-refresh list and runs the actions on
 * them: playback through a bound MediaService, loop playback, MP3 and MP4 export, sharing, link
 * copy, and single or batch deletion. onStart binds the service, loads page 1 and registers for
 * EventBus, and onStop undoes all three. Per-work actions go through querySignWork, which fetches
 * the work's detail and branches on operationType, so that field and the work fields (workId,
 * audioUrl, musicTitle and the rest) must be set first. Payment and export screens report back
 * through request and result code pairs in onActivityResult, which then reloads page 1 if a later
 * page was loaded.
 */
package com.android.yl.audio.weipeiyin.fragment;

import app.util.Maps;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.util.SharedHelpers;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;

import app.api.ApiClient;
import app.api.DelWorkConverter;
import api.ErrorResultFunction;
import api.NoUserErrorSupplier;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.callbacks.FlowCallback;

import com.android.yl.audio.weipeiyin.MainActivity;
import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.PayActivity;
import com.android.yl.audio.weipeiyin.activity.VoiceDetailActivity;
import com.android.yl.audio.weipeiyin.adapter.WorksRecycleViewAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.event.EditWorksBean;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.bean.model.WorksModel;
import com.android.yl.audio.weipeiyin.bean.v2model.AppBootupResponse2;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.SignWorkResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.bean.v2model.WorkListResponse;
import com.android.yl.audio.weipeiyin.dialog.CircleDialog;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.android.yl.audio.weipeiyin.dialog.ExportDialog;
import com.android.yl.audio.weipeiyin.dialog.Remind2Dialog;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.android.yl.audio.weipeiyin.dialog.WorksMoreDialog;
import com.android.yl.audio.weipeiyin.service.MediaService;
import com.android.yl.audio.weipeiyin.widget.MarqueeText;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.listener.MultiCaseCallback;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.listeners.ExportOptionListener;
import app.listeners.FFmpegCancelListener;
import app.listeners.Mp4ConvertSubscriber;
import app.listeners.PrintStackTraceConsumer;
import app.listeners.StackTraceLogConsumer;
import app.listeners.WorksDeleteListener;
import app.listeners.WorksDeleteResultConsumer;
import app.listeners.WorksLoadMoreListener;
import app.listeners.WorksRefreshCallback;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import share.ShareUtils;

import app.util.AppUtils;
import app.util.FileUtils;
import app.util.SharedPrefs;
import app.util.TextImageWriter;

/**
 * Acts as the adapter's item click listener; initViews sets it as adapter.itemClickListener each
 * time it builds a new adapter.
 */
public class WorksFragment extends Fragment implements WorksRecycleViewAdapter.ItemClickListener {
    /**
     * Zero passed for the two integer slots of every WorksModel that loadWorks builds.
     */
    public static final int defaultCode = 0;
    public View rootView;
    @BindView(2131231212)
    public LinearLayout llNoData;
    @BindView(2131231043)
    public ImageView imgNoData;
    @BindView(2131231412)
    public RecyclerView rlvWorks;
    @BindView(2131231406)
    public RelativeLayout rlNotice;
    @BindView(2131231263)
    public MarqueeText marqueeText;
    @BindView(2131231371)
    public SmartRefreshLayout refreshLayout;
    /**
     * Target folder for downloaded MP3s; exportAudio creates it when missing and names each file
     * after musicTitle, and the success dialog shows this same folder as a storage-card path.
     */
    public String mp3Dir = FileUtils.DIR_DOWNLOAD_NAME + "/0_weipeiyin_mp3";
    public WorksRecycleViewAdapter adapter;
    /**
     * The list handed to the adapter in initViews; loadWorks clears it for page 1 and appends
     * later pages, and every change here is followed by adapter.notifyDataSetChanged() so the rows
     * match.
     */
    public ArrayList<WorksModel> worksList = new ArrayList<>();
    public RemindDialog remindDialog;
    /**
     * workId names the work for querySignWork, payment and deletion; operationType ("1" to "5")
     * picks the querySignWork branch; exportType picks the follow-up after request codes 800 and
     * 1000 in onActivityResult.
     */
    public String workId, operationType, exportType;
    public String extraInfo;
    /**
     * Sent to PayActivity as its exportType extra; showPayReminder sets it to 5 just before
     * starting payment for loop playback.
     */
    public int exportCode = -1;
    /**
     * Details of the work being acted on, read by export, share, payment and loop playback;
     * payMoney is a decimal string, and "0" is the value the code treats as free.
     */
    public String voiceText, musicTitle, audioUrl, bgMusicUrl, bgMusicName, shareLink, payMoney;
    /**
     * Holds the most recently started request only; each new request replaces the reference, and
     * only this one is disposed in onDestroy().
     */
    public Disposable disposable;
    public String mp4Path;
    /**
     * One-based page counter; loadWorks replaces worksList when it is 1 and appends otherwise.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * Copied from each successful list response; together with a non-empty list it turns load-more
     * off.
     */
    public boolean lastPage;
    /**
     * Prints at most two decimals with no trailing zeros, e.g. 5.0 becomes "5" and 3.456 becomes
     * "3.46".
     */
    public DecimalFormat priceFormat = new DecimalFormat("##.##");
    /**
     * Read from the cached app config in initViews; stays null when that config parses to null.
     */
    public String shareUrlPrefix;
    /**
     * Set when the service connects; stopPlayback does nothing while it is still null, and
     * startLoopPlayback calls it directly, so loop playback needs a connected service.
     */
    public MediaService.PlayerBinder mediaBinder;
    /**
     * True between the batch-deletion and complete events; loadWorks passes it into every new
     * WorksModel so pages loaded during batch mode match the items already shown.
     */
    public boolean batchMode;
    public ExportDialog exportDialog;
    public String trackCategory;
    public String trackLabel;
    public long lastActionTime;
    public WorksMoreDialog worksMoreDialog;
    /**
     * Index of the item whose play status follows the player callbacks; -1 or any index outside
     * worksList makes setPlayerStatus do nothing.
     */
    public int selectedPosition = -1;
    /**
     * Reloads page 1 when it receives message 1200, holding this fragment only weakly.
     */
    public WeakHandler handler = new WeakHandler(this);
    /**
     * Turns player callbacks into play status on the selected item: start and resume set 2, while
     * stop, complete, error and release all set 0.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires MediaService's binder to be a PlayerBinder; the listener is
            // registered again on every connection.
            mediaBinder = (MediaService.PlayerBinder) service;
            mediaBinder.listener(new MediaService.PlayerListener() {
                @Override
                public void onStart() {
                    setPlayerStatus(2);
                }

                @Override
                public void onResume() {
                    setPlayerStatus(2);
                }

                @Override
                public void onStop() {
                    setPlayerStatus(0);
                }

                @Override
                public void onComplete() {
                    setPlayerStatus(0);
                }

                @Override
                public void onError() {
                    setPlayerStatus(0);
                }

                @Override
                public void onRelease() {
                    setPlayerStatus(0);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once and reused when the view is recreated, but ButterKnife
        // binding, initViews and the refresh listeners run on every call, so each recreation
        // builds a new adapter and dialogs.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_works, container, false);
        }
        ButterKnife.bind(this, rootView);
        initViews();
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new WorksRefreshCallback(this));
        refreshLayout.setOnLoadMoreListener(new WorksLoadMoreListener(this));
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending reload messages so the handler starts no load after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        // Dialogs still showing are closed here so none outlives the fragment.
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
        if (remindDialog != null && remindDialog.isShowing()) {
            remindDialog.dismiss();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Intent mediaIntent = new Intent(getActivity(), MediaService.class);
        // From API 34 the bind flags are passed as a BindServiceFlags object; older versions take
        // the plain BIND_AUTO_CREATE int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            getActivity().bindService(mediaIntent, serviceConnection, Context.BindServiceFlags.of(513L));
        } else {
            getActivity().bindService(mediaIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        // Starting as well as binding keeps the service running after unbindService in onStop().
        getActivity().startService(mediaIntent);
        // Every start reloads from page 1, so coming back to the fragment drops any extra pages
        // that were loaded before.
        pageIndex = 1;
        loadWorks(pageIndex);
        // Registering delivers any pending sticky PubEventBus to activityFunc on the main thread
        // right away, before this start's list request has necessarily answered.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reverses onStart; removeAllStickyEvents clears every sticky event on the default bus,
        // not only the ones this fragment handles.
        getActivity().unbindService(serviceConnection);
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @OnClick(2131231092)
    public void onClick() {
        rlNotice.setVisibility(View.GONE);
    }

    /**
     * Drives batch deletion from PubEventBus events: batch-deletion shows the selection state,
     * complete hides it, select-all and select-none answer with a works_delete_num event (type 1
     * with the full count, type 2 with "0"), and delete asks for confirmation.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void activityFunc(PubEventBus msg) {
        if (msg == null) return;
        // With no works loaded, every event except complete is ignored, including delete.
        if ((worksList == null || worksList.size() == 0) && !"works_complete".equals(msg.getEventType())) return;
        if ("works_batch_deletion".equals(msg.getEventType())) {
            // Each item is shown and unselected together, so every batch session starts with
            // nothing picked.
            for (WorksModel model : worksList) {
                model.setShow(true);
                model.setSelect(false);
            }
            batchMode = true;
            adapter.notifyDataSetChanged();
        } else if ("works_complete".equals(msg.getEventType())) {
            for (WorksModel model : worksList) {
                model.setShow(false);
                model.setSelect(false);
            }
            batchMode = false;
            adapter.notifyDataSetChanged();
        } else if ("works_select_all".equals(msg.getEventType())) {
            for (WorksModel model : worksList) {
                model.setSelect(true);
            }
            adapter.notifyDataSetChanged();
            // The count is worksList.size(), so it covers only the pages loaded so far, e.g. 20
            // after two pages of 10.
            PubEventBus pub_all = new PubEventBus("works_delete_num", 1, String.valueOf(worksList.size()));
            org.greenrobot.eventbus.EventBus.getDefault().post(pub_all);
        } else if ("works_select_null".equals(msg.getEventType())) {
            for (WorksModel model : worksList) {
                model.setSelect(false);
            }
            adapter.notifyDataSetChanged();
            PubEventBus pub_null = new PubEventBus("works_delete_num", 2, "0");
            org.greenrobot.eventbus.EventBus.getDefault().post(pub_null);
        } else if ("works_delete".equals(msg.getEventType())) {
            // The count only chooses between the confirmation dialog and the please-select toast;
            // the deletion itself starts from WorksDeleteListener when the user confirms.
            int k = 0;
            for (WorksModel model : worksList) {
                boolean isSelect = model.isSelect();
                if (isSelect) {
                    k++;
                }
            }
            if (k > 0) {
                RemindDialog dialog = new RemindDialog(getActivity());
                dialog.title = "删除";
                dialog.message = "确定删除所选作品？";
                dialog.setOnClickBottomListener(new WorksDeleteListener(this, dialog));
                dialog.show();
            } else {
                AppUtils.showToast("请选择需要删除的音频文件");
            }
        }
    }

    /**
     * Asks the user to pay before loop playback; the coin price is payMoney times ten, e.g. "0.5"
     * gives 5.0, shown as "5". Confirming starts PayActivity with request code 600, and a 601
     * result makes onActivityResult start loop playback.
     */
    public void showPayReminder() {
        // Without a price there is nothing to parse, so no dialog is shown.
        if (TextUtils.isEmpty(payMoney)) return;
        double price = Double.parseDouble(payMoney) * 10f;
        String tips = "该作品未付费，支付 " + priceFormat.format(price) + " 金币后可循环播放和导出使用。";
        remindDialog = new RemindDialog(getActivity());
        remindDialog.title = "提示";
        remindDialog.message = tips;
        remindDialog.sureText = "去支付";
        remindDialog.setOnClickBottomListener(new RemindDialog.RemindDialogListener() {
            @Override
            public void onOpenClick() {
                exportCode = 5;
                startPayActivity(WorksFragment.this, 600);
                remindDialog.dismiss();
            }

            @Override
            public void onCancel() {
                remindDialog.dismiss();
            }
        });
        remindDialog.show();
    }

    /**
     * Offers re-synthesis of an expired work; confirming sets operationType to "5" and queries the
     * current workId, which the caller must have set.
     */
    public void showExpiredReminder() {
        RemindDialog dialog = new RemindDialog(requireActivity());
        dialog.title = "提示";
        dialog.message = "该作品保留时长已过期，需要重新合成再进行操作。";
        dialog.cancelText = "取消";
        dialog.sureText = "重新合成";
        dialog.setOnClickBottomListener(new RemindDialog.RemindDialogListener() {
            @Override
            public void onOpenClick() {
                operationType = "5";
                querySignWork(workId);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Fetches one work's settings and acts on operationType: "1" opens VoiceDetailActivity, "2"
     * and "5" post a sticky EditWorksBean, "3" opens an export dialog, "4" starts loop playback or
     * the pay reminder. Only wktype "1" is handled; other types and other operation values do
     * nothing, and a non-zero rc or missing model gives a query-failed toast.
     */
    public void querySignWork(String workId) {
        if (TextUtils.isEmpty(workId)) {
            AppUtils.showToast("暂时无法操作该数据");
            return;
        }
        Observable observable = ApiClient.getInstance().querySignWork(workId);
        Consumer<Object> workConsumer = new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                ResultV2 v2Model = (ResultV2) obj;
                int code = v2Model.getRc();
                SignWorkResponse response = (SignWorkResponse) v2Model.getModel();
                if (code == 0 && response != null) {
                    String wktype = response.getWktype();
                    if ("1".equals(wktype)) {
                        voiceText = response.getVoicetext();
                        // The price comes only from the text's character count; a "0" result is
                        // what the export and loop branches below treat as free.
                        payMoney = AppUtils.getPriceForDuration(voiceText.length());
                        String intonation = response.getIntonation();
                        // Empty intonation is sent as "0".
                        String pitchRate = TextUtils.isEmpty(intonation) ? "0" : intonation;
                        String textVolume = TextUtils.isEmpty(response.getTextvolume()) ? "1.0" : response.getTextvolume();
                        String bgVolume = TextUtils.isEmpty(response.getBgvolume()) ? "0.6" : response.getBgvolume();
                        if ("1".equals(operationType)) {
                            // The detail screen's note reads "free within 10 characters" when the
                            // price is "0" and "paid, free export" otherwise.
                            String showText = "0".equals(payMoney) ? "10字以内，免费导出" : "已付费，免费导出";
                            Intent intent = new Intent(getActivity(), VoiceDetailActivity.class);
                            intent.putExtra("title", response.getWkname());//标题
                            intent.putExtra("headUrl", response.getHeadpath());//声优头像路径
                            intent.putExtra("name", response.getVoiceauthor());//声优名称
                            intent.putExtra("musicLrc", "");
                            intent.putExtra("musicPath", response.getMusicpath());//音频路径
                            intent.putExtra("content", response.getVoicetext());//合成文本内容
                            intent.putExtra("speakerCode", response.getSpeakercode());//朗读者标识
                            intent.putExtra("speechRate", response.getSpeechrate());//语速
                            intent.putExtra("pitchRate", pitchRate);//语调
                            intent.putExtra("bgMusicName", response.getBgname());
                            intent.putExtra("bgMusicUrl", response.getBgmusic());
                            // As in loadWorks, empty volumes default to 1.0 and 0.6; other values
                            // must be numeric strings.
                            intent.putExtra("textVolume", Double.valueOf(textVolume));
                            intent.putExtra("bgVolume", Double.valueOf(bgVolume));
                            intent.putExtra("textDelayTime", response.getTextdelaytime());
                            intent.putExtra("bgDelayTime", response.getBgdelaytime());
                            intent.putExtra("shareUrl", response.getShareurl());//分享链接
                            intent.putExtra("payMoney", payMoney);//付费金额
                            intent.putExtra("showText", showText);//提示文本
                            intent.putExtra("crgstatus", response.getCrgstatus());
                            intent.putExtra("wkid", response.getWkid());//作品唯一标识
                            intent.putExtra("mp4Url", response.getMp4url());//MP4路径
                            intent.putExtra("sourcePage", "作品页面");//来源页面
                            startActivity(intent);
                        } else if ("2".equals(operationType)) {
                            EditWorksBean editWorksBean = new EditWorksBean(response.getVoicetext(), response.getHeadpath(),
                                    response.getVoiceauthor(), response.getSpeakercode(), response.getSpeechrate(),
                                    pitchRate, response.getBgname(), response.getBgmusic(),
                                    Double.parseDouble(textVolume), Double.parseDouble(bgVolume),
                                    response.getTextdelaytime(), response.getBgdelaytime(), response.getWkid());
                            // Posting sticky lets a subscriber that registers later still receive
                            // the settings; onStop here clears all sticky events, so a subscriber
                            // registering after that gets nothing.
                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(editWorksBean);
                        } else if ("3".equals(operationType)) {
                            // A free work goes straight to the share dialog built by
                            // showExportDialog; otherwise a fresh ExportDialog with
                            // ExportOptionListener is shown instead.
                            if ("0".equals(payMoney)) {
                                showExportDialog("10字以内，免费导出");
                            } else {
                                exportDialog = new ExportDialog(getActivity());
                                exportDialog.setOnClickBottomListener(new ExportOptionListener(WorksFragment.this));
                                exportDialog.show();
                            }
                        } else if ("4".equals(operationType)) {
                            if ("0".equals(payMoney)) {
                                // Loops at once only when the price is "0"; otherwise the pay
                                // reminder's request code 600 starts looping from onActivityResult
                                // after payment.
                                startLoopPlayback(audioUrl, musicTitle, bgMusicUrl, bgMusicName, trackCategory, trackLabel);
                            } else {
                                showPayReminder();
                            }
                        } else if ("5".equals(operationType)) {
                            //过期作品重新合成
                            EditWorksBean editWorksBean = new EditWorksBean(response.getVoicetext(), response.getHeadpath(),
                                    response.getVoiceauthor(), response.getSpeakercode(), response.getSpeechrate(),
                                    pitchRate, response.getBgname(), response.getBgmusic(),
                                    Double.parseDouble(textVolume), Double.parseDouble(bgVolume),
                                    response.getTextdelaytime(), response.getBgdelaytime(), response.getWkid());
                            org.greenrobot.eventbus.EventBus.getDefault().postSticky(editWorksBean);
                        }
                    }
                } else {
                    AppUtils.showToast("查询失败，请稍后再试");
                }
            }
        };
        // Failures only print a stack trace; server-side rejections are covered by the rc check
        // above.
        LambdaObserver observer = new LambdaObserver<>(workConsumer, new ErrorLogConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        disposable = observer;
    }

    /**
     * Starting from the fragment sends the result to this fragment's onActivityResult, where the
     * request code picks the follow-up action.
     */
    public static void startPayActivity(WorksFragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), PayActivity.class);
        intent.putExtra("exportType", fragment.exportCode);
        intent.putExtra("musicTitle", fragment.musicTitle);
        intent.putExtra("payMoney", fragment.payMoney);
        intent.putExtra("wkid", fragment.workId);
        intent.putExtra("sourcePage", "作品列表页面");
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Plays the work with its background track, keeps repeating it and reports the event; id and
     * name receive the analytics category and label.
     */
    public void startLoopPlayback(String url, String title, String bgUrl, String bgName, String id, String name) {
        mediaBinder.playMusic(url, title, bgUrl, bgName);
        mediaBinder.setLooping(true);
        AppUtils.showToast("已开启循环播放");
        AppHelper.reportMusicLooping("", id, name);
    }

    /**
     * Opens shareLink with a VIEW intent and reports it; the export dialog is closed whether or
     * not the link was usable.
     */
    public void openLinkInBrowser() {
        if (!TextUtils.isEmpty(shareLink)) {
            Uri uri = Uri.parse(shareLink);
            getActivity().startActivity(new Intent("android.intent.action.VIEW", uri));
            AppHelper.reportMakeFileExport("browser_open", trackCategory, trackLabel);
        } else {
            AppUtils.showToast("无效的分享链接");
        }
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    /**
     * An empty link returns at once, with no toast and the export dialog left open, unlike
     * openLinkInBrowser.
     */
    public void copyShareLink() {
        if (TextUtils.isEmpty(shareLink)) return;
        boolean copy = AppUtils.copyToClipboard(BaseApplication.appContext, shareLink);
        if (copy) {
            AppUtils.showToast("复制成功");
            AppHelper.reportMakeFileExport("copy_link", trackCategory, trackLabel);
        } else {
            AppUtils.showToast("复制失败");
        }
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    /**
     * Does nothing before the service connects; otherwise stops the player and marks every item as
     * stopped, not only the selected one.
     */
    public void stopPlayback() {
        if (mediaBinder != null) {
            mediaBinder.stop();
            if (worksList.size() > 0) {
                for (int i = 0; i < worksList.size(); i++) {
                    WorksModel model2 = worksList.get(i);
                    model2.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    // Closed by WorksDeleteResultConsumer when the rename or delete answer arrives.
    public void showProgressDialog() {
        ((BaseActivity) getActivity()).showProgress("");
    }

    public void copyWorkName(String name, int position) {
        AppUtils.showToast(AppUtils.copyToClipboard(BaseApplication.appContext, name) ? "复制成功" : "复制失败");
    }

    /**
     * Deletes one work by sending status "0" with its wkid and an empty name through
     * submitWorkStatus.
     */
    public void deleteWorks(int position, String path, int type) {
        submitWorkStatus(this, worksList.get(position).getWkid(), "", "0", "");
    }

    /**
     * Sends a work update and hands the answer to WorksDeleteResultConsumer; deleteWorks uses
     * status "0". With both wkid and wkids empty it only toasts. With neither a stored device id
     * nor a user id, the stream comes from NoUserErrorSupplier and the server is not called.
     */
    public static void submitWorkStatus(WorksFragment fragment, String wkid, String wkname, String status, String wkids) {
        if (TextUtils.isEmpty(wkid) && TextUtils.isEmpty(wkids)) {
            AppUtils.showToast("暂时无法操作本条数据");
            return;
        }
        ApiClient apiClient = ApiClient.getInstance();
        String did = SharedPrefs.getString2(BaseApplication.appContext, "did", "");
        String userId = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        Observable objectObservable;
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(userId)) {
            objectObservable = new ObservableCreate<>(new NoUserErrorSupplier());
        } else {
            // The parameters are wrapped by V2Request, serialized with Gson, encoded by ApiClient
            // and sent as a form body.
            HashMap map = Maps.of("wkid", wkid, "wkname", wkname);
            map.put("status", status);
            map.put("wkids", wkids);
            HashMap<String, Object> params = V2Request.wrap(map);
            Gson gson = new Gson();
            String encoded = apiClient.encodeParams(gson.toJson(params));
            RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encoded);
            Observable request = apiClient.mainApi.updateWork(body);
            // The response passes through DelWorkConverter; the request runs on the io scheduler
            // and results arrive on the main thread, where the consumer touches views.
            Observable mapped = new ObservableMap<>(request, new DelWorkConverter(apiClient, gson)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            objectObservable = mapped.doOnError(new ErrorResultFunction());
        }
        LambdaObserver observer = new LambdaObserver<>(new WorksDeleteResultConsumer(fragment), new PrintStackTraceConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        objectObservable.subscribe(observer);
        // Stored on the fragment so onDestroy can dispose it.
        fragment.disposable = observer;
    }

    /**
     * Requests one page of works and merges it into worksList. Whether to clear first depends on
     * the pageIndex field, not on the parameter, so callers must keep the field in step. Success
     * and failure both end the refresh and load-more animations and choose between the empty view
     * and the list.
     */
    public void loadWorks(int pageIndex) {
        Observable observable = ApiClient.getInstance().queryWorkList(pageIndex, pageSize);
        Consumer<Object> workConsumer = new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                ResultV2 v2Model = (ResultV2) obj;
                // The animations end before the rc check so they stop even when the server rejects
                // the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                int code = v2Model.getRc();
                WorkListResponse response = (WorkListResponse) v2Model.getModel();
                if (code == 0 && response != null) {
                    lastPage = response.isLastPage();
                    List<WorkListResponse.ListBean> list = response.getList();
                    if (WorksFragment.this.pageIndex == 1) {
                        worksList.clear();
                    }
                    for (int i = 0; i < list.size(); i++) {
                        WorkListResponse.ListBean listBean = list.get(i);
                        String id = listBean.getId();
                        String headpath = listBean.getHeadpath();
                        String wkname = listBean.getWkname();
                        String voiceauthor = listBean.getVoiceauthor();
                        String speakercode = listBean.getSpeakercode();
                        String speechrate = listBean.getSpeechrate();
                        String bgname = listBean.getBgname();
                        String bgmusic = listBean.getBgmusic();
                        String musicpath = listBean.getMusicpath();

                        String textvolume = listBean.getTextvolume();
                        String bgvolume = listBean.getBgvolume();
                        String textdelaytime = listBean.getTextdelaytime();
                        String bgdelaytime = listBean.getBgdelaytime();
                        String shareurl = listBean.getShareurl();
                        String wkid = listBean.getWkid();
                        String wktype = listBean.getWktype();
                        String crgstatus = listBean.getCrgstatus();
                        String mp4url = listBean.getMp4url();
                        String txtnum = listBean.getTxtnum();
                        String audioutime = listBean.getAudioutime();
                        // Empty volumes become 1.0 for text and 0.6 for background before parsing;
                        // any other non-numeric value throws inside onNext, which LambdaObserver
                        // passes to errorConsumer.
                        if (TextUtils.isEmpty(textvolume)) {
                            textvolume = "1.0";
                        }
                        if (TextUtils.isEmpty(bgvolume)) {
                            bgvolume = "0.6";
                        }
                        // Fields the list response does not carry are passed as empty strings, and
                        // batchMode makes new items match the current mode.
                        WorksModel model = new WorksModel(
                                id, defaultCode, headpath, wkname, voiceauthor,
                                speakercode, speechrate, bgname,
                                bgmusic, musicpath, "", "",
                                "", Double.parseDouble(textvolume), Double.parseDouble(bgvolume), textdelaytime, bgdelaytime,
                                false, shareurl, "", wkid, wktype, crgstatus,
                                "", mp4url, txtnum, audioutime, defaultCode, batchMode, false);
                        worksList.add(model);
                    }
                    // Load-more turns off only when the server marks the last page and the list is
                    // not empty; an empty last page leaves it on.
                    if (lastPage && worksList != null && worksList.size() > 0) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    // A new page arrives unselected, so the selection count is sent again: type 1
                    // when every loaded item is selected, type 2 otherwise. E.g. 10 selected on
                    // page 1, then 10 more loaded: k = 10, m = 20, type 2 with "10"; an empty list
                    // gives k = m = 0 and type 1.
                    if (batchMode) {
                        int k = 0;
                        int m = 0;
                        for (WorksModel model2 : worksList) {
                            boolean isSelect = model2.isSelect();
                            if (isSelect) k++;
                            m++;
                        }
                        PubEventBus pub_num;
                        if (k == m) {
                            pub_num = new PubEventBus("works_delete_num", 1, String.valueOf(k));
                        } else {
                            pub_num = new PubEventBus("works_delete_num", 2, String.valueOf(k));
                        }
                        org.greenrobot.eventbus.EventBus.getDefault().post(pub_num);
                    }
                    adapter.notifyDataSetChanged();
                    if (worksList.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        rlvWorks.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        rlvWorks.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A rejected answer keeps whatever list was loaded before and only picks the
                    // matching view.
                    if (worksList.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        rlvWorks.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        rlvWorks.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        // Network errors are treated like a rejected answer: animations end and the current list
        // stays.
        Consumer<Object> errorConsumer = new Consumer<Object>() {
            @Override
            public void accept(Object obj) throws Exception {
                Throwable throwable = (Throwable) obj;
                throwable.printStackTrace();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (worksList.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    rlvWorks.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    rlvWorks.setVisibility(View.VISIBLE);
                }
            }
        };
        LambdaObserver observer = new LambdaObserver<>(workConsumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        disposable = observer;
    }

    /**
     * Each file option checks media permission first; without it the host, which must be
     * MainActivity for the cast, is asked for permission and the dialog stays open for another
     * tap. WeChat and QQ must be installed before exportAudio runs.
     */
    public void showExportDialog(String message) {
        exportDialog = new ExportDialog(getActivity());
        exportDialog.setOnClickBottomListener(new ExportDialog.OnExportClickListener() {
            @Override
            public void onDownloadPhoneClicked() {
                if (!AppUtils.hasMediaPermission(getContext())) {
                    ((MainActivity) getActivity()).requestStoragePermission();
                    return;
                }
                exportAudio("mp3");
                exportDialog.dismiss();
            }

            @Override
            public void onWechatClicked() {
                if (!AppUtils.hasMediaPermission(getContext())) {
                    ((MainActivity) getActivity()).requestStoragePermission();
                    return;
                }
                boolean b = ShareUtils.isWechatInstalled(BaseApplication.appContext);
                if (b) {
                    exportAudio("wxfile");
                } else {
                    AppUtils.showToast("请先安装微信！");
                }
                exportDialog.dismiss();
            }

            @Override
            public void onQQClicked() {
                if (!AppUtils.hasMediaPermission(getContext())) {
                    ((MainActivity) getActivity()).requestStoragePermission();
                    return;
                }
                boolean b = ShareUtils.isQQInstalled(BaseApplication.appContext);
                if (b) {
                    exportAudio("qqfile");
                } else {
                    AppUtils.showToast("请先安装QQ！");
                }
                exportDialog.dismiss();
            }

            @Override
            public void onOtherClicked() {
                // This option opens the share link in a browser instead of exporting a file.
                openLinkInBrowser();
                exportDialog.dismiss();
            }
        });
        exportDialog.show();
    }

    /**
     * Downloads the work's audio from audioUrl into mp3Dir, named after musicTitle, then acts by
     * tag: "mp3" announces the saved file, "mp4" turns it into a video, "wxfile" and "qqfile"
     * share the file. Without audioUrl or musicTitle it only toasts. The export dialog is closed
     * in every case.
     */
    public void exportAudio(String tag) {
        if (!FileUtils.fileExists(mp3Dir)) {
            FileUtils.makeDirs(mp3Dir);
        }
        String mp4Dir = FileUtils.DIR_MP4_NAME;
        if (!FileUtils.fileExists(mp4Dir)) {
            FileUtils.makeDirs(mp4Dir);
        }
        if (!TextUtils.isEmpty(audioUrl) && !TextUtils.isEmpty(musicTitle)) {
            String musicPath = mp3Dir + "/" + musicTitle + "_AI深度合成.mp3";
            CustomProgressDialog progressDialog = new CustomProgressDialog(getActivity());
            progressDialog.message = "下载中...";
            progressDialog.show();
            Observable downloadObservable = ApiClient.getInstance().downloadFile(audioUrl, musicPath);
            Consumer<Object> consumer = new Consumer<Object>() {
                @Override
                public void accept(Object obj) throws Exception {
                    boolean isSuccess = (Boolean) obj;
                    if (isSuccess) {
                        if ("mp3".equals(tag)) {
                            // The media-scanner broadcast makes the new file visible to other
                            // apps' media listings.
                            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(musicPath))));
                            String text = "存储卡/Download/0_weipeiyin_mp3/" + musicTitle + "_AI深度合成.mp3";
                            showExportSuccessDialog(text);
                            AppHelper.reportMakeFileExport("download_phone_mp3", trackCategory, trackLabel);
                        } else if ("mp4".equals(tag)) {
                            // Duration is rounded up to whole seconds, e.g. 61,200 ms gives 62;
                            // anything above 1800 s, the 30-minute limit, is refused.
                            int duration = (int) Math.ceil(AppUtils.getAudioDuration(musicPath) / 1000.0);
                            if (duration > (30 * 60)) {
                                AppUtils.showToast("音频过长，暂不支持超过30分钟的音频");
                                progressDialog.dismiss();
                                return;
                            }
                            String videoDir = FileUtils.DIR_TEMP_VIDEO_NAME;
                            String mp4Path = videoDir + "/" + musicTitle + "_AI深度合成.mp4";
                            String coverPath = videoDir + "/" + musicTitle + "_AI深度合成.png";
                            if (!FileUtils.fileExists(videoDir)) {
                                FileUtils.makeDirs(videoDir);
                            }
                            // 用封面图和音频合成MP4
                            if (TextImageWriter.writeTextImage(coverPath, musicTitle)) {
                                CircleDialog circleDialog = new CircleDialog(getActivity());
                                circleDialog.message = "MP4导出中...";
                                circleDialog.show();
                                // "-f image2 -loop 1" repeats the cover as frames, "-t" cuts the
                                // output at the rounded duration, and yuv420p with libx264 gives
                                // H.264 video in a widely playable pixel format.
                                RxFFmpegCommandList commandList = new RxFFmpegCommandList();
                                commandList.append("-f");
                                commandList.append("image2");
                                commandList.append("-loop");
                                commandList.append("1");
                                commandList.append("-i");
                                commandList.append(coverPath);
                                commandList.append("-i");
                                commandList.append(musicPath);
                                commandList.append("-pix_fmt");
                                commandList.append("yuv420p");
                                commandList.append("-t");
                                commandList.append("" + duration);
                                commandList.append("-vcodec");
                                commandList.append("libx264");
                                commandList.append(mp4Path);
                                String[] cmds = commandList.build();
                                // Mp4ConvertSubscriber receives the circle dialog and output path;
                                // cancelling the dialog goes to FFmpegCancelListener.
                                RxFFmpegInvoke.getInstance()
                                        .runCommandRxJava(cmds)
                                        .subscribe(new Mp4ConvertSubscriber(WorksFragment.this, circleDialog, mp4Path));
                                circleDialog.setOnCancelListener(new FFmpegCancelListener());
                            } else {
                                AppUtils.showToast("导出失败，请稍后再试");
                            }
                        } else if ("wxfile".equals(tag)) {
                            ShareUtils.shareFile(getActivity(), musicPath, 0);
                            AppHelper.reportMakeFileExport("wx", trackCategory, trackLabel);
                        } else if ("qqfile".equals(tag)) {
                            ShareUtils.shareFile(getActivity(), musicPath, 2);
                            AppHelper.reportMakeFileExport("qq", trackCategory, trackLabel);
                        }
                    } else {
                        AppUtils.showToast("导出失败，请稍后再试");
                    }
                    // Dismissed for every outcome; in the mp4 case the separate circle dialog
                    // stays up during conversion.
                    progressDialog.dismiss();
                }
            };
            Consumer<Object> errorConsumer = new ExportErrorConsumer(progressDialog);
            LambdaObserver observer = new LambdaObserver<>(consumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            downloadObservable.subscribe(observer);
            disposable = observer;
        } else {
            AppUtils.showToast("音频找不到了，无法导出");
        }
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    /**
     * Downloads a ready MP4 from url into the MP4 folder and keeps the target in mp4Path;
     * MultiCaseCallback handles success and FlowCallback failure, and both get the progress
     * dialog.
     */
    public void exportMp4(String url) {
        String mp4Dir = FileUtils.DIR_MP4_NAME;
        if (!FileUtils.fileExists(mp4Dir)) {
            FileUtils.makeDirs(mp4Dir);
        }
        CustomProgressDialog progressDialog = new CustomProgressDialog(getActivity());
        progressDialog.message = "MP4导出中...";
        progressDialog.show();
        mp4Path = mp4Dir + "/" + musicTitle + "_AI深度合成.mp4";
        Observable downloadObservable = ApiClient.getInstance().downloadFile(url, mp4Path);
        LambdaObserver observer = new LambdaObserver<>(new MultiCaseCallback(this, progressDialog, 3), new FlowCallback(progressDialog, 9), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        downloadObservable.subscribe(observer);
        disposable = observer;
    }

    /**
     * Shown after an MP3 download, with the storage path as its message.
     */
    public void showExportSuccessDialog(String message) {
        Remind2Dialog dialog = new Remind2Dialog(getActivity());
        dialog.title = "导出成功";
        dialog.message = message;
        dialog.setOnClickBottomListener(new RemindDismissListener(dialog));
        dialog.show();
    }

    /**
     * Requests the notice text, reads the share URL prefix from the cached app config, loads the
     * empty-state image and attaches a new adapter over worksList. Runs from onCreateView, before
     * onStart's loadWorks.
     */
    public void initViews() {
        Observable objectObservable = ApiClient.getInstance().getNoticeInfo();
        // loadWorks in onStart replaces this disposable reference, so onDestroy no longer reaches
        // this request.
        LambdaObserver observer = new LambdaObserver<>(new FlowCallback(this, 8), new StackTraceLogConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        objectObservable.subscribe(observer);
        disposable = observer;
        String appConfig = SharedPrefs.getString2(BaseApplication.appContext, "appconfig", "");
        AppBootupResponse2 appBootupResponse = (AppBootupResponse2) SharedHelpers.fromJson(appConfig, AppBootupResponse2.class);
        if (appBootupResponse != null) {
            shareUrlPrefix = appBootupResponse.getWkshareurlpre();
        }
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                .load(R.drawable.nodata2)
                .centerCrop())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .into(imgNoData);
        // Orientation 1 is vertical, not reversed.
        rlvWorks.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        adapter = new WorksRecycleViewAdapter(getActivity(), worksList);
        rlvWorks.setAdapter(adapter);
        adapter.itemClickListener = this;
        worksMoreDialog = new WorksMoreDialog(getActivity());
    }

    // 更新当前播放条目的播放状态（0-停止，2-播放中）
    private void setPlayerStatus(int status) {
        // Skips stale indexes, e.g. a player callback arriving after a refresh left fewer items.
        if (selectedPosition < 0 || selectedPosition >= worksList.size()) {
            return;
        }
        worksList.get(selectedPosition).setPlayStatus(status);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each request code pairs with one result code (100 with 101 up to 1000 with 1001) and resumes
     * the pending action: WeChat or QQ share, MP3 export, browser, copy link, loop playback, MP4
     * export; 800 and 1000 branch on exportType. Any other result code does nothing for that
     * request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 101) {
                boolean b = ShareUtils.isWechatInstalled(BaseApplication.appContext);
                if (b) {
                    exportAudio("wxfile");
                } else {
                    AppUtils.showToast("请先安装微信！");
                }
            }
        } else if (requestCode == 200) {
            if (resultCode == 201) {
                boolean b = ShareUtils.isQQInstalled(BaseApplication.appContext);
                if (b) {
                    exportAudio("qqfile");
                } else {
                    AppUtils.showToast("请先安装QQ！");
                }
            }
        } else if (requestCode == 300) {
            if (resultCode == 301) {
                exportAudio("mp3");
            }
        } else if (requestCode == 400) {
            if (resultCode == 401) {
                openLinkInBrowser();
            }
        } else if (requestCode == 500) {
            if (resultCode == 501) {
                copyShareLink();
            }
        } else if (requestCode == 600) {
            if (resultCode == 601) {
                startLoopPlayback(audioUrl, musicTitle, bgMusicUrl, bgMusicName, trackCategory, trackLabel);
                if (remindDialog != null && remindDialog.isShowing()) {
                    remindDialog.dismiss();
                }
            }
        } else if (requestCode == 700) {
            if (resultCode == 701) {
                exportAudio("mp4");
            }
        } else if (requestCode == 800) {
            if (resultCode == 801) {
                if ("mp4".equals(exportType)) {
                    exportAudio("mp4");
                } else if ("mp3".equals(exportType)) {
                    showExportDialog("已付费，免费导出");
                } else if ("copylink".equals(exportType)) {
                    copyShareLink();
                }
            }
        } else if (requestCode == 1000) {
            if (resultCode == 1001) {
                if ("mp4".equals(exportType)) {
                    exportAudio("mp4");
                } else if ("mp3".equals(exportType)) {
                    showExportDialog("VIP尊享无限免费导出");
                } else if ("copylink".equals(exportType)) {
                    copyShareLink();
                }
            }
        }
        // After any return with a later page loaded, the list restarts at page 1, e.g. pageIndex 3
        // becomes 1 and is fetched again; on page 1 nothing is reloaded here.
        if (pageIndex != 1) {
            pageIndex = 1;
            loadWorks(pageIndex);
        }
    }

    /**
     * Holds the fragment through a WeakReference so queued messages do not keep it alive; the
     * constructor takes any Fragment, but handleMessage casts it to WorksFragment.
     */
    public static final class WeakHandler extends Handler {
        public WeakReference workRef;

        public WeakHandler(Fragment worksFragment) {
            workRef = new WeakReference<>(worksFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WorksFragment fragment = (WorksFragment) workRef.get();
            if (fragment == null) return;
            int what = msg.what;
            // Only message 1200 is handled; it resets the page and reloads the first one, and
            // other messages are ignored.
            if (what == 1200) {
                fragment.pageIndex = 1;
                fragment.loadWorks(1);
            }
        }

    }
}
