package app.api;

import com.android.yl.audio.weipeiyin.bean.ServiceMessageBean;
import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

import java.util.List;

import c6.a_2;

/**
 * A nested generic List<ServiceMessageBean> inside ResultV2 needs a token, because a class literal
 * cannot express it.
 */
class ServiceMessageListTypeToken extends a_2<ResultV2<List<ServiceMessageBean>>> {
    public ServiceMessageListTypeToken() {}
}
