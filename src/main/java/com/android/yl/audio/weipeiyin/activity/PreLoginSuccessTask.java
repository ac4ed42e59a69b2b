/*
 * Runnable that BindPhoneActivity posts to the UI thread when login-page pre-fetch succeeds.
 */
package com.android.yl.audio.weipeiyin.activity;

public final class PreLoginSuccessTask implements Runnable {
  public PreLoginSuccessTask(String result) {
  }

  @Override public final void run() {
  }
}
