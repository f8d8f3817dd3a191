package unnamed;

import android.widget.EditText;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void moveCursorToEnd(EditText edit) {
        edit.setSelection(edit.length());
    }

}
