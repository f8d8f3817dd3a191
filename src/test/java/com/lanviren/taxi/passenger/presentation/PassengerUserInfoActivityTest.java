package com.lanviren.taxi.passenger.presentation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ResId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PassengerUserInfoActivityTest {

    @Test
    public void knownCodeIsSavedAndUsedOnce() {
        PassengerUserInfoActivity activity = Robolectric.setupActivity(PassengerUserInfoActivity.class);
        EditText name = activity.findViewById(ResId.edit_info_edit_name);
        EditText code = activity.findViewById(ResId.edit_info_edit_referral_code);
        TextView save = activity.findViewById(ResId.toolbar_button_right);
        assertEquals("Ann", name.getText().toString());
        assertEquals(0xFFF57C00, save.getCurrentTextColor());
        assertTrue(code.isEnabled());
        assertEquals(View.VISIBLE, code.getVisibility());
        code.setText("FRIEND5");
        save.performClick();
        assertTrue(activity.isFinishing());

        activity = Robolectric.setupActivity(PassengerUserInfoActivity.class);
        assertEquals(View.GONE, activity.findViewById(ResId.edit_info_edit_referral_code).getVisibility());
    }

    @Test
    public void unknownCodeKeepsTheScreenOpenAndEnabled() {
        PassengerUserInfoActivity activity = Robolectric.setupActivity(PassengerUserInfoActivity.class);
        ((EditText) activity.findViewById(ResId.edit_info_edit_referral_code)).setText("NOPE");
        activity.findViewById(ResId.toolbar_button_right).performClick();
        assertFalse(activity.isFinishing());
        assertEquals("Unknown referral code", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(ResId.edit_info_edit_name).isEnabled());
        assertTrue(activity.findViewById(ResId.edit_info_edit_referral_code).isEnabled());
    }

}
