/*
 * Text view holder that also serves as a PaymentWidget, built from an id or a view.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

public class LabeledView<T extends TextView> extends TextViewHolder<T> implements PaymentWidget {

    public LabeledView(Activity activity, int id) {
        super(activity, id);
    }

    public LabeledView(T view) {
        super(view);
    }

}
