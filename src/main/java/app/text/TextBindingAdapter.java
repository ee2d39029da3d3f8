package app.text;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Text setter of the data bindings.
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    /** Sets the text only when it changed, so the cursor and selection of an unchanged text stay. */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
