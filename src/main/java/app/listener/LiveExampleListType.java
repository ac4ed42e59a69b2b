/*
 * Gson TypeToken subclass that captures the generic type List<LiveExampleMusicModel>, so a JSON
 * array can be parsed into that list type.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.bean.LiveExampleMusicModel;

import java.util.List;

class LiveExampleListType extends com.google.gson.reflect.TypeToken<List<LiveExampleMusicModel>> {
    public LiveExampleListType() {
    }
}
