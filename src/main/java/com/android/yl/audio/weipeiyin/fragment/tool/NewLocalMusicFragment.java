/*
 * Lists .mp3 files found on device storage, lets the user preview one with a MediaPlayer, filters
 * rows by name, and hands a chosen track back to the host activity as a result. onCreateView
 * starts a scan on an io thread whose results are handled on the main thread, and scanMusicFiles
 * walks directories recursively, adding rows to musicList, the same list the adapter draws. A play
 * tap in onItemClick marks one row as playing and prepares the player asynchronously, while
 * stopPlayback clears every row's flag and runs from onStop. Other taps put the title and path
 * into an Intent whose extras and result code depend on the source argument read in onCreate.
 */
package com.android.yl.audio.weipeiyin.fragment.tool;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yl.audio.weipeiyin.R;
import com.android.yl.audio.weipeiyin.adapter.LocalMusicRecycleViewAdapter;
import com.android.yl.audio.weipeiyin.bean.model.LocalMusicModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import callback.LocalMusicCompletionListener;
import callback.LocalMusicConsumer;
import callback.LocalMusicPreparedListener;
import callback.LocalMusicScanTask;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

public class NewLocalMusicFragment extends Fragment implements LocalMusicRecycleViewAdapter.ItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.linearLoading)
    public LinearLayout linearLoading;
    @BindView(R.id.linearSearch)
    public LinearLayout linearSearch;
    @BindView(R.id.et_key)
    public EditText etKey;
    @BindView(R.id.tv_search)
    public TextView tvSearch;

    public View rootView;
    public String keyword;
    /**
     * Rows the adapter draws; the adapter is built on this same instance, so changes appear once
     * notifyDataSetChanged runs.
     */
    public ArrayList musicList = new ArrayList();
    /**
     * List the search filters; searching never changes it and only copies matches into musicList.
     */
    public ArrayList allMusicList = new ArrayList();
    public LocalMusicRecycleViewAdapter adapter;
    /**
     * Index of the last row whose play button was tapped; -1 until then.
     */
    public int playingPosition = -1;
    public MediaPlayer mediaPlayer;
    /**
     * Subscription to the file scan, disposed in onDestroy if it is still active.
     */
    public LambdaObserver disposable;
    /**
     * Caller tag from the fragment arguments; onItemClick compares it to pick the result extras
     * and code.
     */
    public String source;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments source stays null, so taps outside the play button return nothing.
        if (getArguments() != null) {
            source = getArguments().getString("source");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is reused across view recreation, but views are bound again and a new
        // adapter and scan are set up on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_new_local_music, container, false);
        }

        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LocalMusicRecycleViewAdapter(getActivity(), musicList);
        recyclerView.setAdapter(adapter);
        adapter.clickListener = this;

        // The loading panel shows and the search bar stays hidden while the scan runs.
        linearLoading.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);

        // The scan task runs on an io thread and LocalMusicConsumer handles its output on the main
        // thread; the subscription is kept so onDestroy can cancel it.
        LocalMusicScanTask scanTask = new LocalMusicScanTask(this);
        disposable = (LambdaObserver) new ObservableCreate<>(scanTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalMusicConsumer(this));

        // The player survives view recreation, and its listeners are attached again on each call.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);//参数为左右声道
        mediaPlayer.setOnPreparedListener(new LocalMusicPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new LocalMusicCompletionListener(this));
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stop, reset and release run in that order, then the field is nulled so later
        // stopPlayback calls skip the player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        // Leaving the screen halts any preview and clears every row's playing flag.
        stopPlayback();
    }


    /**
     * Walks the entries depth-first; a null array, which listFiles returns when a directory cannot
     * be listed, ends that branch.
     */
    public final void scanMusicFiles(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Directory names are compared exactly and case-sensitively, so dcim is still
                // scanned while DCIM is not, and any name starting with a dot is skipped.
                if (!file.getName().equals("Android")
                        && !file.getName().equals("0_weipeiyin_mp4")
                        && !file.getName().equals("acache")
                        && !file.getName().equals("system")
                        && !file.getName().equals("amap")
                        && !file.getName().equals("backup")
                        && !file.getName().equals("alipay")
                        && !file.getName().equals("backups")
                        && !file.getName().equals("baiduMap")
                        && !file.getName().equals("DCIM")
                        && !file.getName().equals("log")
                        && !file.getName().equals("pictures")
                        && !file.getName().equals("picture")
                        && !file.getName().equals("Documents")
                        && !file.getName().equals("Movies")
                        && !file.getName().equals("msc")
                        && !file.getName().equals("tbs")
                        && !file.getName().startsWith(".")
                ){
                    scanMusicFiles(file.listFiles());
                }
            } else {
                String name = file.getName();
                String size = AppHelper.formatFileSize(file.length());
                // Only names ending in lowercase .mp3 qualify, and files whose formatted size is
                // exactly the string 0MB are dropped.
                if (!TextUtils.isEmpty(name) && name.endsWith(".mp3") && !"0MB".equals(size)) {
                    // replace removes every .mp3 occurrence and at most one of the two tags is
                    // stripped: song[mqms].mp3 becomes song, while a[mqms2][mqms].mp3 becomes
                    // a[mqms].
                    name = name.replace(".mp3", "");
                    if(name.contains("[mqms2]")){
                        name = name.replace("[mqms2]", "");
                    } else if(name.contains("[mqms]")){
                        name = name.replace("[mqms]", "");
                    }
                    // New rows start with play status 0, meaning not playing.
                    final LocalMusicModel model = new LocalMusicModel(name, file.getPath(), size, 0);
                    // Every matching file triggers a full refresh. The add and the refresh are
                    // posted to the UI thread because the list and adapter are used there.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            musicList.add(model);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Out-of-range positions are ignored.
        if (position >= musicList.size() || position < 0) {
            return;
        }
        String title = ((LocalMusicModel) musicList.get(position)).getMusicName();
        String path = ((LocalMusicModel) musicList.get(position)).getMusicPath();
        // Status 0 starts a preview of this row; any other status stops playback for all rows.
        if (view.getId() == R.id.iv_music_play) {
            int status = ((LocalMusicModel) musicList.get(position)).getPlayStatus();
            playingPosition = position;
            if (status == 0) {
                // Exactly one row ends up marked 1, so a previous row's flag is cleared before the
                // new preview.
                for (int i = 0; i < musicList.size(); i++) {
                    if (i == position) {
                        ((LocalMusicModel) musicList.get(i)).setPlayStatus(1);
                    } else {
                        ((LocalMusicModel) musicList.get(i)).setPlayStatus(0);
                    }
                }
                try {
                    // reset returns the player to idle so a new source can be set even
                    // mid-playback; prepareAsync returns at once and the prepared listener is
                    // called later.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    // If the path cannot be opened, the row's flag goes back to 0 before the list
                    // is redrawn.
                    e.printStackTrace();
                    ((LocalMusicModel) musicList.get(position)).setPlayStatus(0);
                }
            } else {
                stopPlayback();
            }
            adapter.notifyDataSetChanged();
        } else {
            // These six source values get result code 1001 with the music extras, bjy gets 2001
            // with the background-music extras, and any other value leaves the activity open.
            if ("ypxg".equals(source) || "ylfd".equals(source) || "gszh".equals(source) || "ypbs".equals(source)
                    || "ys".equals(source) || "ypcj".equals(source)) {
                Intent intent = new Intent();
                intent.putExtra("musicTitle", title);
                intent.putExtra("musicPath", path);
                intent.putExtra("headUrl", "");
                intent.putExtra("speakerName", "");
                intent.putExtra("bgMusicName", "");
                intent.putExtra("resultSource", "本地音乐");
                requireActivity().setResult(1001, intent);
                requireActivity().finish();
            } else if ("bjy".equals(source)) {
                Intent intent = new Intent();
                intent.putExtra("bgMusicTitle", title);
                intent.putExtra("bgMusicPath", path);
                intent.putExtra("bgHeadUrl", "");
                intent.putExtra("bgMusicSource", "本地音乐");
                requireActivity().setResult(2001, intent);
                requireActivity().finish();
            }
        }
    }

    @OnClick({R.id.tv_search})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            keyword = etKey.getText().toString();
            // An empty field gives an empty keyword, which every name contains, so all of
            // allMusicList is shown.
            if (TextUtils.isEmpty(keyword)) {
                keyword = "";
            }
            ArrayList list = new ArrayList();
            for (Object o : allMusicList) {
                LocalMusicModel e = (LocalMusicModel) o;
                // Matching is a case-sensitive substring test: keyword love matches lovesong but
                // not Lovely.
                if (e.getMusicName().contains(keyword)) {
                    list.add(e);
                }
            }
            // musicList is cleared and refilled in place rather than replaced, because the adapter
            // holds this instance.
            musicList.clear();
            musicList.addAll(list);
            adapter.notifyDataSetChanged();

            AppUtils.hideKeyboard(requireActivity());
        }
    }

    /**
     * Stop then reset leaves the player idle for the next setDataSource; flags are cleared and the
     * list redrawn only when there are rows.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (musicList.size() > 0) {
                for (int i = 0; i < musicList.size(); i++) {
                    ((LocalMusicModel) musicList.get(i)).setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
