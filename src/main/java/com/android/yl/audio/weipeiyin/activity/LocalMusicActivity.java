/*
 * Lets the user choose an mp3 from device storage and returns its name and path to the caller
 * under result code 1001. onCreate runs LocalMusicScanner on an io thread and observes it on the
 * main thread through LocalMusicLoadConsumer. scanFiles adds each hit to musicList on the UI
 * thread, so the list fills while the scan is still running. A single MediaPlayer, created in
 * onCreate and released in onDestroy, previews one row at a time, and each row's playStatus (1
 * playing, 0 stopped) mirrors it.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.LocalMusicLoadConsumer;
import app.listener.LocalMusicScanner;
import app.listener.MusicCompletionListener;
import app.listener.MusicPreparedListener;
import app.util.AppUtils;
import app.util.ViewUtils;
import app.util.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.LocalMusicRecycleViewAdapter;
import com.android.yl.audio.weipeiyin.base.BaseActivity;
import com.android.yl.audio.weipeiyin.bean.model.LocalMusicModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 本地音乐：扫描存储卡上的 mp3，可试听，点击一行把该文件以结果码 1001 返回（musicName、musicPath）。
 */
public class LocalMusicActivity extends BaseActivity implements LocalMusicRecycleViewAdapter.ItemClickListener {
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.linearSearch)
    public LinearLayout linearSearch;
    @BindView(R.id.et_key)
    public EditText etKey;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.linearLoading)
    public LinearLayout linearLoading;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public Unbinder unbinder;

    /**
     * musicList is what the list shows (a search narrows it), allMusicList everything the scan
     * found. adapter and musicAdapter are the same adapter.
     */
    public ArrayList musicList = new ArrayList();
    public ArrayList allMusicList = new ArrayList();
    public LocalMusicRecycleViewAdapter adapter;
    public LocalMusicRecycleViewAdapter musicAdapter;
    /**
     * Row whose play button was tapped last.
     */
    public int playPosition = 0;
    /**
     * stopPlay checks for null because onDestroy releases the player and clears this field.
     */
    public MediaPlayer mediaPlayer;
    public Disposable disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_music);
        unbinder = ButterKnife.bind(this);
        ViewUtils.setViewsHeight(statusBar);
        title.setText("本地音乐");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocalMusicRecycleViewAdapter(this, musicList);
        musicAdapter = adapter;
        adapter.clickListener = this;
        recyclerView.setAdapter(adapter);

        // The loading view is shown and the search bar hidden while the scan runs.
        linearLoading.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);
        disposable = new ObservableCreate<>(new LocalMusicScanner(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LocalMusicLoadConsumer(this));

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Both listeners stay on the player across reset calls, so they receive the prepared and
        // completion events for every row.
        mediaPlayer.setVolume(1.0f, 1.0f);
        mediaPlayer.setOnPreparedListener(new MusicPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new MusicCompletionListener(this));
    }

    /**
     * Walks the tree for .mp3 files that are not empty, skipping system and app folders and hidden
     * names. Runs on the scan thread; each find redraws the list on the UI thread.
     */
    public final void scanFiles(File[] files) {
        // listFiles returns null for an unreadable folder, and this check ends that branch of the
        // recursion.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if (file.isDirectory()) {
                // Hidden folders and the folders named here are not entered at all.
                if (!name.startsWith(".") && !"Android".equals(name) && !"0_weipeiyin_mp4".equals(name)
                        && !"DCIM".equals(name) && !"Pictures".equals(name) && !"Movies".equals(name)) {
                    scanFiles(file.listFiles());
                }
            } else {
                String size = AppHelper.formatFileSize(file.length());
                // Files whose formatted size reads 0MB are skipped.
                if (name.endsWith(".mp3") && !"0MB".equals(size)) {
                    // replace removes every ".mp3" in the name, so "song.mp3" shows as "song"; the
                    // row starts with playStatus 0.
                    final LocalMusicModel found = new LocalMusicModel(name.replace(".mp3", ""), file.getPath(), size, 0);
                    // musicList backs the adapter, so it is only changed on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            musicList.add(found);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Guards against a stale position after a search has shortened the list.
        if (position < 0 || position >= musicList.size()) {
            return;
        }
        LocalMusicModel model = (LocalMusicModel) musicList.get(position);
        // The play icon toggles the preview; a tap anywhere else in the row returns that file.
        if (view.getId() == R.id.iv_music_play) {
            playPosition = position;
            if (model.getPlayStatus() == 0) {
                // Marks only the tapped row as playing, so at most one row shows status 1.
                for (int i = 0; i < musicList.size(); i++) {
                    ((LocalMusicModel) musicList.get(i)).setPlayStatus(i == position ? 1 : 0);
                }
                try {
                    // setDataSource is only valid on an idle player, which is why reset comes
                    // first.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(model.getMusicPath());
                    // prepareAsync returns at once; the prepared listener set in onCreate handles
                    // what follows.
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    // If the source cannot be opened, the row goes back to stopped and the player
                    // to idle.
                    model.setPlayStatus(0);
                    mediaPlayer.reset();
                }
            } else {
                // Tapping a playing row stops the preview and clears every row.
                stopPlay();
            }
            adapter.notifyDataSetChanged();
        } else {
            // musicTitle carries the same name as musicName.
            Intent intent = new Intent();
            intent.putExtra("musicName", model.getMusicName());
            intent.putExtra("musicTitle", model.getMusicName());
            intent.putExtra("musicPath", model.getMusicPath());
            setResult(1001, intent);
            finish();
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_search})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_search) {
            // Playback stops before the rows are replaced.
            stopPlay();
            String keyword = etKey.getText().toString().trim();
            ArrayList list = new ArrayList();
            for (Object o : allMusicList) {
                // An empty keyword restores every scanned file. The match is a case-sensitive
                // contains, so "ab" finds "xabc" but not "XABC".
                if (TextUtils.isEmpty(keyword) || ((LocalMusicModel) o).getMusicName().contains(keyword)) {
                    list.add(o);
                }
            }
            musicList.clear();
            musicList.addAll(list);
            adapter.notifyDataSetChanged();
            AppUtils.hideKeyboard(this);
        }
    }

    /**
     * stop then reset brings the player back to idle, so the next setDataSource works; every row
     * is marked stopped.
     */
    public final void stopPlay() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            for (Object o : musicList) {
                ((LocalMusicModel) o).setPlayStatus(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopPlay();
    }

    @Override
    public final void onDestroy() {
        // The scan is disposed and the player released, so neither outlives the activity.
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
