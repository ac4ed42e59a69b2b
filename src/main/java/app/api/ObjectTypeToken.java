package app.api;

import com.android.yl.audio.weipeiyin.bean.v2model.ResultV2;

/**
 * Fixes ResultV2<Object> as the superclass type argument, which stays readable at runtime.
 */
class ObjectTypeToken extends c6.a_2<ResultV2<Object>> {
}
