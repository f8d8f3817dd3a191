/*
 * Address entry field with a hints list below it. Typed text goes to the listener, which answers
 * through setHints. Choosing an address, by the keyboard action or a hint tap, fills the field,
 * hides the hints and reports the choice. bind must come after the child views exist and before
 * any other call, since it finds them by id and sets the listener.
 */
package com.lanviren.taxi.passenger.widget.route;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AnimationHelper;
import unnamed.EditAddressView;
import unnamed.KeyboardUtils;
import unnamed.ResId;
import unnamed.TextWatcherImpl;

public class AndroidEditAddressView extends LinearLayout implements EditAddressView {

    private EditText addressEdit;
    private ListView hintsList;
    private EditAddressView.Listener listener;
    /**
     * Defaults to false, so until a provider is set every hint change applies without animation.
     */
    private BooleanSupplier resumedProvider = () -> false;
    private Animation hintsEnterAnimation;
    private Animation hintsExitAnimation;
    private int hintItemLayout = android.R.layout.simple_list_item_1;
    /**
     * Raised only while setAddress writes the field, so the text watcher skips those changes.
     */
    private boolean settingAddress;

    public AndroidEditAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(Activity activity, EditAddressView.Listener listener) {
        this.listener = listener;
        addressEdit = findViewById(ResId.edit_address_edit);
        hintsList = findViewById(ResId.edit_address_hints);
        addressEdit.addTextChangedListener(new TextWatcherImpl(text -> {
            if (!settingAddress) {
                listener.onAddressTextChanged(text);
            }
        }));
        // Any editor action chooses the text as typed, whatever its action id.
        addressEdit.setOnEditorActionListener((v, actionId, event) -> {
            choose(addressEdit.getText().toString());
            return true;
        });
        hintsList.setOnItemClickListener((parent, view, position, id) -> choose((String) parent.getItemAtPosition(position)));
    }

    private void choose(String address) {
        // The field is filled before the hints are cleared and the listener is told, so it already
        // shows the choice when onAddressChosen runs.
        setAddress(address);
        setHints(Collections.emptyList());
        listener.onAddressChosen(address);
    }

    public void setResumedProvider(BooleanSupplier resumedProvider) {
        this.resumedProvider = resumedProvider;
    }

    public void setHintAnimations(Animation enter, Animation exit) {
        hintsEnterAnimation = enter;
        hintsExitAnimation = exit;
    }

    public void setHintItemLayout(int hintItemLayout) {
        this.hintItemLayout = hintItemLayout;
    }

    public void handleBack() {
        // Back first closes an open hints list. Only when no list shows does it reach the
        // listener.
        if (hintsList.getVisibility() == VISIBLE) {
            setHints(Collections.emptyList());
        } else {
            listener.onEditorBack();
        }
    }

    @Override
    public void setAddress(String address) {
        // Text set here is no typing: it asks for no hints.
        settingAddress = true;
        addressEdit.setText(address);
        settingAddress = false;
        // Leaves the cursor after the inserted text.
        KeyboardUtils.moveCursorToEnd(addressEdit);
    }

    @Override
    public void setHints(List<String> hints) {
        // A new adapter is built on each call. An empty list gives an empty adapter and hides the
        // list.
        hintsList.setAdapter(new ArrayAdapter<>(getContext(), hintItemLayout, hints));
        int visibility = hints.isEmpty() ? GONE : VISIBLE;
        if (resumedProvider.getAsBoolean()) {
            AnimationHelper.setVisibilityAnimated(hintsList, visibility, hintsEnterAnimation, hintsExitAnimation, null);
        } else {
            hintsList.setVisibility(visibility);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

}
