/*
 * Builds a fresh parameter map with seven common keys, t, qd, bimei, simei, did, uid and ver, then
 * adds the caller's entries; the caller's own map is not changed.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

import app.util.AppUtils;
import app.util.SharedPrefs;

import com.android.yl.audio.weipeiyin.base.BaseApplication;

import java.util.HashMap;

public class V2Request {
    public static HashMap<String, Object> wrap(HashMap<String, Object> params) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("t", AppUtils.currentTimestampString());
        map.put("qd", SharedPrefs.getString2(BaseApplication.appContext, "qd", ""));
        map.put("bimei", SharedPrefs.getString2(BaseApplication.appContext, "bimei", ""));
        map.put("simei", SharedPrefs.getString2(BaseApplication.appContext, "simei", ""));
        map.put("did", SharedPrefs.getString2(BaseApplication.appContext, "did", ""));
        map.put("uid", SharedPrefs.getString2(BaseApplication.appContext, "userId", ""));
        map.put("ver", SharedPrefs.getString2(BaseApplication.appContext, "appVersionCode", ""));
        // Added last, so a caller key such as "uid" overrides the common value; a null params map
        // makes putAll throw NullPointerException.
        map.putAll(params);
        return map;
    }
}
