package com.lanviren.taxi.passenger.presentation;

import android.view.View;
import android.widget.EditText;

import com.lanviren.taxi.passenger.PassengerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PassengerAppState;
import unnamed.ResId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PassengerNotesActivityTest {

    private final PassengerAppState state = ((PassengerApp) RuntimeEnvironment.getApplication()).getAppModel().getState();

    @Test
    public void okStoresPremiseAndNotes() {
        state.pickup = "Main St 1";
        PassengerNotesActivity activity = Robolectric.setupActivity(PassengerNotesActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(ResId.notes_premise_container).getVisibility());
        ((EditText) activity.findViewById(ResId.notes_premise)).setText("B2");
        ((EditText) activity.findViewById(ResId.notes_notes)).setText("Ring twice");
        shadowOf(activity).clickMenuItem(ResId.notes_button_ok);
        assertEquals("B2", state.premise);
        assertEquals("Ring twice", state.notes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeepsStateAndNoPickupHidesPremise() {
        state.premise = "A1";
        PassengerNotesActivity activity = Robolectric.setupActivity(PassengerNotesActivity.class);
        assertEquals(View.GONE, activity.findViewById(ResId.notes_premise_container).getVisibility());
        assertEquals("A1", ((EditText) activity.findViewById(ResId.notes_premise)).getText().toString());
        ((EditText) activity.findViewById(ResId.notes_premise)).setText("B2");
        activity.onBackPressed();
        assertEquals("A1", state.premise);
        assertTrue(activity.isFinishing());
    }

}
