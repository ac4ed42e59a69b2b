/*
 * Gson type token for a BaseResponse whose model is a PicExamineResponse.
 */
package app.feedback;

import com.android.yl.audio.weipeiyin.bean.BaseResponse;
import com.android.yl.audio.weipeiyin.bean.PicExamineResponse;

class PicExamineType extends com.google.gson.reflect.TypeToken<BaseResponse<PicExamineResponse>>{}
