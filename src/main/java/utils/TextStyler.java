package utils;

import android.content.Context;
import android.widget.TextView;

/**
 * Style of customer-service message texts: the text can be selected and copied.
 */
public final class TextStyler {
    public final Context context;

    public TextStyler(Context context) {
        this.context = context;
    }

    public void apply(TextView textView) {
        textView.setTextIsSelectable(true);
    }
}
