/*
 * Screen for editing a user name. It lays out user_info with the custom toolbar, turns the
 * toolbar's right button into Save, and sends the typed name to the presenter when Save is tapped.
 */
package com.lanviren.taxi.android.presentation;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import unnamed.ActivityUtils;
import unnamed.LayoutRes;
import unnamed.ResId;
import unnamed.StringRes;
import unnamed.UserInfoPresenter;

public abstract class UserInfoActivity<M extends AppModel<S>, S, P extends UserInfoPresenter> extends ProcessorActivity<M, S, P> {

    protected TextView accentTextView;
    private EditText nameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created first and the layout only after it, so setName and
        // setInputEnabled work only once onCreate has finished.
        super.onCreate(savedInstanceState);
        ActivityUtils.setContentLayout(this, LayoutRes.user_info);
        ActivityUtils.setupToolbar(this);
        nameEdit = findViewById(ResId.edit_info_edit_name);
        accentTextView = findViewById(ResId.toolbar_button_right);
        accentTextView.setText(StringRes.UserInfo_Save);
        accentTextView.setVisibility(TextView.VISIBLE);
        // The text is read at tap time, so the presenter gets the name as currently typed.
        accentTextView.setOnClickListener(v -> getPresenter().onSaveClicked(nameEdit.getText().toString()));
    }

    public void setName(String name) {
        nameEdit.setText(name);
    }

    public void setInputEnabled(boolean enabled) {
        nameEdit.setEnabled(enabled);
        accentTextView.setEnabled(enabled);
    }

}
