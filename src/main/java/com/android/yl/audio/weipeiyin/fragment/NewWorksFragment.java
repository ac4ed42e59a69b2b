/*
 * Shows the user's dubbing works as two tabbed pages, synthesized and live, in a ViewPager, and
 * drives a batch-deletion mode across them through EventBus. Button taps post string-typed
 * PubEventBus events that the page fragments act on. Those pages report back a "works_delete_num"
 * event, which updates the delete count and the select-all label here. A HomeWorksEvent chooses
 * which tab is shown. Registration with EventBus happens in onCreateView and is undone in
 * onDestroyView, so the two calls must stay paired.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.util.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.bean.event.HomeWorksEvent;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.fragment.works.LiveWorkFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.listeners.NewWorksPagerAdapter;
import app.listeners.NewWorksPageChangeListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewWorksFragment extends Fragment {

    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * These two lists run in parallel by index: slot 0 holds worksFragment with "合成配音" and slot 1
     * holds liveWorkFragment with "真人配音". The adapter is handed this fragment, and toWorkFragment
     * relies on the same order.
     */
    public ArrayList fragments = new ArrayList();
    public ArrayList pageTitles = new ArrayList();

    @BindView(R.id.tvRightBtn)
    public TextView tvRightBtn;
    @BindView(R.id.tvSelect)
    public TextView tvSelect;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;

    /**
     * The inflated view is kept across view recreation. Later calls to onCreateView rebind this
     * same tree instead of inflating a new one.
     */
    public View rootView;

    public WorksFragment worksFragment;
    public LiveWorkFragment liveWorkFragment;
    @BindView(R.id.linearBatchDeletion)
    public LinearLayout linearBatchDeletion;

    @BindView(R.id.statusBar)
    public View statusBar;

    @BindView(R.id.llBack)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;

    public static final int DEFAULT_PAGE = 0;

    private NewWorksPageChangeListener pageChangeListener;


    public NewWorksFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation happens only the first time. The lists are cleared below, so a reused root
        // does not end up with four pages.
        if (rootView == null) {
            rootView = inflater.inflate(2131427481, container, false);
        }
        ButterKnife.bind(this, rootView);
        ViewUtils.setViewsHeight(statusBar);
        fragments.clear();
        pageTitles.clear();

        title.setText("配音作品");

        tvRightBtn.setVisibility(View.VISIBLE);
        llBack.setVisibility(View.INVISIBLE);
        tvRightBtn.setText("批量删除");

        // EventBus throws if this object is already registered, so this depends on onDestroyView
        // having unregistered first. Sticky events are delivered during this call, so the views
        // bound above must already be set.
        EventBus.getDefault().register(this);
        worksFragment= new WorksFragment();
        liveWorkFragment = new LiveWorkFragment();
        Bundle bundle=new Bundle();
        liveWorkFragment.setArguments(bundle);

        fragments.add(worksFragment);
        fragments.add(liveWorkFragment);
        pageTitles.add("合成配音");
        pageTitles.add("真人配音");

        viewPager.setAdapter(new NewWorksPagerAdapter(this, getChildFragmentManager()));
        // The pager can be the same instance from a reused root view. The old listener is removed
        // first so page changes are not handled twice.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new NewWorksPageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);

        // Tab labels come from the adapter, so this call must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        return rootView;
    }

    @OnClick({R.id.tvRightBtn, R.id.tvSelect, R.id.tvDelete})
    public void onClick(View view) {
        switch (view.getId()) {

            // The button's own text holds the mode: "批量删除" means normal viewing and "完成" means
            // deletion mode. Each tap flips the text, shows or hides the deletion bar, and
            // announces the new mode.
            case R.id.tvRightBtn:
                //作品页面 批量删除
                if ("批量删除".equals(tvRightBtn.getText().toString())) {

                    worksFragment.stopPlayback();

                    tvRightBtn.setText("完成");
                    linearBatchDeletion.setVisibility(View.VISIBLE);
                    // The plain post reaches page fragments that are registered now. The sticky
                    // "hide" replaces whatever PubEventBus was stored as sticky, so subscribers
                    // that register later also receive it. This fragment gets it too, but
                    // activityFunc ignores that type.
                    PubEventBus event = new PubEventBus("works_batch_deletion", 0, "");
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().postSticky(new PubEventBus("hide", 0, ""));


                } else {
                    tvRightBtn.setText("批量删除");
                    linearBatchDeletion.setVisibility(View.GONE);
                    PubEventBus event = new PubEventBus("works_complete", 0, "");
                    EventBus.getDefault().post(event);
                    EventBus.getDefault().postSticky(new PubEventBus("show", 0, ""));
                }
                break;
            // tvSelect's text is set by activityFunc from the pages' report, so a tap asks for the
            // opposite of the current selection state.
            case R.id.tvSelect:
                //全选
                if ("全选".equals(tvSelect.getText().toString())) {
                    PubEventBus event = new PubEventBus("works_select_all", 0, "");
                    EventBus.getDefault().post(event);
                } else {
                    PubEventBus event = new PubEventBus("works_select_null", 0, "");
                    EventBus.getDefault().post(event);
                }
                break;
            case R.id.tvDelete:
                //批量删除
                PubEventBus event = new PubEventBus("works_delete", 0, "");
                EventBus.getDefault().post(event);
                break;
        }

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // drop a sticky entry stored under this fragment's class if it is this fragment
        EventBus eventBus = EventBus.getDefault();
        eventBus.removeStickyEvent(this);
    }


    /**
     * Runs on the main thread. It receives every PubEventBus, including this fragment's own posts,
     * and acts only on the two types checked below.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void activityFunc(PubEventBus mainEvent) {
        if (mainEvent == null) {
            return;
        }
        //作品页面 批量删除
        if ("works_delete_num".equals(mainEvent.getEventType())){
            String deleteNum = mainEvent.getObjectStr();
            int selectNum = mainEvent.getmPosition();//1全选了,0没有
            // Example: objectStr "3" with position 1 shows "删除（3）" in the second colour and
            // "取消全选". A count of "0" switches to the first colour.
            tvDelete.setText("删除（"+deleteNum+"）");
            if ("0".equals(deleteNum)) {
                tvDelete.setTextColor(getResources().getColor(2131034344));
            } else {
                tvDelete.setTextColor(getResources().getColor(2131034340));
            }

            if (selectNum == 1 ) {
                tvSelect.setText("取消全选");
            } else {
                tvSelect.setText("全选");
            }
        }

        // Resets to the same state as tapping "完成" in onClick, so the button, the bar and the
        // pages agree again.
        if ("refresh".equals(mainEvent.getEventType())){
            tvRightBtn.setText("批量删除");
            linearBatchDeletion.setVisibility(View.GONE);
            PubEventBus event = new PubEventBus("works_complete", 0, "");
            EventBus.getDefault().post(event);
            EventBus.getDefault().postSticky(new PubEventBus("show", 0, ""));
        }
    }

    /**
     * Sticky, so a tab request posted before this view existed still applies once it registers.
     * Index 0 and 1 match the order the pages were added, and any other type is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void toWorkFragment(HomeWorksEvent formCreateEvent) {
        if (viewPager == null) {
            return;
        }
        String type = formCreateEvent.getEventType();
        if ("ttsWorks2".equals(type)) {
            //合成配音
            viewPager.setCurrentItem(0,false);
        } else if ("zrWorks2".equals(type)) {
            //真人配音
            viewPager.setCurrentItem(1,false);
        }
    }
}
