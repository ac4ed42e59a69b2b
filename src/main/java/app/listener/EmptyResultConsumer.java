/*
 * Casts each emitted item to ResultV2 and otherwise ignores it; an item of any other type throws
 * ClassCastException.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;

public final class EmptyResultConsumer implements Consumer {
    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 result = (ResultV2) obj;
    }
}
