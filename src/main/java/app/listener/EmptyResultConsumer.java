package app.listener;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import d8.b_2;

/**
 * Accepts a ResultV2 and ignores it. Another type throws ClassCastException.
 */
public final class EmptyResultConsumer implements b_2 {
    @Override
    public final void accept(Object obj) throws Exception {
        ResultV2 result = (ResultV2) obj;
    }
}
