/*
 * Shows the sample-text screen: a title bar with a back row, a tab strip and a ViewPager. onCreate
 * sets up the title bar, reads the stored tab position and shows a progress indicator. It then
 * posts an empty wrapped request for the sample texts, maps the reply on an io thread and hands it
 * on the main thread to TextExampleLoadConsumer, or on failure to TextExampleErrorConsumer. Both
 * consumers receive this activity. The request's Disposable is disposed in onDestroy, and the back
 * row finishes the activity through onClick.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.V2Request;
import com.android.yl.audio.weipeiyin.bean.v2model.QrySampleTextResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import app.api.ApiClient;
import app.api.QrySampleTextResponseMapper;
import app.api.SampleTextErrorLogConsumer;
import app.listener.TextExampleErrorConsumer;
import app.listener.TextExampleLoadConsumer;
import app.util.SharedPrefs;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class TextExampleActivity extends BaseActivity {
    public ArrayList<Fragment> pageList = new ArrayList<>();
    /**
     * Restored from the "textExpPosition" preference in onCreate.
     */
    public int selectedPosition = 0;
    public ArrayList<QrySampleTextResponse.AllSampleTextListBean> tabTitles = new ArrayList<>();
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.tl_select_type)
    public TabLayout tlSelectType;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    public Disposable requestDisposable;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427399);
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("文本范例");
        // INVISIBLE rather than GONE, so the right button keeps its space in the title bar.
        tvRightBtn.setVisibility(View.INVISIBLE);
        selectedPosition = SharedPrefs.getInt2(BaseApplication.appContext, "textExpPosition");
        // Shown before the request starts; nothing in this method hides it again.
        showProgress("正在处理");
        ApiClient apiClient = ApiClient.getInstance();
        // No parameters are added, so only what V2Request.wrap puts into the empty map is sent, as
        // encoded JSON in a form body.
        HashMap<String, Object> map = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        // request body is the encoded JSON of the wrapped parameters
        String encoded = apiClient.encodeParams(gson.toJson(map));
        RequestBody body = RequestBody.create(ApiClient.FORM_MEDIA_TYPE, encoded);
        Observable request = apiClient.mainApi.querySampleTextV5(body);
        QrySampleTextResponseMapper mapper = new QrySampleTextResponseMapper(apiClient, gson);
        // The request and mapper run on an io thread, and results and errors are delivered on the
        // main thread, where the consumers work with this activity.
        Observable scheduled = new ObservableMap<>(request, mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        SampleTextErrorLogConsumer errorLogConsumer = new SampleTextErrorLogConsumer();
        Observable observable = scheduled.doOnError(errorLogConsumer);
        // Errors first pass through SampleTextErrorLogConsumer via doOnError and then reach
        // TextExampleErrorConsumer.
        TextExampleLoadConsumer resultConsumer = new TextExampleLoadConsumer(this);
        TextExampleErrorConsumer errorHandler = new TextExampleErrorConsumer(this);
        Disposable disposable = observable.subscribe(resultConsumer, errorHandler);
        requestDisposable = disposable;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops a reply that arrives after the screen is gone.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
        }
    }

    /**
     * Wired up by the ViewBinding through BackClickDelegate. Only ll_back is handled; any other id
     * falls through to default and does nothing.
     */
    @OnClick({R.id.ll_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }
}
