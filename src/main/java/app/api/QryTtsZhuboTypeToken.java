package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.QryTtsZhuboResponse;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import c6.a_2;

/**
 * Keeps ResultV2<QryTtsZhuboResponse> as the superclass type argument, where it survives erasure.
 */
class QryTtsZhuboTypeToken extends a_2<ResultV2<QryTtsZhuboResponse>> {
    public QryTtsZhuboTypeToken() {}
}
