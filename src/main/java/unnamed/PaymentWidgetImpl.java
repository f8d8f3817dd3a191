/*
 * Labeled text view looked up by id in the activity; all of its behaviour comes from LabeledView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

public class PaymentWidgetImpl extends LabeledView<TextView> {

    public PaymentWidgetImpl(Context context, Activity activity, int id) {
        super(activity, id);
    }

}
