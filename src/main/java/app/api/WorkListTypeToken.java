package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;
import com.android.yl.audio.weipeiyin.bean.v2model.WorkListResponse;

import c6.a_2;

/**
 * A class literal cannot express ResultV2<WorkListResponse>, so this subclass carries it instead.
 */
class WorkListTypeToken extends a_2<ResultV2<WorkListResponse>> {
    public WorkListTypeToken() {}
}
