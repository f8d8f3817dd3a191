/*
 * Small text-field helpers for cursor placement and text style.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

public final class KeyboardUtils {

    public static void moveCursorToEnd(EditText edit) {
        // A selection at length() puts the cursor after the last character.
        edit.setSelection(edit.length());
    }

    public static void setTextStyle(Context context, TextView textView, int style) {
        textView.setTextAppearance(context, style);
    }

}
