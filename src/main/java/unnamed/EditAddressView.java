/*
 * Address editor view contract, plus the callbacks it sends for typing, choosing and going back.
 */
package unnamed;

import java.util.List;

public interface EditAddressView {

    void setAddress(String address);

    void setHints(List<String> hints);

    void setVisible(boolean visible);

    interface Listener {

        void onAddressTextChanged(String text);

        void onAddressChosen(String address);

        void onEditorBack();

    }

}
