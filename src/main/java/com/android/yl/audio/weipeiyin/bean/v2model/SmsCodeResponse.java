/*
 * Empty response body type with no fields or methods of its own.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class SmsCodeResponse {
}
