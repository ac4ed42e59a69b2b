/*
 * Drives a paged order list. initViewModel creates the view model and subscribes three observers
 * to it. initView builds the list and its adapter, then fetches page 1. After that, onRefresh
 * resets to page 1 and onLoadMore advances one page, and each goes back through loadOrders.
 * loadOrders builds a page/rows/status query, lazily creates a Retrofit instance shared through
 * RetrofitClient, runs the call on the io scheduler and hands the result to an observer holding
 * the view model on the main thread. The shared state is pageNum, pageSize and isLastPage.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActivityHandler;
import app.callbacks.FlowCallback;
import app.feedback.AutoDisposeHelper;
import app.feedback.BillCashObserver;
import app.feedback.BillCashViewModel;
import app.feedback.ResponseParser;
import app.feedback.RetrofitClient;
import app.feedback.SslUtils;
import app.feedback.WindowStyler;
import app.listener.ActivityResultConsumer;
import app.listener.SwitchTaskCallback;
import app.util.SharedPrefs;
import app.util.AppHelper;

import app.listener.OrderRefundPageObserver;
import com.android.yl.audio.weipeiyin.adapter.OrderRefundAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import api.OrderService;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import app.databinding.ActivityOrderRefundBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.HashMap;

/**
 * A paged list of orders with pull-to-refresh and load-more. Every view access goes through the
 * view binding.
 */
public class OrderRefundActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    public static final int DEFAULT_VALUE = 0;
    public OrderRefundAdapter adapter;
    public View emptyView;
    /**
     * Defaults to false; onLoadMore keeps requesting further pages until this becomes true.
     */
    public boolean isLastPage;
    public String phoneNum;
    public BillCashViewModel viewModel;
    /**
     * Pages are 1-based: page 1 is the first request and the one every refresh returns to.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    /**
     * The load-more spinner is closed after 800 ms in both branches. For example, with pageNum 1 a
     * load-more requests page 2 with 20 rows.
     */
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((ActivityOrderRefundBinding) this.binding).refreshLayout.finishLoadMore(800, true, false);
        // Only while more pages may exist is pageNum advanced; otherwise the footer is switched to
        // its no-more-data state and no request is sent.
        if (!this.isLastPage) {
            this.pageNum++;
            loadOrders();
        } else {
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Pull-to-refresh asks for page 1 again, which replaces the list.
     */
    public void onRefresh(RefreshLayout refreshLayout) {
        ((ActivityOrderRefundBinding) this.binding).refreshLayout.finishRefresh(800);
        // Resetting to 1 makes the next request start the list over instead of continuing from the
        // last page loaded.
        this.pageNum = 1;
        loadOrders();
    }

    /**
     * Reads the page number and size at call time, so callers must update pageNum before calling.
     */
    public final void loadOrders() {
        BillCashViewModel billCashViewModel = this.viewModel;
        int i = this.pageNum;
        int i2 = this.pageSize;
        // null check on the view model
        billCashViewModel.getClass();
        // value is read but not used
        int defaultCode = ResponseParser.DEFAULT_CODE;
        HashMap hashMap = new HashMap();
        hashMap.put("page", Integer.valueOf(i));
        hashMap.put("rows", Integer.valueOf(i2));
        // The status filter is sent as one comma-joined string rather than as separate values.
        hashMap.put("status", "1,3,4");
        // lazily create the shared Retrofit instance
        if (RetrofitClient.retrofit == null) {
            // Double-checked locking: the second null test inside the lock stops two threads that
            // both saw null from each building a client.
            synchronized (RetrofitClient.class) {
                if (RetrofitClient.retrofit == null) {
                    Retrofit.Builder builder = new Retrofit.Builder();
                    // The base URL comes from shared preferences, with a built-in default used
                    // when no value is stored.
                    builder.baseUrl(SharedPrefs.getString2(BaseApplication.appContext, "serviceBaseUrl", "https://service.example"));
                    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                    builder.addConverterFactory(GsonConverterFactory.create());
                    builder.client(SslUtils.createHttpClient());
                    RetrofitClient.retrofit = builder.build();
                }
            }
        }
        // The network call runs on the io scheduler and the result is delivered on the main
        // thread. Each response passes through parseAction before it reaches the observer.
        Observable observable = RetrofitClient.retrofit.create(OrderService.class).listOrders(hashMap).map(SwitchTaskCallback.parseAction).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) AutoDisposeHelper.bind(this)).apply(observable)).subscribe(new BillCashObserver(billCashViewModel, billCashViewModel));
    }

    @Override // com.android.yl.audio.weipeiyin.base.BaseActivity
    public final void bindListeners() {
        ((ActivityOrderRefundBinding) this.binding).refreshLayout.setOnRefreshListener(this);
        ((ActivityOrderRefundBinding) this.binding).refreshLayout.setOnLoadMoreListener(this);
        // Item taps go to ActivityHandler with this activity and selector 4.
        this.adapter.setOnItemClickListener(new ActivityHandler(this, 4));
    }

    @Override // com.android.yl.audio.weipeiyin.base.BaseActivity
    public final void initView() {
        setTitleText("选择订单");
        WindowStyler.makeStatusBarTransparent(this);
        // This is null when the launching intent has no phoneNum extra.
        this.phoneNum = getIntent().getStringExtra("phoneNum");
        ((ActivityOrderRefundBinding) this.binding).rlvWorks.setLayoutManager(new LinearLayoutManager(this, 1, false));
        ((ActivityOrderRefundBinding) this.binding).rlvWorks.setHasFixedSize(true);
        // The list is passed as parent so layout params resolve, but the view is not attached; the
        // adapter gets it as its empty-state view.
        this.emptyView = LayoutInflater.from(this.context).inflate(2131427476, ((ActivityOrderRefundBinding) this.binding).rlvWorks, false);
        OrderRefundAdapter orderRefundAdapter = new OrderRefundAdapter();
        this.adapter = orderRefundAdapter;
        orderRefundAdapter.setEmptyView(this.emptyView);
        ((ActivityOrderRefundBinding) this.binding).rlvWorks.setAdapter(this.adapter);
        // loadOrders reads this.viewModel, so initViewModel must have run before this point.
        loadOrders();
    }

    @Override // com.android.yl.audio.weipeiyin.base.BaseActivity
    public final ActivityOrderRefundBinding createBinding() {
        // Inflated with no parent because the root LinearLayout becomes the activity's content
        // view through the binding.
        View inflate = getLayoutInflater().inflate(2131427388, null, false);
        int i = 2131231367;
        RecyclerView recyclerView = (RecyclerView) AppHelper.findChildViewById(inflate, 2131231367);
        if (recyclerView != null) {
            i = 2131231460;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) AppHelper.findChildViewById(inflate, 2131231460);
            if (smartRefreshLayout != null) {
                return new ActivityOrderRefundBinding((LinearLayout) inflate, recyclerView, smartRefreshLayout);
            }
        }
        // i holds the ID of whichever lookup failed: the first ID if the list is missing, the
        // second if the refresh layout is missing. The message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // com.android.yl.audio.weipeiyin.base.BaseActivity
    public final void initViewModel() {
        // NewInstanceFactory creates the view model through its no-argument constructor, and the
        // provider returns the same instance to this activity while it is alive.
        BillCashViewModel billCashViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(BillCashViewModel.class);
        this.viewModel = billCashViewModel;
        // Results, errors and completion arrive on separate LiveData streams. Each is observed
        // with this activity as lifecycle owner, so callbacks stop when the activity is destroyed.
        billCashViewModel.billCashResult.observe(this, new OrderRefundPageObserver(this, 2));
        this.viewModel.errorLiveData.observe(this, new FlowCallback(this, 3));
        this.viewModel.completeLiveData.observe(this, new ActivityResultConsumer(this, 3));
    }
}
