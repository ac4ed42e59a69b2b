/*
 * Shows a paged list of sample tones fetched from the server, with pull-to-refresh, load-more and
 * one MediaPlayer shared by all items. onCreateView builds the list, the refresh layout and the
 * player, sets the page field to 1 and calls loadPage, which sends the request on an IO thread and
 * handles the reply on the main thread. The reply callbacks share sampleList with the adapter.
 * They read the page field to decide whether to replace or append, and step it back when a load
 * fails. onStop stops playback through resetPlayback, and onDestroy releases the player and
 * disposes the latest request.
 */
package com.android.yl.audio.weipeiyin.fragment.liveVoice;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ErrorLogCompletable;
import app.api.QrySampleTonesResponseMapper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.adapter.LiveSampleRecycleAdapter;
import com.android.yl.audio.weipeiyin.bean.v2model.QrySampleTonesResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import listener.SampleCompletionListener;
import listener.SampleLoadMoreListener;
import listener.SamplePreparedListener;
import listener.SampleRefreshListener;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

public class LiveSampleFragment extends Fragment implements LiveSampleRecycleAdapter.OnItemClickListener {

    /**
     * Kept across view recreations, so a later onCreateView reuses the same inflated view instead
     * of inflating it again.
     */
    public View rootView;
    @BindView(2131231412)
    public RecyclerView recyclerView;
    @BindView(2131231371)
    public SmartRefreshLayout refreshLayout;
    @BindView(2131231212)
    public LinearLayout llNoData;
    @BindView(2131231043)
    public ImageView imgNoData;

    /**
     * Current 1-based page. A success on page 1 replaces the list, and a failed load steps it back
     * by one but never below 1.
     */
    public int page = 1;
    /**
     * Sent as the rows parameter of every request.
     */
    public int pageSize = 10;
    /**
     * Last-page flag from the most recent successful reply; it decides whether load-more stays
     * enabled.
     */
    public boolean lastPage;
    /**
     * Handed to the adapter when the adapter is built, so the callbacks change it in place and
     * then call notifyDataSetChanged.
     */
    public ArrayList<QrySampleTonesResponse.ListBean> sampleList = new ArrayList<>();
    public LiveSampleRecycleAdapter adapter;
    public MediaPlayer mediaPlayer;
    public int playingPosition = -1;

    public LambdaObserver loadDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(2131427483, container, false);
        }

        // Binding runs on every onCreateView, even when rootView was reused, so the annotated
        // fields point at the current view.
        ButterKnife.bind(this, rootView);

        // Loads a drawable resource into the empty-state image, center-cropped, with every Glide
        // disk cache level enabled.
        Glide.with(this)
                .load(2131165763)
                .centerCrop()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imgNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LiveSampleRecycleAdapter(getActivity(), sampleList);
        recyclerView.setAdapter(adapter);
        // Registers this fragment as the adapter's click listener, which is why the class
        // implements OnItemClickListener.
        adapter.listener = this;

        // The refresh listener and the load-more listener each receive this fragment.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new SampleRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new SampleLoadMoreListener(this));

        // The player is created only when none exists, so a new one is made after onDestroy() has released
        // it. The listeners are set again each time.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // 1 is full volume on both the left and the right channel.
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new SamplePreparedListener(this));
        mediaPlayer.setOnCompletionListener(new SampleCompletionListener(this));

        // Every view creation starts again from page 1, so the retained list is replaced.
        page = 1;
        loadPage(page);
        return rootView;
    }

    // Requests one page of sample tones and fills the list with the result
    public void loadPage(int page) {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", pageSize);
        HashMap<String, Object> request = V2Request.wrap(params);
        Gson gson = new Gson();
        // The wrapped map is turned into JSON, passed through encodeParams and sent as a
        // form-typed body.
        String body = apiClient.encodeParams(gson.toJson(request));
        RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, body);
        Observable call = apiClient.mainApi.querySampleTones(requestBody);
        QrySampleTonesResponseMapper mapper = new QrySampleTonesResponseMapper(apiClient, gson);
        // Throws NullPointerException before any subscription if the API returned no Observable.
        Objects.requireNonNull(call);
        // The network call and the mapping run on an IO thread, and results come back on the main
        // thread because the callbacks touch views.
        Observable mapped = new ObservableMap<>(call, mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ErrorLogCompletable errorLog = new ErrorLogCompletable();
        // errorLog runs on an error before the error consumer below receives it.
        Observable result = mapped.doOnError(errorLog);
        // Takes a success callback, an error callback, a no-op completion action and a no-op
        // subscribe hook, so nothing extra happens when the subscription starts or completes.
        LambdaObserver observer = new LambdaObserver<>(new Consumer<ResultV2<QrySampleTonesResponse>>() {
            @Override
            public void accept(ResultV2<QrySampleTonesResponse> response) throws Exception {

                // Both spinners are stopped first, whatever kind of load is running and whatever
                // the reply holds.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Only rc 0 with a model counts as success; any other reply is handled like a
                // failed load.
                if (response.getRc() == 0 && response.getModel() != null) {
                    lastPage = response.getModel().isLastPage();
                    List<QrySampleTonesResponse.ListBean> model = response.getModel().getList();
                    // Checks the field, not the parameter: on page 1 the old items are dropped,
                    // and on later pages the new ones are appended.
                    if (LiveSampleFragment.this.page == 1) {
                        sampleList.clear();
                    }
                    sampleList.addAll(model);
                    // setEnableLoadMore(false) is passed only on the last page with a non-empty list. An empty
                    // last page still passes true.
                    if (lastPage && sampleList != null && sampleList.size() > 0) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }

                    adapter.notifyDataSetChanged();

                    // Shows the empty-state layout in place of the list when no items remain, and
                    // the list otherwise.
                    if (sampleList.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Rolls the page field back by one, for example from 3 to 2; at 1 it stays 1,
                    // so the field never drops below the first page.
                    if (LiveSampleFragment.this.page > 1) {
                        LiveSampleFragment.this.page--;
                    }
                    // A failure keeps the items already shown, so the empty state appears only if
                    // nothing was loaded before.
                    if (sampleList.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network and mapping errors land here after errorLog has run; the recovery is the
                // same as in the non-zero rc branch.
                throwable.printStackTrace();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (LiveSampleFragment.this.page > 1) {
                    LiveSampleFragment.this.page--;
                }
                if (sampleList.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        result.subscribe(observer);

        // Only the latest request is kept for onDestroy() to dispose. An earlier one still running is no
        // longer tracked.
        loadDisposable = observer;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Releases the player and cancels a pending request
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops, resets and releases the player, then clears the field so the next onCreateView
        // builds a new one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Only the observer stored by the latest loadPage call is disposed, and only while it is
        // still active.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            DisposableHelper.dispose(loadDisposable);
        }
    }

    // Stops playback and marks every item as not playing
    public void resetPlayback() {
        // Without a player there is nothing to stop, and the play statuses are left as they are.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (sampleList.size() > 0) {
                for (int i = 0; i < sampleList.size(); i++) {
                    // 0 is the not-playing status. The adapter is refreshed once after the loop,
                    // not once per item.
                    sampleList.get(i).setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback stops whenever the fragment stops, so audio does not continue while the
        // fragment is not visible.
        resetPlayback();
    }
}
