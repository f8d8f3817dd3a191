package com.lanviren.taxi.passenger.presentation.vehicle;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanviren.taxi.passenger.PassengerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PassengerAppState;
import unnamed.ResId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VehicleClassAndFaresTest {

    private final PassengerAppState state = ((PassengerApp) RuntimeEnvironment.getApplication()).getAppModel().getState();

    @Test
    public void tappedClassIsStoredAndMarkedNextTime() {
        PassengerSelectServiceClassActivity activity = Robolectric.setupActivity(PassengerSelectServiceClassActivity.class);
        ListView list = activity.findViewById(ResId.select_vehicle_class_list);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("$1.60/km", ((TextView) list.getChildAt(1).findViewById(ResId.fare_price)).getText().toString());
        assertFalse(list.getChildAt(1).isActivated());
        shadowOf(list).performItemClick(1);
        assertEquals("Comfort", state.vehicleClass);
        assertTrue(activity.isFinishing());

        list = Robolectric.setupActivity(PassengerSelectServiceClassActivity.class).findViewById(ResId.select_vehicle_class_list);
        assertTrue(list.getChildAt(1).isActivated());
        assertFalse(list.getChildAt(0).isActivated());
    }

    @Test
    public void faresTextOpensTheFaresWhichCloseOnBack() {
        PassengerSelectServiceClassActivity picker = Robolectric.setupActivity(PassengerSelectServiceClassActivity.class);
        picker.findViewById(ResId.toolbar_button_right).performClick();
        assertEquals(PassengerFaresActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());

        PassengerFaresActivity fares = Robolectric.setupActivity(PassengerFaresActivity.class);
        RecyclerView recycler = fares.findViewById(ResId.fares_recycler);
        assertEquals(3, recycler.getAdapter().getItemCount());
        fares.onBackPressed();
        assertTrue(fares.isFinishing());
    }

}
