package com.android.yl.audio.weipeiyin.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The message input of the order question screen.
 */
public class PrinterEditText extends AppCompatEditText {

    public PrinterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
