/*
 * Consumer that casts each item to ResultV2 and then ignores it, so an item of any other type
 * throws ClassCastException.
 */
package app.listener;

import io.reactivex.functions.Consumer;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

public final class ResultV2Consumer implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 resultV2 = (ResultV2) obj;
    }
}
