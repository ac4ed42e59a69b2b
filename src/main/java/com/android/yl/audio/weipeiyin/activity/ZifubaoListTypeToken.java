package com.android.yl.audio.weipeiyin.activity;

import com.android.yl.audio.weipeiyin.bean.AppCfgBean;

import java.util.ArrayList;

import reflection.TypeHolder;

/**
 * Subclassing keeps ArrayList<AppCfgBean.ZifubaoBean> as a runtime-readable type argument for
 * Gson.
 */
class ZifubaoListTypeToken extends TypeHolder<ArrayList<AppCfgBean.ZifubaoBean>> {
    public ZifubaoListTypeToken() {
    }
}
