/*
 * A Gson TypeToken for List<String>, which keeps the element type.
 */
package com.android.yl.audio.weipeiyin.activity;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {
    }
}
