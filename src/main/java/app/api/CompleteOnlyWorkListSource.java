/*
 * Completes each subscription immediately with no item or error, so a subscriber's onNext never
 * runs. No scheduler is attached, so completion happens on the thread that subscribes.
 */
package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.WorkListResponse;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * queryWorkList 无用户信息时的分支
 */
public final class CompleteOnlyWorkListSource implements ObservableOnSubscribe<ResultV2<WorkListResponse>> {
    @Override
    public final void subscribe(ObservableEmitter<ResultV2<WorkListResponse>> e) throws Exception {
        ObservableEmitter emitter = e;
        emitter.onComplete();
    }
}
