/*
 * Consumes a result by casting it to ResultV2 and otherwise ignoring it; an item of any other type
 * raises ClassCastException.
 */
package app.dialog;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

public final class NoopResultConsumer implements io.reactivex.functions.Consumer {

    @Override public final void accept(Object o) throws Exception {
        ResultV2 result = (ResultV2) o;
    }
}
