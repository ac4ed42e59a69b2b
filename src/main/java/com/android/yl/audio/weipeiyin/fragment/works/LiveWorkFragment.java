/*
 * Shows the works from ApiClient.queryLiveWorkList in a refreshable RecyclerView, sharing the
 * works list with LiveWorksRecycleAdapter. pageNum, isLastPage and the two disposables are state
 * shared by the refresh, load-more, onStart and operation paths. loadWorks clears only for page 1,
 * appends otherwise, and rolls pageNum back when a later page fails. Rename and delete both go
 * through operateWork. Rows report clicks through onItemChildClick, which either opens the detail
 * screen or shows the more dialog.
 */
package com.android.yl.audio.weipeiyin.fragment.works;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.activity.LiveWorksDetailActivity;
import com.android.yl.audio.weipeiyin.adapter.LiveWorksRecycleAdapter;
import com.android.yl.audio.weipeiyin.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.UptLiveWorkResponse;
import com.android.yl.audio.weipeiyin.dialog.CustomProgressDialog;
import com.android.yl.audio.weipeiyin.dialog.InputDialog;
import com.android.yl.audio.weipeiyin.dialog.LiveWorksMoreDialog;
import com.android.yl.audio.weipeiyin.dialog.RemindDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.AppUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The second page of the works tab: the user's live dubbing orders, page by page, reloaded each
 * time the page starts. A row opens the order; its more button renames, deletes or opens it.
 */
public class LiveWorkFragment extends Fragment implements LiveWorksRecycleAdapter.OnWorkItemClickListener {
    /**
     * Inflated once and reused by later onCreateView calls, which bind to it again.
     */
    public View rootView;
    @BindView(R.id.rlv_works)
    public RecyclerView rlvWorks;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;

    /**
     * Passed to the adapter; loadWorks clears and appends to it, then calls notifyDataSetChanged.
     */
    public ArrayList<QryLiveWorkListResponse.ListBean> works = new ArrayList<>();
    public LiveWorksRecycleAdapter worksAdapter;
    public LiveWorksMoreDialog moreDialog;
    public CustomProgressDialog progressDialog;
    /**
     * Name of the row clicked last; the rename dialog starts from it.
     */
    public String workName;
    /**
     * 1 is the first page; only a first page replaces the list.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Set from each successful response; together with the list size it decides whether load-more
     * stays enabled.
     */
    public boolean isLastPage;
    /**
     * Disposed in onDestroy together with operationDisposable, so a pending reply does not reach
     * this fragment afterwards.
     */
    public Disposable loadDisposable;
    public Disposable operationDisposable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_work, container, false);
        }
        ButterKnife.bind(this, rootView);
        rlvWorks.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // A new adapter is built on every onCreateView, each over the same works list.
        worksAdapter = new LiveWorksRecycleAdapter(getActivity(), works);
        rlvWorks.setAdapter(worksAdapter);
        // Rows call back into onItemChildClick through this field.
        worksAdapter.clickListener = this;
        moreDialog = new LiveWorksMoreDialog(getActivity());
        progressDialog = new CustomProgressDialog(getActivity());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Pull to refresh starts again at page 1, which replaces the list.
                pageNum = 1;
                loadWorks(pageNum);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // pageNum is raised before the request; loadWorks lowers it again if that page
                // fails.
                pageNum++;
                loadWorks(pageNum);
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Because this runs on every start, coming back from the detail screen refetches page 1
        // and resets any load-more progress.
        pageNum = 1;
        loadWorks(pageNum);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing keeps both subscribers from touching views after the fragment is destroyed.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        if (operationDisposable != null && !operationDisposable.isDisposed()) {
            operationDisposable.dispose();
        }
    }

    /**
     * page is final, so both callbacks can compare the requested page with the current pageNum.
     */
    public void loadWorks(final int page) {
        loadDisposable = ApiClient.getInstance().queryLiveWorkList(page, pageSize).subscribe(new Consumer<ResultV2<QryLiveWorkListResponse>>() {
            @Override
            public void accept(ResultV2<QryLiveWorkListResponse> result) {
                // Both animations end on every reply, whichever one started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                QryLiveWorkListResponse response = result.getModel();
                // rc 0 with a model counts as success; any other reply keeps the list as it is.
                if (result.getRc() == 0 && response != null) {
                    isLastPage = response.isLastPage();
                    // Clearing inside the success branch keeps the old rows on screen when a
                    // refresh fails.
                    if (page == 1) {
                        works.clear();
                    }
                    List<QryLiveWorkListResponse.ListBean> list = response.getList();
                    // A null list on success adds nothing, but isLastPage and the adapter are
                    // still updated.
                    if (list != null) {
                        works.addAll(list);
                    }
                    // Load-more turns off only on a last page that has rows; a last page with 0
                    // rows keeps it on, one with 7 rows turns it off.
                    refreshLayout.setEnableLoadMore(!(isLastPage && works.size() > 0));
                    worksAdapter.notifyDataSetChanged();
                } else if (page > 1 && pageNum == page) {
                    pageNum--;
                }
                // Runs on success and failure, so the empty view matches the list after every
                // reply.
                showEmpty();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Same rollback as a non-zero rc, so network errors and server errors leave
                // pageNum alike.
                if (page > 1 && pageNum == page) {
                    pageNum--;
                }
                showEmpty();
            }
        });
    }

    public void showEmpty() {
        llNoData.setVisibility(works.size() == 0 ? View.VISIBLE : View.GONE);
        rlvWorks.setVisibility(works.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Renames (wkname) or deletes (status "0") a work, then reloads the first page.
     */
    public void operateWork(String wkid, String wkname, String status) {
        // A null or empty wkid stops here with a toast, before the progress dialog or any request.
        if (TextUtils.isEmpty(wkid)) {
            AppUtils.showToast("暂时无法操作本条数据");
            return;
        }
        // Set before show(), which copies the message into the view.
        progressDialog.message = "正在处理";
        progressDialog.show();
        // Rename passes an empty status and delete an empty name; both forms go to updateLiveWork.
        operationDisposable = ApiClient.getInstance().updateLiveWork(wkid, wkname, status).subscribe(new Consumer<ResultV2<UptLiveWorkResponse>>() {
            @Override
            public void accept(ResultV2<UptLiveWorkResponse> result) {
                // Dismissed on every outcome, so the progress dialog does not stay up after the
                // reply.
                progressDialog.dismiss();
                if (result.getRc() == 0) {
                    AppUtils.showToast("操作成功");
                    // Reload happens only on rc 0; a failed operation leaves the list and pageNum
                    // unchanged.
                    pageNum = 1;
                    loadWorks(pageNum);
                } else {
                    AppUtils.showToast("操作失败，请稍后再试");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
                progressDialog.dismiss();
                AppUtils.showToast("操作失败，请稍后再试");
            }
        });
    }

    @Override
    public void onItemChildClick(View view, final int position) {
        // Ignores positions outside the list, such as -1 or an index left over after the list
        // shrank.
        if (position < 0 || position >= works.size()) {
            return;
        }
        final String wkid = works.get(position).getWkid();
        // Saved for the rename dialog built inside the listener below.
        workName = works.get(position).getWkname();
        // Any clicked view other than ll_more opens the detail screen for this row.
        if (view.getId() != R.id.ll_more) {
            LiveWorksDetailActivity.start(getActivity(), wkid, false);
            return;
        }
        // A new listener replaces the old one on the shared moreDialog for each click, so its
        // callbacks act on the row clicked last.
        moreDialog.setOnClickBottomListener(new LiveWorksMoreDialog.LiveWorksMoreListener() {
            @Override
            public void onRemark() {
                moreDialog.dismiss();
                final InputDialog inputDialog = new InputDialog(getActivity());
                inputDialog.title = "备注";
                inputDialog.hint = "添加30字以内标题";
                // Without a name the input starts empty and shows the hint.
                if (!TextUtils.isEmpty(workName)) {
                    inputDialog.text = workName;
                }
                inputDialog.setOnClickBottomListener(new InputDialog.InputListener() {
                    @Override
                    public void onCancel() {
                        inputDialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        String text = inputDialog.text;
                        // Accepts 1 to 30 characters; 0 or 31 characters show a toast and keep the
                        // dialog open.
                        if (TextUtils.isEmpty(text)) {
                            AppUtils.showToast("请输入标题名称");
                        } else if (text.length() > 30) {
                            AppUtils.showToast("请添加30字以内的标题");
                        } else {
                            // The input dialog closes only when the text passes, just before the
                            // request.
                            inputDialog.dismiss();
                            operateWork(wkid, text, "");
                        }
                    }
                });
                inputDialog.show();
            }

            @Override
            public void onDelete() {
                moreDialog.dismiss();
                final RemindDialog remindDialog = new RemindDialog(getActivity());
                remindDialog.title = "删除";
                remindDialog.message = "确定删除所选作品？";
                // The delete runs only after this confirmation; cancel just closes the prompt.
                remindDialog.setOnClickBottomListener(new RemindDialog.RemindDialogListener() {
                    @Override
                    public void onCancel() {
                        remindDialog.dismiss();
                    }

                    @Override
                    public void onOpenClick() {
                        remindDialog.dismiss();
                        operateWork(wkid, "", "0");
                    }
                });
                remindDialog.show();
            }

            @Override
            public void onCancel() {
                moreDialog.dismiss();
            }

            @Override
            public void onDetail() {
                moreDialog.dismiss();
                // Opens the same detail screen a plain row click opens, with the same false flag.
                LiveWorksDetailActivity.start(getActivity(), wkid, false);
            }
        });
        moreDialog.show();
    }
}
