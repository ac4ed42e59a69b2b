/*
 * Shows a list of live speakers, fetched once each time the view is created. onCreateView sets up
 * the list and the adapter, then sends a request with an empty parameter map. The mapped reply is
 * delivered on the main thread to LiveVoiceSuccessConsumer, which receives this fragment. Errors
 * are logged and replaced with an empty response, so the success consumer also runs after a failed
 * request. onDestroy disposes only the request from the latest onCreateView.
 */
package com.android.yl.audio.weipeiyin.fragment.liveVoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.ErrorLogConsumerD;
import app.api.LiveSpeakerResponseMapper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.adapter.LiveVoiceRecycleAdapter;
import com.android.yl.audio.weipeiyin.bean.v2model.LiveSpeakerV2Response;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import listener.LiveVoiceErrorConsumer;
import listener.LiveVoiceSuccessConsumer;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

public class LiveVoiceFragment extends Fragment implements LiveVoiceRecycleAdapter.OnItemClickListener {

  public View rootView;
  @BindView(2131231367)
  public RecyclerView recyclerView;
  /**
   * Raw-typed list handed to the adapter when the adapter is built, and kept across view
   * recreations.
   */
  public ArrayList dataList = new ArrayList<>();
  public LiveVoiceRecycleAdapter adapter;
  public LambdaObserver loadDisposable;

  public String defaultCategory = "真人主播";

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflated only once per fragment instance; a reused view is still bound again below.
    if (rootView == null) {
      rootView = inflater.inflate(
        2131427484, container, false);
    }

    ButterKnife.bind(this, rootView);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new LiveVoiceRecycleAdapter(getActivity(), dataList);
    recyclerView.setAdapter(adapter);
    adapter.listener = this;

    // Requests the live speaker list; an empty response is delivered on error
    ApiClient apiClient = ApiClient.getInstance();
    // No query parameters are sent, but the empty map still goes through V2Request.wrap.
    HashMap<String, Object> request = V2Request.wrap(new HashMap<>());
    Gson gson = new Gson();
    String body = apiClient.encodeParams(gson.toJson(request));
    RequestBody requestBody = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, body);
    Observable call = apiClient.mainApi.queryLiveSpeakersV2(requestBody);
    LiveSpeakerResponseMapper mapper = new LiveSpeakerResponseMapper(apiClient, gson);
    // Fails with NullPointerException before subscribing if the API returned no Observable.
    Objects.requireNonNull(call);
    Observable mapped = new ObservableMap<>(call, mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    ErrorLogConsumerD errorLog = new ErrorLogConsumerD();
    // doOnError comes first, so errorLog sees the original error before it is swallowed. After
    // onErrorReturnItem no upstream error reaches LiveVoiceErrorConsumer, which then only receives
    // an exception thrown by the success consumer.
    Observable result = mapped.doOnError(errorLog).onErrorReturnItem(new LiveSpeakerV2Response());

    LambdaObserver disposable = new LambdaObserver<>(new LiveVoiceSuccessConsumer(this), new LiveVoiceErrorConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    result.subscribe(disposable);

    // Each view creation sends a new request and replaces this reference, so only the latest can
    // be disposed in onDestroy().
    loadDisposable = disposable;

    return rootView;

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposes the stored observer only while it is still active.
    if (loadDisposable != null && !loadDisposable.isDisposed()) {
      DisposableHelper.dispose(loadDisposable);
    }
  }
}
