/*
 * Runnable that BindPhoneActivity posts to the UI thread when login-page pre-fetch fails.
 */
package com.android.yl.audio.weipeiyin.activity;

public final class PreLoginFailureTask implements Runnable {
  public PreLoginFailureTask(String result, String reason) {
  }

  @Override public final void run() {
  }
}
