/*
 * Builds text widgets from a labeled row layout. It finds the row by id, sets the row's label from
 * a string resource, and returns a holder. Text goes to the value view, while visibility covers
 * the whole row.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public final class WidgetFactory {

    public static TextViewHolder<TextView> createLabeledText(Activity activity, int id, int labelRes) {
        View row = activity.findViewById(id);
        ((TextView) row.findViewById(ResId.labeled_text_label)).setText(labelRes);
        return new TextViewHolder<>(row, row.findViewById(ResId.labeled_text_value));
    }

    /**
     * Identical to createLabeledText.
     */
    public static TextViewHolder<TextView> createTextWidget(Activity activity, int id, int labelRes) {
        return createLabeledText(activity, id, labelRes);
    }

}
