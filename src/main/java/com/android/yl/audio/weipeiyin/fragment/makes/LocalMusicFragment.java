/*
 * Lists mp3 files found on device storage, plays a preview of one through a single MediaPlayer,
 * and posts a chosen track on EventBus. onCreateView binds the views and creates the adapter over
 * musicList. It then subscribes SearchSource on the io scheduler, with SearchConsumer getting the
 * results on the main thread. scanLocalFiles walks folders recursively and adds each mp3 it finds
 * to musicList on the UI thread. Tapping a row's play icon toggles its play status and prepares
 * the player, while the search button filters allMusicList into musicList. The EventBus
 * subscription lasts from onStart to onStop, and the player is released in onDestroyView.
 */
package com.android.yl.audio.weipeiyin.fragment.makes;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.LocalMusicRecycleViewAdapter;
import com.android.yl.audio.weipeiyin.bean.event.BgMusicEvent;
import com.android.yl.audio.weipeiyin.bean.event.PubEventBus;
import com.android.yl.audio.weipeiyin.bean.model.LocalMusicModel;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import io.reactivex.internal.operators.observable.ObservableCreate;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callbacks.CompletionListener;
import callbacks.PreparedListener;
import callbacks.SearchConsumer;
import callbacks.SearchSource;

import app.util.AppHelper;

import io.reactivex.schedulers.Schedulers;

/**
 * 类功能描述: 本地音乐
 */
public class LocalMusicFragment extends Fragment implements LocalMusicRecycleViewAdapter.ItemClickListener {

    public View rootView;
    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    @BindView(R.id.linear_loading)
    public LinearLayout linearLoading;
    @BindView(R.id.et_key) public EditText etKey;
    @BindView(R.id.tv_search) public TextView tvSearch;
    @BindView(R.id.linear_search) public LinearLayout linearSearch;

    /**
     * The list the adapter shows. Scanning and searching change its contents in place rather than
     * replacing the instance, so the adapter keeps seeing the same object.
     */
    public ArrayList<LocalMusicModel> musicList = new ArrayList<>();
    /**
     * Source for the text filter in onClick, which only reads it.
     */
    public ArrayList<LocalMusicModel> allMusicList = new ArrayList<>();
    public LocalMusicRecycleViewAdapter musicAdapter;
    /**
     * Handle of the search subscription, kept so onDestroyView can dispose it.
     */
    public LambdaObserver searchDisposable;
    /**
     * Last search text; it is set to "" when the field is empty.
     */
    public String searchKey;
    /**
     * Index of the last row whose play icon was tapped; it stays -1 until the first such tap.
     */
    public int playingPosition = -1;

    /**
     * One player shared by all rows. It is null after onDestroyView, which is what stopPlayback
     * checks.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreations, so inflation happens once while
        // binding and adapter setup run on every call.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fra_music_local,container,false);
        }
        ButterKnife.bind(this,rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given musicList itself, so later additions and filtering show up after
        // notifyDataSetChanged.
        musicAdapter = new LocalMusicRecycleViewAdapter(getActivity(),musicList);
        recyclerView.setAdapter(musicAdapter);
        musicAdapter.itemClickListener = this;

        linearLoading.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);
        // Subscribing starts the search at once. Its handle is stored so that a result cannot
        // reach SearchConsumer after the view is destroyed.
        searchDisposable = (LambdaObserver) new ObservableCreate<>(new SearchSource(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchConsumer(this));

        // A player left from an earlier view is reused; after onDestroyView it is null and a new
        // one is made. The listeners are set again each time.
        if (mediaPlayer == null){
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1,1);
        //准备监听
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
        //播放完成监听
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));

        return rootView;
    }

    /**
     * Depth-first walk over the given entries. A null array, which is what File.listFiles returns
     * for an unreadable folder, ends that branch quietly.
     */
    public void scanLocalFiles(File[] files){
        if (files != null){
            for (File f : files){
                if (f.isDirectory()){
                    // The match on folder names is exact and case-sensitive, so a folder named
                    // "dcim" is still scanned; any name starting with "." is also skipped.
                    if (
                            f.getName().equals("awx_studio") ||
                            f.getName().equals("awx_pyzs") ||
                            f.getName().equals("0_weipeiyin_mp3") ||
                            f.getName().equals("0_peiyin_file") ||
                            f.getName().equals("Android") ||
                            f.getName().equals("0_weipeiyin_mp4") ||
                            f.getName().equals("acache") ||
                            f.getName().equals("system") ||
                            f.getName().equals("amap") ||
                            f.getName().equals("backup") ||
                            f.getName().equals("alipay") ||
                            f.getName().equals("backups") ||
                            f.getName().equals("baiduMap") ||
                            f.getName().equals("DCIM") ||
                            f.getName().equals("log") ||
                            f.getName().equals("pictures") ||
                            f.getName().equals("picture") ||
                            f.getName().equals("Documents") ||
                            f.getName().equals("Movies") ||
                            f.getName().equals("msc") ||
                            f.getName().equals("tbs") ||
                            f.getName().equals("awx_pyy") ||
                            f.getName().startsWith(".")
                    ){

                    }else{
                        scanLocalFiles(f.listFiles());
                    }

                }else {
                    String name = f.getName();
                    String musicSize = AppHelper.formatFileSize(f.length());

                    // A file is kept only if its name ends in ".mp3" (case-sensitive, so ".MP3" is
                    // dropped) and its formatted size is not exactly "0MB".
                    if (!TextUtils.isEmpty(name) && name.endsWith(".mp3") && !"0MB".equals(musicSize)){
                        // This removes every ".mp3" in the name, and then only the first of the
                        // two markers that matches. For example, "song[mqms].mp3" becomes "song".
                        String musicName = name.replace(".mp3", "");
                        if (musicName.contains("[mqms2]")) musicName = musicName.replace("[mqms2]", "");
                        else if (musicName.contains("[mqms]")) musicName = musicName.replace("[mqms]", "");
                        // New entries start with play status 0, the not-playing state that
                        // stopPlayback also sets.
                        final LocalMusicModel musicModel = new LocalMusicModel(musicName,f.getPath(),musicSize,0);
                        // The scan may run off the main thread, so the list is filled and the
                        // adapter notified on the UI thread, once per file found. requireActivity
                        // throws if the fragment is detached.
                        requireActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                musicList.add(musicModel);
                                musicAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                }
            }
        }

    }

    @Override
    public void onDestroyView() {
        // The player is stopped, reset and released, then set to null so that stopPlayback becomes
        // a no-op and the next onCreateView builds a fresh player.
        super.onDestroyView();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Disposing here stops SearchConsumer from touching views that no longer exist.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            DisposableHelper.dispose(searchDisposable);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart means sticky PubEventBus events are delivered straight away,
        // including a STOPBGMUSIC posted while the fragment was stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayback();
        // This clears every sticky event on the default bus, not just this fragment's, so none is
        // replayed when onStart registers again.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 停止mp3播放
     */
    public void stopPlayback() {
        // stop and reset return the player to the idle state, where onItemClick can give it a new
        // data source. Every row is then marked not playing.
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.stop();
        mediaPlayer.reset();

        if (musicList.size() > 0) {
            for (LocalMusicModel musicModel : musicList) {
                musicModel.setPlayStatus(0);
            }
            musicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(View v, int pos) {
        // A stale position, such as one from before a search shrank the list, is ignored rather
        // than indexed.
        if (pos >= musicList.size()) {
            return;
        }
        if (pos < 0) {
            return;
        }
        String name = musicList.get(pos).getMusicName();
        String path = musicList.get(pos).getMusicPath();
        // A tap anywhere except the play icon selects the track for use. It posts a BgMusicEvent
        // with the name, an empty string, 999999 and the path.
        if (v.getId() != R.id.iv_music_play) {
            BgMusicEvent event = new BgMusicEvent(name, "", 999999, path);
            EventBus.getDefault().post(event);
        } else {
            int status = musicList.get(pos).getPlayStatus();
            playingPosition = pos;
            // Status 0 starts a preview, so only this row becomes 1. Any other status stops
            // playback and clears every row.
            if (status == 0) {
                for (int i = 0; i < musicList.size(); i++) {
                    if (i == pos) {
                        musicList.get(i).setPlayStatus(1);
                    } else {
                        musicList.get(i).setPlayStatus(0);
                    }
                }
                try {
                    // Reset is needed because the player may still hold the previous track.
                    // prepareAsync returns at once and PreparedListener handles the prepared
                    // player. If setDataSource fails, the row goes back to 0.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    musicList.get(pos).setPlayStatus(0);
                }
            } else {
                stopPlayback();
            }
            musicAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void pubEvents(PubEventBus pubEventBus) {
        if ("STOPBGMUSIC".equals(pubEventBus.getEventType())) {
            stopPlayback();
        }
    }

    @OnClick({ R.id.tv_search })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:

                // The filter is a case-sensitive substring match, so the key "love" keeps "love
                // song" but not "Love". An empty key matches every name and restores the whole of
                // allMusicList.
                searchKey = etKey.getText().toString();
                if(TextUtils.isEmpty(searchKey)) searchKey="";
                ArrayList<LocalMusicModel> musicModels = new ArrayList<>();
                for (LocalMusicModel music : allMusicList) {
                    if (music.getMusicName().contains(searchKey)) {
                        musicModels.add(music);
                    }
                }
                musicList.clear();
                musicList.addAll(musicModels);
                musicAdapter.notifyDataSetChanged();

                AppUtils.hideKeyboard(requireActivity());
                break;
        }
    }
}
