/*
 * Receives a value from an RxJava stream and, when it is true, has the callback's dialog query the
 * order again. A value of false does nothing.
 */
package com.android.yl.audio.weipeiyin.dialog;

import io.reactivex.functions.Consumer;

public final class TextNumOrderResultConsumer implements Consumer {
    public final TextNumOrderDialog.TextNumOrderCallback source;

    public TextNumOrderResultConsumer(TextNumOrderDialog.TextNumOrderCallback source) {
        this.source = source;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        // Assumes the stream emits Boolean: a null or any other type throws here instead of being
        // skipped.
        if (((Boolean) obj).booleanValue()) {
            int flag = TextNumOrderDialog.FLAG_NONE;
            source.dialog.queryOrder();
        }
    }
}
