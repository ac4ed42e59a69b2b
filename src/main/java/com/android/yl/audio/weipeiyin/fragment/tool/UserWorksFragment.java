/*
 * Shows the user's works as a server-loaded paged list with pull-to-refresh, load-more and an
 * empty-state picture, and holds a MediaPlayer for previews. onCreateView resets page to 1 and
 * calls loadWorks, and attaches the refresh and load-more listeners to the same layout. loadWorks
 * subscribes to ApiClient's queryWorkList; on success refreshUI converts items into WorksModel
 * rows, replacing or extending worksList depending on page, then load-more is toggled and either
 * the list or the no-data panel is shown. Failures lower page by one, never below 1. onStop stops
 * playback and onDestroy releases the player and disposes the latest request.
 */
package com.android.yl.audio.weipeiyin.fragment.tool;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.UserWorksRecycleAdapter;
import com.android.yl.audio.weipeiyin.bean.model.WorksModel;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.WorkListResponse;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.api.ApiClient;

import java.util.ArrayList;
import java.util.List;

import callback.WorksCompletionListener;
import callback.WorksLoadMoreListener;
import callback.WorksPreparedListener;
import callback.WorksRefreshListener;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public class UserWorksFragment extends Fragment implements UserWorksRecycleAdapter.UserWorksItemClickListener {

    @BindView(R.id.rlv_works)
    public RecyclerView rlvWorks;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    @BindView(R.id.img_no_data)
    public ImageView imgNoData;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public View rootView;
    public ArrayList<WorksModel> worksList = new ArrayList<>();
    public UserWorksRecycleAdapter adapter;
    /**
     * 1-based page number; when it is 1 the next successful result replaces the list instead of
     * extending it.
     */
    public int page = 1;
    /**
     * Items requested per page.
     */
    public int pageSize = 10;
    /**
     * Last-page flag from the most recent successful response.
     */
    public boolean lastPage;
    public MediaPlayer mediaPlayer;
    public int playingPosition = -1;
    /**
     * Only the most recent loadWorks subscription is held here.
     */
    public LambdaObserver disposable;
    public String source, extraText, extraTitle, extraPath, extraUrl, extraName;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            source = getArguments().getString("source");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_works_main, container, false);
        }

        ButterKnife.bind(this, rootView);
        // The empty-state picture is loaded through Glide, center-cropped and cached on disk.
        Glide.with(this).load(R.drawable.ic_no_data)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgNoData);

        rlvWorks.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UserWorksRecycleAdapter(getActivity(), worksList);
        rlvWorks.setAdapter(adapter);
        adapter.clickListener = this;

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new WorksRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new WorksLoadMoreListener(this));

        // The player survives view recreation, and its listeners are attached again each time.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);//参数为左右声道
        mediaPlayer.setOnPreparedListener(new WorksPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new WorksCompletionListener(this));
        // Every view creation starts again from page 1, so the retained list is replaced.
        page = 1;
        loadWorks(page);

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        stopPlayback();
    }

    // 向后台分页获取作品列表
    public final void loadWorks(int pageNum) {
        // pageSize is read from the field on each call.
        Observable observable = ApiClient.getInstance().queryWorkList(pageNum, pageSize);
        Consumer consumer = new Consumer() {
            @Override
            public final void accept(Object o) throws Exception {
                ResultV2 result = (ResultV2) o;
                // Both spinners are stopped before the result is checked, whichever gesture
                // started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                int rc = result.getRc();
                WorkListResponse workResponse = (WorkListResponse) result.getModel();
                // Success needs rc 0 and a non-null model; otherwise the list is kept unchanged.
                if (rc == 0 && workResponse != null) {
                    lastPage = workResponse.isLastPage();
                    refreshUI(workResponse.getList());

                    // Load-more is switched off only when the server reports the last page and the
                    // list has rows; a last page with an empty list leaves it on.
                    if (lastPage && worksList != null && worksList.size() > 0) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    adapter.notifyDataSetChanged();

                    // The no-data panel and the list are shown exclusively by list size, and every
                    // path repeats this check.
                    if (worksList.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        rlvWorks.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        rlvWorks.setVisibility(View.VISIBLE);
                    }
                } else {
                    // page is lowered by one on failure but never below 1, so 3 becomes 2 and 1
                    // stays 1; the field changes, not pageNum.
                    if (page > 1) {
                        page--;
                    }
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
        // Network errors land here, and so does an exception thrown from refreshUI, since the
        // lambda observer routes onNext failures to its error consumer.
        Consumer throwable = new Consumer() {
            @Override
            public final void accept(Object o) throws Exception {
                ((Throwable) o).printStackTrace();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
                if (worksList.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    rlvWorks.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    rlvWorks.setVisibility(View.VISIBLE);
                }
            }
        };
        // The empty action and consumer cover completion and subscription; the observer is also
        // the Disposable kept so onDestroy can cancel the request.
        LambdaObserver o = new LambdaObserver(consumer, throwable, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(o);
        disposable = o;
    }

    /**
     * Appends one WorksModel per server item, clearing the list first when page is 1. Empty
     * volumes default to 1.0 and 0.6; another non-numeric volume string makes parseDouble throw,
     * which stops the loop before the list is changed.
     */
    private void refreshUI(List dataList) {
        ArrayList<WorksModel> models = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            WorkListResponse.ListBean bean = (WorkListResponse.ListBean) dataList.get(i);
            // Values not taken from the bean are filled with empty strings, zeros or false.
            WorksModel model = new WorksModel(bean.getId(), 0, bean.getHeadpath(), bean.getWkname(),
                    bean.getVoiceauthor(), bean.getSpeakercode(), bean.getSpeechrate(), bean.getBgname(),
                    bean.getBgmusic(), bean.getMusicpath(), "", "", "", Double.parseDouble(TextUtils.isEmpty(bean.getTextvolume()) ? "1.0" : bean.getTextvolume()), Double.parseDouble(TextUtils.isEmpty(bean.getBgvolume()) ? "0.6" : bean.getBgvolume()), bean.getTextdelaytime(), bean.getBgdelaytime(), false, bean.getShareurl(), "", bean.getWkid(), bean.getWktype(), bean.getCrgstatus(), "", bean.getMp4url(), bean.getTxtnum(), bean.getAudioutime(), 0, false, false);
            models.add(model);
        }
        // The field page, not the pageNum loadWorks received, decides whether the list is
        // replaced.
        if (page == 1) {
            worksList.clear();
        }
        worksList.addAll(models);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stop then reset leaves the player idle for the next source; every row's status returns to 0
     * and the list is redrawn only when it has rows.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (worksList.size() > 0) {
                for (int i = 0; i < worksList.size(); i++) {
                    ((WorksModel) worksList.get(i)).setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

}
