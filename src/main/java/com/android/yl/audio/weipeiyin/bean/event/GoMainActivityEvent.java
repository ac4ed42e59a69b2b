/*
 * Empty marker event; its type alone carries the signal.
 */
package com.android.yl.audio.weipeiyin.bean.event;

public class GoMainActivityEvent {
}
