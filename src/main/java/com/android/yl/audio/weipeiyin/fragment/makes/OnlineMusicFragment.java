/*
 * Loads background-music data from the server each time the view is created, with a progress
 * dialog shown meanwhile. The request wraps empty params, serialises them with Gson, encodes them
 * through apiClient and sends them as a form body to queryBgMusicV5. BgMusicParser maps the reply
 * on the io scheduler, and the result is delivered on the main thread to BgMusicSuccessConsumer.
 * An upstream error is passed to ErrorHandler and then replaced with an empty QryBgMusicResponse,
 * which goes to the same success consumer. onDestroyView disposes the request and dismisses the
 * dialog.
 */
package com.android.yl.audio.weipeiyin.fragment.makes;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.util.SharedPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import classify.ClassifyAdapter;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.model.LocalMusicModel;
import com.android.yl.audio.weipeiyin.bean.v2model.QryBgMusicResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import io.reactivex.internal.operators.observable.ObservableMap;

import okhttp3.RequestBody;

import callbacks.BgMusicErrorConsumer;
import callbacks.BgMusicSuccessConsumer;
import callbacks.ClassifyClickListener;

import app.api.ApiClient;
import network.BgMusicParser;
import network.ErrorHandler;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;

/**
 * [在线音乐]
 */
public class OnlineMusicFragment extends Fragment{
    /**
     * Read from SharedPrefs under "bgMusicPosition" in onCreate.
     */
    public int bgMusicPosition = 0;
    public View rootView;
    public CustomProgressDialog loadingDialog;
    @BindView(R.id.tl_select_type) public TabLayout tlSelectType;
    @BindView(R.id.relative_classify) public RelativeLayout relativeClassify;
    @BindView(R.id.viewPager) public ViewPager viewPager;
    @BindView(R.id.view1) public View view1;
    public ArrayList<HashMap<String,Object>> typeList = new ArrayList<>();
    public ArrayList<ArrayList<HashMap<String,Object>>> songList = new ArrayList<>();
    public ArrayList<LocalMusicModel> favoriteList = new ArrayList<>();
    public ClassifyAdapter classifyAdapter ;
    public boolean isFirstLoad ;
    /**
     * Handle of the in-flight request, disposed in onDestroyView so no result reaches the
     * consumers after the view is gone.
     */
    public LambdaObserver requestDisposable;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is made once per fragment instance, but it is shown on every onCreateView, so
        // every view recreation sends the request again.
        loadingDialog = new CustomProgressDialog(getActivity());
        loadingDialog.message = "加载中...";
        bgMusicPosition = SharedPrefs.getInt2(BaseApplication.appContext, "bgMusicPosition");
        isFirstLoad = true;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fra_music_online,container,false);
        }
        ButterKnife.bind(this,rootView);
        relativeClassify.setOnClickListener(new ClassifyClickListener(this));


        loadingDialog.show();
        ApiClient apiClient = ApiClient.getInstance();
        // This throws NullPointerException at once if getInstance returned null, before any
        // request is built.
        Objects.requireNonNull(apiClient);
        // Body is the wrapped empty params as JSON, passed through apiClient.encodeParams before
        // sending.
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String content = apiClient.encodeParams(gson.toJson(params));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, content);
        Observable request = apiClient.mainApi.queryBgMusicV5(body);
        // Parsing runs on the io thread together with the request. Only the consumers run on the
        // main thread.
        Observable observable = new ObservableMap<>(request, new BgMusicParser(apiClient, gson))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The order matters: doOnError must come before onErrorReturnItem, because after it the
        // error no longer exists to be logged.
        Observable result = observable.doOnError(new ErrorHandler())
                .onErrorReturnItem(new QryBgMusicResponse());
        // The observer is built directly from the success consumer, the error consumer, an empty
        // completion action and an empty subscribe hook. It doubles as the disposable that is
        // stored.
        LambdaObserver observer = new LambdaObserver<>(new BgMusicSuccessConsumer(this),
                new BgMusicErrorConsumer(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        result.subscribe(observer);
        requestDisposable = observer;




        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a request that has not yet finished or been disposed is disposed.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            DisposableHelper.dispose(requestDisposable);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

}
