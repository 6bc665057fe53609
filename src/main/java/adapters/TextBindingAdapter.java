/*
 * Holds one static text setter for data-binding layouts.
 */
package adapters;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Text binding adapter: sets the text only when it differs, so an unchanged value causes no
 * re-layout.
 */
public class TextBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // A null text is compared as an empty string, so null over an empty view makes no call.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
