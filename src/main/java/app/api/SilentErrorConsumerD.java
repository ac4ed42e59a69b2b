/*
 * Reads and drops the message. getNoticeInfo then replaces the error with an empty
 * NoticeInfoResponse.
 */
package app.api;

import io.reactivex.functions.Consumer;

/**
 * getNoticeInfo 错误静默处理
 */
public final class SilentErrorConsumerD implements Consumer {

    @Override
    public final void accept(Object obj) throws Exception {
        Throwable throwable = (Throwable) obj;
        throwable.getMessage();
    }
}
