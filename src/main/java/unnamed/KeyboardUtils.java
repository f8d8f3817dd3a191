package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void moveCursorToEnd(EditText edit) {
        edit.setSelection(edit.length());
    }

    @SuppressWarnings("deprecation")
    public static void setTextStyle(Context context, TextView textView, int style) {
        textView.setTextAppearance(context, style);
    }

}
