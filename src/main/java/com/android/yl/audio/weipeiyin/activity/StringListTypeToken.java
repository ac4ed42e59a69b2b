package com.android.yl.audio.weipeiyin.activity;

import java.util.List;

import reflection.TypeHolder;

/**
 * Subclassing keeps List<String> as a runtime-readable type argument for Gson.
 */
class StringListTypeToken extends TypeHolder<List<String>> {
    public StringListTypeToken() {
    }
}
