/*
 * Implements OnBottomClickListener with an empty body, adding no behaviour of its own.
 */
package app.listener;

import com.android.yl.audio.weipeiyin.dialog.TextNumOrderDialog;

public final class TextNumOrderDialogListener implements TextNumOrderDialog.OnBottomClickListener {}
