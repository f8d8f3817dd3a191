/*
 * Extends the shared user-info form with a referral code field. onCreate colors the accent text
 * orange and attaches a text watcher to the referral field. The presenter then controls the
 * field's enabled state, visibility and text through the overrides.
 */
package com.lanviren.taxi.passenger.presentation;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;

import com.lanviren.taxi.android.presentation.UserInfoActivity;

import unnamed.ColorRes;
import unnamed.KeyboardUtils;
import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;
import unnamed.ResId;
import unnamed.TextWatcherImpl;
import unnamed.UserInfoPresenter;
import unnamed.UserInfoView;

public class PassengerUserInfoActivity extends UserInfoActivity<PassengerAppModel, PassengerAppState, UserInfoPresenter> implements UserInfoView {

    private EditText referralCodeEdit;



    @Override
    public void setInputEnabled(boolean enabled) {
        super.setInputEnabled(enabled);
        // The referral field follows the same enabled state as the inputs the base class manages.
        this.referralCodeEdit.setEnabled(enabled);
    }



    @Override
    public void setReferralCodeVisible(boolean visible) {
        // GONE removes the field from the layout entirely, rather than leaving an empty gap.
        this.referralCodeEdit.setVisibility(visible? View.VISIBLE : View.GONE);
    }



    @Override
    public void setReferralCode(String referralCode) {
        this.referralCodeEdit.setText(referralCode);
        // After text is filled in, the cursor moves to the end so the user's typing continues
        // after it.
        KeyboardUtils.moveCursorToEnd(this.referralCodeEdit);
    }



    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        int orange = ContextCompat.getColor(this, ColorRes.orange);
        accentTextView.setTextColor(orange);

        referralCodeEdit = findViewById(ResId.edit_info_edit_referral_code);
        referralCodeEdit.addTextChangedListener(new TextWatcherImpl(this));
    }

}
