package com.lanviren.taxi.passenger.presentation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.PassengerAppModel;
import unnamed.ResId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PassengerFutureOrderActivityTest {

    private static PassengerFutureOrderActivity start(int orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PassengerFutureOrderActivity.class)
                .putExtra(PassengerAppModel.EXTRA_ORDER_ID, orderId);
        return Robolectric.buildActivity(PassengerFutureOrderActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheOrderAndDialsTheCompany() {
        PassengerFutureOrderActivity activity = start(25);
        assertEquals("Dec 24", text(activity, ResId.future_order_date));
        assertEquals("09:30", text(activity, ResId.future_order_time));
        assertEquals("Visa *1234", text(activity, ResId.future_order_payment));
        assertEquals("Airport Terminal 1", text(activity, ResId.future_order_dropoff_waypoint));
        assertEquals("10%", text(activity, ResId.labeled_text_value));
        assertEquals(View.VISIBLE, activity.findViewById(ResId.future_order_discount_widget).getVisibility());
        assertEquals("Grey sedan AB 123", ((TextView) ((ViewGroup) activity.findViewById(ResId.future_order_driver_info)).getChildAt(1)).getText().toString());
        activity.findViewById(ResId.future_order_company_name).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+15550100", dial.getDataString());
    }

    @Test
    public void cancelWorksOnceThenIsRefused() {
        PassengerFutureOrderActivity activity = start(25);
        activity.findViewById(ResId.future_order_cancel_booking_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("The booking is cancelled", ShadowToast.getTextOfLatestToast());

        activity = start(25);
        activity.findViewById(ResId.future_order_cancel_booking_button).performClick();
        assertFalse(activity.isFinishing());
        assertEquals("This booking can no longer be cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(ResId.future_order_cancel_booking_button).isEnabled());
    }

    @Test
    public void orderWithoutCompanyPaymentOrDiscount() {
        PassengerFutureOrderActivity activity = start(23);
        assertEquals(View.GONE, activity.findViewById(ResId.future_order_company_block).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ResId.future_order_payment_block).getVisibility());
        assertEquals(View.GONE, activity.findViewById(ResId.future_order_discount_widget).getVisibility());
        assertTrue(start(999).isFinishing());
    }

}
