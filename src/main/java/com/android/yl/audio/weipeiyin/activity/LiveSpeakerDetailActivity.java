/*
 * Shows one live speaker's detail screen. onCreate reads the speaker id and type from the
 * launching intent and posts an encoded query for that id. The mapped response is handed on the
 * main thread to LiveSpeakerDetailConsumer, which is given this activity. A single MediaPlayer is
 * created for example audio, with its prepared and completion callbacks also tied to the activity.
 * exampleMusics, exampleAdapter and player are shared state: onStop calls stopPlay to halt audio
 * and clear every item's play status, and onDestroy cancels the request and releases the player.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.LiveExampleRecycleAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.LiveExampleMusicModel;
import com.android.yl.audio.weipeiyin.bean.v2model.LiveSpeakerDetailResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.google.gson.Gson;

import app.api.ApiClient;
import app.api.LiveSpeakerDetailResponseMapper;
import app.api.ToastErrorCompletableB;
import app.listener.LiveSpeakerDetailConsumer;
import app.listener.RemindDialogListener;
import app.listener.SpeakerPlaybackEndListener;
import app.listener.SpeakerPreparedListener;
import app.listener.ThrowableLogConsumer;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class LiveSpeakerDetailActivity extends BaseActivity implements LiveExampleRecycleAdapter.OnExampleItemListener {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;

    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public LiveExampleRecycleAdapter exampleAdapter;
    public List<LiveExampleMusicModel> exampleMusics = new ArrayList<>();

    /**
     * Callers open the screen through this helper; the extra keys "speakerId" and "speakerType"
     * must match the ones onCreate reads back.
     */
    public static void start(Context context, String speakerid, String speaker_type) {
        Intent intent = new Intent(context, LiveSpeakerDetailActivity.class);
        intent.putExtra("speakerId", speakerid);
        intent.putExtra("speakerType", speaker_type);
        context.startActivity(intent);
    }

    public String speakerType;
    public String speakerId;

    /**
     * Holds the detail request's subscription so onDestroy can cancel it if the response has not
     * yet arrived.
     */
    public Disposable disposable;

    //导航栏
    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.img_online_state)
    public ImageView imgOnlineState;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_hot_text)
    public TextView tvHotText;
    @BindView(R.id.tv_hot)
    public TextView tvHot;
    @BindView(R.id.tv_score_text)
    public TextView tvScoreText;
    @BindView(R.id.tv_score)
    public TextView tvScore;
    @BindView(R.id.tv_sales_text)
    public TextView tvSalesText;
    @BindView(R.id.tv_sales)
    public TextView tvSales;
    @BindView(R.id.view1)
    public View view1;
    @BindView(R.id.tv_speaker_info_text)
    public TextView tvSpeakerInfoText;
    @BindView(R.id.tv_example_music_text)
    public TextView tvExampleMusicText;
    @BindView(R.id.linear_reference)
    public LinearLayout linearReference;
    @BindView(R.id.tv_fees_tips)
    public TextView tvFeesTips;
    @BindView(R.id.tv_speaker_type)
    public TextView tvSpeakerType;
    @BindView(R.id.tv_price1)
    public TextView tvPrice1;
    @BindView(R.id.tv_price2)
    public TextView tvPrice2;
    @BindView(R.id.tv_price3)
    public TextView tvPrice3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_speaker_detail);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        //导航栏
        title.setText("主播详情");

        // INVISIBLE rather than GONE keeps the button's space, so the title bar layout does not
        // shift.
        tvRightBtn.setVisibility(View.INVISIBLE);
        llPublicTitle.setBackground(getResources().getDrawable(R.drawable.shape_theme_background2));

        // If the extras are absent, speakerId stays null and that null is what goes into the
        // request parameters.
        Intent intent = getIntent();
        if (intent != null) {
            speakerType = intent.getStringExtra("speakerType");
            speakerId =  intent.getStringExtra("speakerId");
        }
        // request the speaker details; the mapped response is delivered on the main thread
        ApiClient apiClient = ApiClient.getInstance();
        String requestSpeakerId = speakerId;
        HashMap<String, Object> params = new HashMap<>();
        params.put("speakerid", requestSpeakerId);
        // The single speakerid entry is wrapped by V2Request, serialized to JSON, encoded by
        // ApiClient and sent as a form body.
        HashMap<String, Object> wrappedParams = V2Request.wrap(params);
        Gson gson = new Gson();
        String encodedBody = apiClient.encodeParams(gson.toJson(wrappedParams));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encodedBody);
        Observable call = apiClient.mainApi.queryLiveSpeaker(body);
        LiveSpeakerDetailResponseMapper mapper = new LiveSpeakerDetailResponseMapper(apiClient, gson);
        // ObservableMap applies the mapper to each raw emission. subscribeOn(io) keeps the network
        // call off the main thread, and observeOn(mainThread) lets the consumer touch views.
        Observable mapped = new ObservableMap<>(call, mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ToastErrorCompletableB errorHandler = new ToastErrorCompletableB();
        // doOnError comes first so the toast handler sees the real error. onErrorReturnItem then
        // emits an empty LiveSpeakerDetailResponse in its place and completes, so an upstream
        // failure reaches detailConsumer as an empty response rather than ending in errorConsumer.
        Observable response = mapped.doOnError(errorHandler).onErrorReturnItem(new LiveSpeakerDetailResponse());
        LiveSpeakerDetailConsumer detailConsumer = new LiveSpeakerDetailConsumer(this);
        ThrowableLogConsumer errorConsumer = new ThrowableLogConsumer();
        Disposable observer = response.subscribe(detailConsumer, errorConsumer);
        disposable = observer;

        // The check keeps an existing player instead of replacing it.
        if (player == null) {
            player = new MediaPlayer();
        }
        player.setVolume(1, 1);
        // With looping off, playback ends and the completion listener fires.
        player.setLooping(false);
        player.setScreenOnWhilePlaying(true);
        player.setOnPreparedListener(new SpeakerPreparedListener(this));
        player.setOnCompletionListener(new SpeakerPlaybackEndListener(this));
    }

    /**
     * Both ids are wired up by the binding class; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.ll_back, R.id.linear_reference})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.linear_reference:
                RemindDialog remindDialog = new RemindDialog(this);
                remindDialog.title = "参考制作";
                remindDialog.message = "点击参考制作，让老师参考案例中的语速、音量、情感节奏等效果来制作您的音频效果。";
                remindDialog.sureText = "我知道了";
                remindDialog.cancelText = "取消";
                // RemindDialogListener is handed the dialog itself as the handler for its bottom
                // buttons.
                remindDialog.setOnClickBottomListener(new RemindDialogListener(remindDialog));
                remindDialog.show();
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing keeps a response that arrives after destruction from reaching the consumer,
        // which holds this activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Release frees the player's resources; nulling the field makes stopPlay's null check skip
        // any later call.
        if (player != null) {
            player.stop();
            player.reset();
            player.release();
            player = null;
        }
    }

    public MediaPlayer player;

    /**
     * Starts at -1, an index no list item can have.
     */
    public int playingIndex = -1;

    /**
     * Stops and resets the player without releasing it, so a new source can be set on it later,
     * and returns every example's play status to 0. The list refresh runs only when exampleMusics
     * holds items, and it assumes exampleAdapter has been assigned by then.
     */
    public final void stopPlay() {
        if (player != null) {
            player.stop();
            player.reset();
            if (exampleMusics.size() > 0) {
                for (LiveExampleMusicModel p : exampleMusics) {
                    p.setPlayStatus(0);
                }
                exampleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Audio stops whenever the screen leaves view, not only when it is destroyed.
     */
    @Override
    public final void onStop() {
        super.onStop();
        stopPlay();
    }

    public LiveSpeakerDetailResponse.ModelBean speakerModel;
    public String speakerName;
}
