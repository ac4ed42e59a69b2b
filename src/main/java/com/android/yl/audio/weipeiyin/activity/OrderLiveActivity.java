/*
 * Shows a paged list of live works fetched from ApiClient, with pull-to-refresh, automatic
 * load-more and an empty-state view. onCreate binds the views with ButterKnife, wires the adapter
 * and refresh listeners, then loads page 1. Item clicks either open LiveWorksDetailActivity or
 * show LiveWorksMoreDialog, whose listener can call operateWork to update a work on the server.
 * Both request subscriptions are kept in fields so onDestroy can dispose of them.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.android.yl.audio.weipeiyin.adapter.LiveWorksRecycleAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.dialog.LiveWorksMoreDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.listener.OrderLiveFirstPageListener;
import app.listener.OrderLiveLoadMoreListener;
import app.listener.OrderLiveResultCallback;
import app.listener.OrderLiveErrorCallback;
import app.listener.OrderLiveWorksMoreListener;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.disposables.Disposable;

public class OrderLiveActivity extends BaseActivity implements LiveWorksRecycleAdapter.OnWorkItemClickListener {
    public static final int zeroIndex = 0;
    @BindView(2131231043)
    public ImageView imgNoData;
    /**
     * Copied from each successful response; it decides whether load-more stays enabled.
     */
    public boolean isLastPage;
    @BindView(2131231175)
    public LinearLayout llBack;
    @BindView(2131231212)
    public LinearLayout llNoData;
    @BindView(2131231228)
    public LinearLayout llPublicTitle;
    /**
     * Handle of the latest list request, disposed in onDestroy if still active.
     */
    public Disposable loadSubscription;
    /**
     * Handle of the latest update request from operateWork, disposed in onDestroy if still active.
     */
    public Disposable operationSubscription;
    public LiveWorksMoreDialog moreDialog;
    public LiveWorksRecycleAdapter worksAdapter;
    @BindView(2131231371)
    public SmartRefreshLayout refreshLayout;
    @BindView(2131231412)
    public RecyclerView rlvWorks;
    @BindView(R.id.title)
    public TextView title;
    @BindView(2131231738)
    public TextView tvRightBtn;
    @BindView(2131231497)
    public View statusBar;
    public String workName;
    /**
     * Shared with worksAdapter, so changes show after notifyDataSetChanged.
     */
    public ArrayList<QryLiveWorkListResponse.ListBean> works = new ArrayList<>();
    /**
     * loadWorks clears works only while this field is 1, so callers must set it before requesting
     * a page.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    /**
     * Static, so the dialog listener can call it with the activity. An empty id shows a toast and
     * sends nothing; otherwise a progress view is shown and the result goes to
     * OrderLiveResultCallback or OrderLiveErrorCallback.
     */
    public static void operateWork(OrderLiveActivity orderLiveActivity, String str, String str2, String str3) {
        if (TextUtils.isEmpty(str)) {
            AppUtils.showToast("暂时无法操作本条数据");
            return;
        }
        orderLiveActivity.showProgress("正在处理");
        Observable observableUpdateLiveWork = ApiClient.getInstance().updateLiveWork(str, str2, str3);
        OrderLiveResultCallback onNext = new OrderLiveResultCallback(orderLiveActivity);
        OrderLiveErrorCallback onError = new OrderLiveErrorCallback(orderLiveActivity);
        Disposable disposable = observableUpdateLiveWork.subscribe(onNext, onError);
        orderLiveActivity.operationSubscription = disposable;
    }

    /**
     * Requests page i2 with pageSize rows, but whether the list is replaced depends on the pageNum
     * field, not on i2.
     */
    public final void loadWorks(int i2) {
        Observable observableQueryLiveWorkList = ApiClient.getInstance().queryLiveWorkList(i2, this.pageSize);
        Consumer onNext = new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                ResultV2 resultV2 = (ResultV2) obj;
                // Both indicators are stopped because the same callback serves pull-to-refresh and
                // load-more.
                OrderLiveActivity.this.refreshLayout.finishRefresh();
                OrderLiveActivity.this.refreshLayout.finishLoadMore();
                int rc = resultV2.getRc();
                QryLiveWorkListResponse qryLiveWorkListResponseModel = (QryLiveWorkListResponse) resultV2.getModel();
                // Only rc 0 with a non-null model counts as success; otherwise the current list is
                // kept and only the empty-state view is updated.
                if (rc == 0 && qryLiveWorkListResponseModel != null) {
                    OrderLiveActivity.this.isLastPage = qryLiveWorkListResponseModel.isLastPage();
                    List<QryLiveWorkListResponse.ListBean> list = qryLiveWorkListResponseModel.getList();
                    // The first page replaces the current list
                    if (OrderLiveActivity.this.pageNum == 1) {
                        OrderLiveActivity.this.works.clear();
                    }
                    OrderLiveActivity.this.works.addAll(list);
                    // setEnableLoadMore(false) only when the server reports the last page and
                    // the list is non-empty. Every other case passes true.
                    if (!OrderLiveActivity.this.isLastPage || OrderLiveActivity.this.works == null || OrderLiveActivity.this.works.size() <= 0) {
                        OrderLiveActivity.this.refreshLayout.setEnableLoadMore(true);
                    } else {
                        OrderLiveActivity.this.refreshLayout.setEnableLoadMore(false);
                    }
                    OrderLiveActivity.this.worksAdapter.notifyDataSetChanged();
                    // An empty first page shows the no-data view and hides the list; any item
                    // flips them back.
                    if (OrderLiveActivity.this.works.size() == 0) {
                        OrderLiveActivity.this.llNoData.setVisibility(View.VISIBLE);
                        OrderLiveActivity.this.rlvWorks.setVisibility(View.GONE);
                        return;
                    }
                    OrderLiveActivity.this.llNoData.setVisibility(View.GONE);
                    OrderLiveActivity.this.rlvWorks.setVisibility(View.VISIBLE);
                    return;
                }
                if (OrderLiveActivity.this.works.size() == 0) {
                    OrderLiveActivity.this.llNoData.setVisibility(View.VISIBLE);
                    OrderLiveActivity.this.rlvWorks.setVisibility(View.GONE);
                } else {
                    OrderLiveActivity.this.llNoData.setVisibility(View.GONE);
                    OrderLiveActivity.this.rlvWorks.setVisibility(View.VISIBLE);
                }
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object obj) throws Exception {
                ((Throwable) obj).printStackTrace();
                // On failure the loaded items stay. The no-data view appears only if nothing was
                // ever loaded.
                OrderLiveActivity.this.refreshLayout.finishRefresh();
                OrderLiveActivity.this.refreshLayout.finishLoadMore();
                if (OrderLiveActivity.this.works.size() == 0) {
                    OrderLiveActivity.this.llNoData.setVisibility(View.VISIBLE);
                    OrderLiveActivity.this.rlvWorks.setVisibility(View.GONE);
                } else {
                    OrderLiveActivity.this.llNoData.setVisibility(View.GONE);
                    OrderLiveActivity.this.rlvWorks.setVisibility(View.VISIBLE);
                }
            }
        };
        Disposable disposable = observableQueryLiveWorkList.subscribe(onNext, onError);
        this.loadSubscription = disposable;
    }

    @Override
    public final void onItemChildClick(View view, int i2) {
        // Ignores positions outside works, for example a click that arrives after the list shrank.
        if (i2 < 0 || i2 >= this.works.size()) {
            return;
        }
        this.workName = this.works.get(i2).getWkname();
        // The more-options view opens the shared dialog with a listener bound to this position;
        // any other child opens the work's detail page with false.
        if (view.getId() == 2131231211) {
            this.moreDialog.setOnClickBottomListener(new OrderLiveWorksMoreListener(this, i2));
            this.moreDialog.show();
        } else {
            LiveWorksDetailActivity.start(this, this.works.get(i2).getWkid(), false);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427387);
        // Must run before any @BindView field is used below.
        ButterKnife.bind(this);
        ViewUtils.setViewsHeight(this.statusBar);
        this.title.setText("真人作品");
        this.tvRightBtn.setVisibility(View.INVISIBLE);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(2131165380).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(this.imgNoData);
        this.rlvWorks.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.worksAdapter = new LiveWorksRecycleAdapter(this, this.works);
        this.rlvWorks.setAdapter(this.worksAdapter);
        this.worksAdapter.clickListener = this;
        this.moreDialog = new LiveWorksMoreDialog(this);
        // Load-more fires when the list nears its end, in addition to the pull gesture.
        this.refreshLayout.setEnableAutoLoadMore(true);
        this.refreshLayout.setOnRefreshListener(new OrderLiveFirstPageListener(this));
        this.refreshLayout.setOnLoadMoreListener(new OrderLiveLoadMoreListener(this));
        this.pageNum = 1;
        // First load of page 1, which replaces any existing items.
        loadWorks(this.pageNum);
    }

    @Override
    public final void onDestroy() {
        // Disposing stops the callbacks from touching views after the activity is gone.
        super.onDestroy();
        Disposable subscription = this.loadSubscription;
        if (subscription != null && !subscription.isDisposed()) {
            this.loadSubscription.dispose();
        }
        Disposable subscription2 = this.operationSubscription;
        if (subscription2 == null || subscription2.isDisposed()) {
            return;
        }
        this.operationSubscription.dispose();
    }

    @OnClick
    public void onClick() {
        finish();
    }
}
