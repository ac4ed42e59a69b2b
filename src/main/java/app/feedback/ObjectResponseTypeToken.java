package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;

import reflect.TypeHolder;

/**
 * Same generic type as ObjectResponseToken. It is used only by parseObjectTypeResponse.
 */
class ObjectResponseTypeToken extends TypeHolder<BaseResponse<Object>> {
}
