/*
 * Click listener for the controls of the auth login page; initAuthHelper installs it. Each click
 * passes a code, a context and a JSON string.
 */
package com.android.yl.audio.weipeiyin.activity;

import android.content.Context;

import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

public final class UiClickListener implements AuthUIControlClickListener {
  @Override
  public final void onClick(String code, Context context, String jsonString) {
  }
}
