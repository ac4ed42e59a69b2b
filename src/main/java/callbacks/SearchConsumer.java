package callbacks;

import android.view.View;

import com.android.yl.audio.weipeiyin.fragment.makes.LocalMusicFragment;
import io.reactivex.functions.Consumer;

/**
 * Ends the loading state and, when music was found, shows it and keeps a full copy for searching.
 */
public final class SearchConsumer implements Consumer<Boolean> {
    public final LocalMusicFragment fragment;

    public SearchConsumer(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Boolean found) throws Exception {
        this.fragment.linearLoading.setVisibility(View.GONE);
        this.fragment.linearSearch.setVisibility(View.VISIBLE);
        if (found || !this.fragment.musicList.isEmpty()) {
            this.fragment.musicAdapter.notifyDataSetChanged();
            this.fragment.allMusicList.clear();
            this.fragment.allMusicList.addAll(this.fragment.musicList);
        }
    }
}
