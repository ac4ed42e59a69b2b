/*
 * Shows records from the qrymoneyrecord endpoint as a paged list with pull-to-refresh and
 * load-more. loadRecords sends an encrypted JSON request with an empty type, built from device and
 * user values in SharedPrefs, then unpacks and decrypts the reply in the HTTP callback. A page
 * with rc "0" goes to GoldRecordHandler as message 100, which edits dataList and the views. The
 * first fetch runs from onCreate, before any view exists. pageNo, lastPage and dataList are shared
 * by the request code, the handler and the adapter.
 */
package com.android.yl.audio.weipeiyin.fragment.billFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.SharedPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.BillRecycleViewAdapter;
import com.android.yl.audio.weipeiyin.base.BaseApplication;
import com.android.yl.audio.weipeiyin.bean.v2model.GoldRecordRequest;
import com.android.yl.audio.weipeiyin.bean.v2model.GoldRecordResponse;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;

import okhttp3.Response;


import app.api.HttpClientHolder;

import crypto.AesCipher;
import crypto.Base64Codec;
import crypto.ByteCodec;

public class GoldBillFragment extends Fragment {

    /**
     * Read by the handler, not by loadRecords: a value of 1 makes the next page replace the list
     * instead of extending it.
     */
    public int pageNo = 1;

    public int pageSize = 10;
    /**
     * Set in the HTTP callback before message 100 is posted; the handler reads it to turn
     * load-more off.
     */
    public boolean lastPage;
    /**
     * The same list object is handed to the adapter, which the handler edits in place before
     * notifying it.
     */
    public ArrayList dataList = new ArrayList();

    @BindView(R.id.img_no_data)
    public ImageView imgNoData;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public View rootView;

    public BillRecycleViewAdapter adapter;
    /**
     * Created with the fragment, so its messages run on the looper of the thread that constructs
     * the fragment.
     */
    public GoldRecordHandler handler = new GoldRecordHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetches page 1 before onCreateView runs, so the reply may arrive while refreshLayout is
        // still null.
        loadRecords(pageNo);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated once and reused when the view is recreated; bind reattaches the
        // fields each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_bill, container, false);
        }
        ButterKnife.bind(this, rootView);

        //请求空布局信息
        Glide.with(this)
                .load(2131165380)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgNoData);

        //初始化RecycleView
        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        adapter = new BillRecycleViewAdapter(getActivity(), dataList);
        recyclerView.setAdapter(adapter);
        //切换数据是修改布局
        if (dataList.size() == 0) {
            // The list starts empty, so the empty-state view shows until a page arrives.
            llNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new GoldBillRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new GoldBillLoadMoreListener(this));

        return rootView;
    }

    /**
     * requestPageNo only goes into the request; pageNo must be set separately for the handler to
     * replace the list.
     */
    public final void loadRecords(int requestPageNo) {
        getActivity();
        String timestamp = AppUtils.currentTimestampString();
        String qd = SharedPrefs.getString2(BaseApplication.appContext, "qd", "");
        String bimei = SharedPrefs.getString2(BaseApplication.appContext, "bimei", "");
        String simei = SharedPrefs.getString2(BaseApplication.appContext, "simei", "");
        String did = SharedPrefs.getString2(BaseApplication.appContext, "did", "");
        String userId = SharedPrefs.getString2(BaseApplication.appContext, "userId", "");
        String appVersionCode = SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", "");

        // The type field is sent as an empty string here.
        GoldRecordRequest goldRecordRequest = new GoldRecordRequest(timestamp, qd, bimei, simei, did, userId, appVersionCode, requestPageNo, pageSize, "");
        Gson gson = new Gson();
        String json = gson.toJson(goldRecordRequest);
        HttpClientHolder.getInstance().postEncrypted(SharedPrefs.getString2(BaseApplication.appContext, "apiBaseUrl", "https://api.example") + "/v2base/user/qrymoneyrecord", json, new HttpClientHolder.HttpCallback() {
            @Override
            public final void onFailure(IOException e) {
                e.getMessage();
                // A failure can come before the view exists, hence the null check before stopping
                // both indicators.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public final void onResponse(Response response) throws IOException {
                String result = response.body().string();
                // A reply without "resp=" only stops the loading indicators.
                if (!result.contains("resp=")) {
                    finishLoading();
                    return;
                }
                // r_k runs from index 5 to the first "&", and r_v starts five characters after
                // that "&". Example: "resp=AB&key=CD" gives r_k "AB" and r_v "CD".
                String r_k = result.substring(5, result.indexOf("&"));
                int postfix = result.indexOf("&") + 5;
                String r_v = result.substring(postfix, result.length());
                String decode_k = URLDecoder.decode(r_k, "UTF-8");
                String decode_v = URLDecoder.decode(r_v, "UTF-8");
                try {
                    // The value part is Base64-decoded and run through ByteCodec; its last 16
                    // characters go to AesCipher.decrypt with the decoded key part.
                    byte[] bytes = ByteCodec.decode(Base64Codec.decode(decode_v));
                    String str = new String(bytes);
                    String iv_str = str.substring(str.length() - 16);
                    String dst = AesCipher.decrypt(decode_k, iv_str);
                    if (dst.contains("rc")) {
                        GoldRecordResponse cashRecordResponse = gson.fromJson(dst, GoldRecordResponse.class);
                        // Only rc "0" posts a page; any other code or text without "rc" just
                        // finishes loading.
                        if ("0".equals(cashRecordResponse.getRc())) {
                            // A null model makes this call throw; the catch below then only
                            // finishes loading, so no page is posted.
                            lastPage = cashRecordResponse.getModel().isLastPage();
                            Message message = Message.obtain();
                            message.what = 100;
                            message.obj = cashRecordResponse;
                            handler.sendMessage(message);
                        }
                        finishLoading();
                    } else {
                        finishLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    e.getMessage();
                    finishLoading();
                }
            }
        });
    }

    /**
     * Stops both indicators, since the same callback serves pull-to-refresh and load-more, and
     * skips them while the view does not exist.
     */
    private void finishLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Only the base call runs here; rootView and the bound fields stay set for reuse.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 防内存泄漏
     */
    public static final class GoldRecordHandler extends Handler {
        /**
         * Weak, so a queued message does not keep the fragment alive; handleMessage returns early
         * once it is gone.
         */
        public WeakReference fragmentRef;

        public GoldRecordHandler(Fragment fragment) {
            super();
            fragmentRef = new WeakReference<Fragment>(fragment);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            GoldBillFragment goldRecordFragment = (GoldBillFragment) fragmentRef.get();
            if (goldRecordFragment == null) {
                return;
            }
            // Only message 100, a parsed page, is handled.
            if (msg.what == 100) {
                GoldRecordResponse response = (GoldRecordResponse) msg.obj;
                // An empty or missing page changes nothing: the list, the load-more state and the empty
                // view stay as they were.
                if (response != null && response.getModel() != null && response.getModel().getList().size()>0) {
                    // Page 1 replaces the list and later pages append. Example: ten rows with
                    // pageNo 1 then four with pageNo 2 leave fourteen rows.
                    if (goldRecordFragment.pageNo == 1) {
                        goldRecordFragment.dataList.clear();
                    }
                    goldRecordFragment.dataList.addAll(response.getModel().getList());
                    // setEnableLoadMore gets false only when the server marked the last page and the list has
                    // rows. Every other page gets true.
                    if (goldRecordFragment.lastPage && goldRecordFragment.dataList != null && goldRecordFragment.dataList.size() > 0) {
                        goldRecordFragment.refreshLayout.setEnableLoadMore(false);
                    } else {
                        goldRecordFragment.refreshLayout.setEnableLoadMore(true);
                    }
                    // Called after the list is edited so the adapter redraws all rows.
                    goldRecordFragment.adapter.notifyDataSetChanged();
                    // Rows were just added, so this picks the list view over the empty view.
                    if (goldRecordFragment.dataList.size() == 0) {
                        goldRecordFragment.llNoData.setVisibility(View.VISIBLE);
                        goldRecordFragment.recyclerView.setVisibility(View.GONE);
                    } else {
                        goldRecordFragment.llNoData.setVisibility(View.GONE);
                        goldRecordFragment.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
