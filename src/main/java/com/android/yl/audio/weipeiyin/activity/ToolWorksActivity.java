/*
 * Shows the user's works as a paged server list with pull-to-refresh and load-more, one
 * MediaPlayer for previews, and a confirm button that returns the chosen works. onCreate binds
 * views, attaches the adapter to the shared works list, registers the refresh, load-more and
 * player callbacks, then requests page 1. loadWorks turns each reply item into a WorksModel,
 * replacing the list on page 1 and appending otherwise; every outcome ends the refresh and
 * load-more animations and switches between the list and the empty view. onStop resets the player
 * and play marks, and onDestroy releases the player and cancels the request.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.text.TextUtils;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.ToolWorksRecycleAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.model.WorksModel;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.WorkListResponse;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ApiClient;
import io.reactivex.functions.Consumer;
import app.listener.ToolWorksCallback;
import app.listener.ToolWorksCompletionListener;
import app.listener.ToolWorksLoadMoreListener;
import app.listener.ToolWorksPreparedListener;
import io.reactivex.Observable;
import app.util.AppUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ToolWorksActivity extends BaseActivity implements ToolWorksRecycleAdapter.ToolWorksItemClickListener {
    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.img_no_data)
    public ImageView imgNoData;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    @BindView(R.id.rlv_works)
    public RecyclerView rlvWorks;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public String titleText;
    public String sourceName;
    /**
     * Holds only the latest subscription; each loadWorks call overwrites it, and onDestroy
     * disposes whichever is current.
     */
    public Disposable request;

    /**
     * Created in onCreate, reset by stopPlayback so it can be prepared again, and released and
     * nulled in onDestroy.
     */
    public MediaPlayer mediaPlayer;

    /**
     * The adapter holds this same list, so every change here must be followed by a notify call on
     * the adapter.
     */
    public ArrayList<WorksModel> works = new ArrayList<>();
    public ToolWorksRecycleAdapter adapter;

    public boolean lastPage;
    /**
     * Pages are 1-based with 10 items per request.
     */
    public int page = 1;
    public int pageSize = 10;
    public int selectedPosition = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427401);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        tvRightBtn.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        if (intent != null) {
            titleText = intent.getStringExtra("titleStr");
            sourceName = intent.getStringExtra("source");
        }
        title.setText(titleText);

        // Loads the empty-state drawable into the no-data image with full disk caching.
        Glide.with(this).load(Integer.valueOf(2131165763)).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(imgNoData);
        rlvWorks.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ToolWorksRecycleAdapter(this, works);
        rlvWorks.setAdapter(adapter);
        // Item clicks from the adapter are delivered to this activity.
        adapter.clickListener = this;

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new ToolWorksCallback(this));
        refreshLayout.setOnLoadMoreListener(new ToolWorksLoadMoreListener(this));

        // The player is created only if none exists yet; it gets full volume on both channels.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setOnPreparedListener(new ToolWorksPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new ToolWorksCompletionListener(this));

        // The first request uses the field value 1, so the reply replaces the list.
        loadWorks(page);
    }

    /**
     * The argument only chooses the page to request, while the field page decides whether the list
     * is cleared and is decremented on failure, so the two should match; onCreate passes the field
     * itself.
     */
    public final void loadWorks(int page) {
        Observable<ResultV2<WorkListResponse>> observable = ApiClient.getInstance().queryWorkList(page, pageSize);
        Consumer<ResultV2<WorkListResponse>> successResult = new Consumer<ResultV2<WorkListResponse>>() {
            @Override
            public void accept(ResultV2<WorkListResponse> consumer) throws Exception {
                // Both animations are ended because the handler cannot tell whether a refresh or a
                // load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                int replyStatus = consumer.getRc();
                WorkListResponse bean = consumer.getModel();

                // Success needs rc 0 and a non-null model; anything else takes the rollback branch
                // below.
                if (replyStatus == 0 && bean != null) {
                    lastPage = bean.isLastPage();
                    List<WorkListResponse.ListBean> workList = bean.getList();
                    // Page 1 replaces the list and later pages append: two full pages of 10 give
                    // 20 entries.
                    if (ToolWorksActivity.this.page == 1) {
                        works.clear();
                    }
                    WorksModel worksModel;
                    WorkListResponse.ListBean listBean;
                    for (int i = 0; i < workList.size(); i++) {
                        listBean = workList.get(i);
                        // Fields the list reply does not provide are filled with empty strings, 0
                        // and false. As in WorksFragment, empty volumes default to 1.0 and 0.6;
                        // other non-numeric values throw in Double.parseDouble, which ends this
                        // handler before the adapter is notified.
                        worksModel = new WorksModel(
                                listBean.getId(),
                                0,
                                listBean.getHeadpath(),
                                listBean.getWkname(),
                                listBean.getVoiceauthor(),
                                listBean.getSpeakercode(),
                                listBean.getSpeechrate(),
                                listBean.getBgname(),
                                listBean.getBgmusic(),
                                listBean.getMusicpath(),
                                "",
                                "",
                                "",
                                Double.parseDouble(TextUtils.isEmpty(listBean.getTextvolume()) ? "1.0" : listBean.getTextvolume()),
                                Double.parseDouble(TextUtils.isEmpty(listBean.getBgvolume()) ? "0.6" : listBean.getBgvolume()),
                                listBean.getTextdelaytime(),
                                listBean.getBgdelaytime(),
                                false,
                                listBean.getShareurl(),
                                "",
                                listBean.getWkid(),
                                listBean.getWktype(),
                                listBean.getCrgstatus(),
                                "",
                                listBean.getMp4url(),
                                listBean.getTxtnum(),
                                listBean.getAudioutime(),
                                0,
                                false,
                                false
                        );
                        works.add(worksModel);
                    }
                    // On the last non-empty page, the adapter gets the final count and load-more
                    // is turned off; otherwise load-more is turned back on.
                    if (lastPage && works != null && works.size() > 0) {
                        adapter.setNoMoreDataState(works.size());
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    adapter.notifyDataSetChanged();
                    // An empty result shows the no-data layout instead of the list.
                    if (works.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        rlvWorks.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        rlvWorks.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Rolling the page back lets the next load-more ask for the same page again: a
                    // failed page 3 leaves page at 2, and page 1 is never taken below 1.
                    if (ToolWorksActivity.this.page > 1) {
                        ToolWorksActivity.this.page--;
                    }
                    if (works.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        rlvWorks.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        rlvWorks.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        // Errors thrown by the request take the same rollback and visibility steps as a reply with
        // a non-zero rc.
        Consumer<Throwable> errorResult = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable consumer) throws Exception {
                consumer.printStackTrace();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (ToolWorksActivity.this.page > 1) {
                    ToolWorksActivity.this.page--;
                }
                if (works.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    rlvWorks.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    rlvWorks.setVisibility(View.VISIBLE);
                }
            }
        };
        Disposable observer = observable.subscribe(successResult, errorResult);
        request = observer;
    }

    @OnClick({R.id.ll_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_sure:
                // Confirm does something only when the source is "zppj"; for any other source the
                // click is ignored.
                if ("zppj".equals(sourceName)) {
                    ArrayList<WorksModel> list = new ArrayList<>();
                    for (WorksModel worksModel : works) {
                        if (worksModel.isSelect()) {
                            list.add(worksModel);
                        }
                    }
                    if (list.size() > 0) {
                        Intent intent = new Intent();
                        // The selected works are sent back as a JSON array under "worksListStr"
                        // with result code 1001, and the activity closes.
                        String worksListStr = new Gson().toJson(list);
                        intent.putExtra("worksListStr", worksListStr);
                        setResult(1001, intent);
                        finish();
                    } else {
                        // With nothing selected the activity stays open and shows a toast.
                        AppUtils.showToast("请选择作品！");
                    }

                }
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is stopped, reset and released, then nulled so that a later stopPlayback call
        // does nothing.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (request != null && !request.isDisposed()) {
            request.dispose();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback stops whenever the activity leaves the screen, not only when it is destroyed.
        stopPlayback();
    }

    /**
     * Stops and resets the player, sets every work's play status to 0 and redraws the list; an
     * empty list skips the redraw, and a null player skips everything.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (works.size() > 0) {
                for (int i = 0; i < works.size(); i++) {
                    works.get(i).setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

}
