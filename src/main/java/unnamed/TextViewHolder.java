/*
 * ViewHolder for a TextView that also implements TextWidget. setText goes to the text view, while
 * visibility, inherited from ViewHolder, applies to the root. The three constructors mirror
 * ViewHolder's.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

public class TextViewHolder<T extends TextView> extends ViewHolder<T> implements TextWidget {

    public TextViewHolder(Activity activity, int id) {
        super(activity, id);
    }

    public TextViewHolder(T view) {
        super(view);
    }

    public TextViewHolder(View root, T view) {
        super(root, view);
    }

    @Override
    public void setText(String text) {
        view.setText(text);
    }

}
