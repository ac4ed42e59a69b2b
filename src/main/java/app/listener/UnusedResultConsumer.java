/*
 * Takes a ResultV2 and discards it without reading any field or touching any state.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

public final class UnusedResultConsumer implements io.reactivex.functions.Consumer<ResultV2> {
    public UnusedResultConsumer() {
    }

    @Override
    public void accept(ResultV2 unusedResultV2) throws Exception {
    }
}
