package com.lanviren.taxi.passenger.presentation;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanviren.taxi.passenger.PassengerApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PassengerAppModel;
import unnamed.ResId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class PassengerTripSummaryActivityTest {

    private static PassengerTripSummaryActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassengerTripSummaryActivity.class)
                .putExtra(PassengerAppModel.EXTRA_ORDER_ID, 24);
        return Robolectric.buildActivity(PassengerTripSummaryActivity.class, intent).setup().get();
    }

    private static int visibility(PassengerTripSummaryActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void totalTogglesTheDetailsAndRatingIsSent() {
        PassengerTripSummaryActivity activity = start();
        assertEquals("$11.88", ((TextView) activity.findViewById(ResId.trip_summary_total_info_cost)).getText().toString());
        assertEquals("18 min, 7.2 km", ((TextView) activity.findViewById(ResId.trip_summary_general_summary_duration_and_distance)).getText().toString());
        assertEquals(View.GONE, visibility(activity, ResId.trip_summary_general_summary_discount));
        activity.findViewById(ResId.trip_summary_total_info).performClick();
        assertEquals(View.VISIBLE, visibility(activity, ResId.trip_summary_detailed_summary_container));
        assertEquals(View.GONE, visibility(activity, ResId.trip_summary_general_summary_container));
        View tripCost = activity.findViewById(ResId.trip_summary_trip_cost_widget);
        assertEquals("Trip cost", ((TextView) tripCost.findViewById(ResId.labeled_text_label)).getText().toString());
        assertEquals("$10.00", ((TextView) tripCost.findViewById(ResId.labeled_text_value)).getText().toString());
        activity.findViewById(ResId.trip_summary_total_info).performClick();
        assertEquals(View.GONE, visibility(activity, ResId.trip_summary_detailed_summary_container));

        assertEquals(View.GONE, visibility(activity, ResId.trip_summary_button_rate));
        ((RatingBar) activity.findViewById(ResId.trip_summary_rating_bar)).setRating(4);
        activity.findViewById(ResId.trip_summary_button_rate).performClick();
        assertEquals(View.GONE, visibility(activity, ResId.trip_summary_rating_container));
        assertEquals(View.GONE, visibility(start(), ResId.trip_summary_rating_container));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cardPaymentUnpaidThenPaid() {
        PassengerTripSummaryActivity activity = start();
        activity.findViewById(ResId.trip_summary_pay_with_card).performClick();
        assertEquals(View.VISIBLE, visibility(activity, ResId.trip_summary_pay_directly_to_driver));
        assertEquals(View.GONE, visibility(activity, ResId.trip_summary_payment_progress));

        ((PassengerApp) RuntimeEnvironment.getApplication()).getAppModel().getServer().setCardPaymentsAccepted(true);
        activity = start();
        activity.findViewById(ResId.trip_summary_pay_with_card).performClick();
        assertEquals(View.GONE, visibility(activity, ResId.trip_summary_pay_directly_to_driver));
        assertEquals(View.GONE, visibility(activity, ResId.trip_summary_pay_with_card));
    }

}
