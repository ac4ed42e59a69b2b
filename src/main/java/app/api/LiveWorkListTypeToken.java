package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryLiveWorkListResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import c6.a_2;

/**
 * This subclass retains ResultV2<QryLiveWorkListResponse>, which generic erasure would otherwise
 * drop.
 */
class LiveWorkListTypeToken extends a_2<ResultV2<QryLiveWorkListResponse>> {
    public LiveWorkListTypeToken() {}
}
