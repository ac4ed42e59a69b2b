/*
 * Shows background-music items in a RecyclerView through BgMusicRecycleViewAdapter, parsing them
 * in onCreate from the JSON in the "exampleListString" argument, and owns one MediaPlayer whose
 * prepared and completion callbacks go to OnlineMusicPreparedListener and
 * OnlineMusicCompletionListener. The fragment sets itself as the adapter's listener and registers
 * as a sticky EventBus subscriber. resetPlayStatus stops and resets the player and sets every
 * item's play status to 0. It runs from onStop, when the fragment is marked not visible to the
 * user, and on a STOPBGMUSIC event. onDestroy releases the player and unregisters from EventBus.
 */
package com.android.yl.audio.weipeiyin.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.OnlineMusicCompletionListener;
import app.listeners.OnlineMusicPreparedListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.BgMusicRecycleViewAdapter;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.bean.v2model.QryBgMusicResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *背景音乐
 */
public class OnlineMusicListFragment extends Fragment implements BgMusicRecycleViewAdapter.OnItemActionListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public View rootView;

    public BgMusicRecycleViewAdapter musicAdapter;
    /**
     * Replaced wholesale in onCreate when arguments are set, so the adapter built in onCreateView shows the parsed
     * list rather than this empty default.
     */
    public List<QryBgMusicResponse.ModelBean.BgmusicListBean> musicList = new ArrayList<>();
    public MediaPlayer mediaPlayer;
    /**
     * Starts at -1, which is outside every valid list index.
     */
    public int currentPlayingIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the empty default list is kept. Otherwise the JSON array replaces it,
        // and the TypeToken supplies the element type so Gson builds BgmusicListBean objects
        // rather than generic maps.
        if (getArguments() != null) {
            String musiclistString = getArguments().getString("exampleListString");
            Gson gson = new Gson();
            musicList = gson.fromJson(musiclistString, new MusicListTypeToken().getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in rootView and reused on later calls, so binding,
        // registration and adapter setup below run again against the same view.
        if (rootView == null) {
            rootView = inflater.inflate(2131427479, container, false);
        }
        ButterKnife.bind(this, rootView);
        // The isRegistered check prevents a second register call on a later onCreateView, which
        // EventBus rejects for an already registered subscriber; registering also delivers any
        // pending sticky PubEventBus at once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A fresh adapter is built over the same musicList on each call, and its listener field
        // routes item actions back to this fragment.
        musicAdapter = new BgMusicRecycleViewAdapter(getActivity(), musicList);
        recyclerView.setAdapter(musicAdapter);
        musicAdapter.listener = this;

        // One player per fragment, kept across view rebuilds until onDestroy releases it; its listeners
        // are set again on each pass. Looping is off so the completion listener fires at the end
        // of each track.
        if (mediaPlayer == null) {
            mediaPlayer =  new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnPreparedListener(new OnlineMusicPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new OnlineMusicCompletionListener(this));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped, reset and then released, and the field is cleared so that
        // resetPlayStatus's null check skips it afterwards.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Removes every sticky event on the default bus, not only those meant for this fragment,
        // before unregistering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        resetPlayStatus();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Playback is stopped only when the hint turns false; becoming visible starts nothing.
        if (!isVisibleToUser) {
            resetPlayStatus();
        }
    }

    /**
     * Does nothing while the player is null, that is before onCreateView or after onDestroy. stop
     * followed by reset returns the player to its idle state. With a non-empty list every item's
     * status is set to 0 and the adapter redraws all rows; for example three items all end at
     * status 0.
     */
    public final void resetPlayStatus(){
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (musicList.size() > 0){
                for (QryBgMusicResponse.ModelBean.BgmusicListBean item : musicList){
                    item.setPlayStatus(0);
                }
                musicAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The subscription is sticky, so a STOPBGMUSIC event posted before registration is still
     * delivered. It runs on the main thread because it touches the player and the adapter. Any
     * other event type is ignored, and calling equals on the literal also copes with a null type.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void pubEvents(PubEventBus pubEventBus){

        if ("STOPBGMUSIC".equals(pubEventBus.getEventType())){
            resetPlayStatus();
        }
    }
}
