/*
 * Lists anchor entries parsed from a JSON argument in a RecyclerView and keeps one MediaPlayer for
 * previewing them. onCreate fills zhuboList, and onCreateView passes that list to
 * CompositeAnchorListRecycleAdapter, registers this fragment as its select listener and sets up
 * the player. resetPlayState stops playback and sets every entry's play status back to 0 whenever
 * the fragment stops or is hidden. The player is released only in onDestroy. The host activity
 * must implement OnPlayerSelectListener, or onAttach throws.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listeners.DubbingPlayerCompletionListener;
import app.listeners.DubbingPlayerPreparedListener;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.CompositeAnchorListRecycleAdapter;
import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DubbingPlayerFragment extends Fragment implements CompositeAnchorListRecycleAdapter.OnAnchorSelectListener {
    /**
     * Set in onAttach from the host context, so it is non-null from attach onward.
     */
    public DubbingPlayerFragment.OnPlayerSelectListener listener;


    public View rootView;
    public List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList = new ArrayList<>();
    public CompositeAnchorListRecycleAdapter adapter;
    public MediaPlayer mediaPlayer;
    public int currentIndex = -1;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    /**
     * Callback that the host activity must implement to receive a chosen anchor and its voice
     * settings as strings.
     */
    public interface OnPlayerSelectListener {
        void onSelected(String zhuboId, String zhuboName, String zhuboHead, String zhuboMode, String speed, String volumn, String fundamental,
                        String unexpected, String hesitateTime, String deleteWhole, String hesitateOrder, String musicStringName, String musicId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes attach fail at once with a
        // ClassCastException.
        try {
            listener = (DubbingPlayerFragment.OnPlayerSelectListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnArticleSelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments zhuboList stays the empty list from its initializer, so the adapter
        // and resetPlayState see size 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String exampleListString = bundle.getString("exampleListString");
            // PlayerListTypeToken supplies the generic List type, because a plain class literal
            // would lose the element type.
            zhuboList = new Gson().fromJson(exampleListString, new PlayerListTypeToken().getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept across view recreations, so the layout is inflated only the first time
        // and the same views are bound again afterwards.
        if (rootView == null) {
            rootView = inflater.inflate(2131427479, container, false);
        }
        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives the zhuboList reference, so the status changes made in
        // resetPlayState show after notifyDataSetChanged.
        adapter = new CompositeAnchorListRecycleAdapter(getActivity(), zhuboList);
        recyclerView.setAdapter(adapter);
        adapter.onAnchorSelectListener = this;
        // The player outlives the view. A new one is made only on first use or after onDestroy has
        // released it and set the field to null.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        //设置音量
        mediaPlayer.setVolume(1f, 1f);
        //不循环播放
        mediaPlayer.setLooping(false);
        //在播放时保持屏幕开启
        mediaPlayer.setScreenOnWhilePlaying(true);
        // Both listeners are given this fragment, and they are set again on each view creation,
        // even when the player is reused.
        mediaPlayer.setOnPreparedListener(new DubbingPlayerPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new DubbingPlayerCompletionListener(this));
        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any preview when the fragment leaves the screen, e.g. when the app goes to the
        // background.
        resetPlayState();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager that uses visibility hints, swiping away from this page stops playback just
        // as onStop does.
        if (!isVisibleToUser) {
            resetPlayState();
        }
    }

    public void resetPlayState() {
        // Does nothing once onDestroy has nulled the player, so a late visibility change after
        // destruction is harmless.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // reset returns the player to its idle state so it can be given a new source for the
            // next preview.
            mediaPlayer.reset();
            // With an empty list nothing is redrawn; otherwise every entry is set to status 0, so
            // no row still shows as playing.
            if (zhuboList.size() > 0) {
                for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean tempZhuboBean : zhuboList) {
                    tempZhuboBean.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // stop, reset and release free the player's resources; nulling the field makes
        // onCreateView build a fresh player if the view is made again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;

        }
    }
}
