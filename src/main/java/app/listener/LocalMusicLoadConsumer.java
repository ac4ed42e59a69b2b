/*
 * Ends loading on the local-music screen: it hides the loading view and shows the search bar. When
 * the boolean result is true or musicList has items, it also refreshes the adapter and copies
 * musicList into allMusicList.
 */
package app.listener;

import android.view.View;
import com.android.yl.audio.weipeiyin.activity.LocalMusicActivity;

import io.reactivex.functions.Consumer;

public final class LocalMusicLoadConsumer implements Consumer {
    public final LocalMusicActivity activity;

    @Override
    public final void accept(Object obj) throws Exception {
        Boolean bool = (Boolean) obj;
        this.activity.linearLoading.setVisibility(View.GONE);
        this.activity.linearSearch.setVisibility(View.VISIBLE);
        if (bool.booleanValue() || !this.activity.musicList.isEmpty()) {
            this.activity.adapter.notifyDataSetChanged();
            // allMusicList is cleared first, so a repeated load replaces its contents instead of
            // appending duplicates.
            this.activity.allMusicList.clear();
            LocalMusicActivity localMusicActivity = this.activity;
            localMusicActivity.allMusicList.addAll(localMusicActivity.musicList);
        }
    }

    public LocalMusicLoadConsumer(LocalMusicActivity localMusicActivity) {
        this.activity = localMusicActivity;
    }
}
