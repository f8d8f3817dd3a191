package com.lanviren.taxi.passenger.presentation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lanviren.taxi.passenger.PassengerApp;
import com.lanviren.taxi.passenger.presentation.map.PassengerMapFragment;
import com.lanviren.taxi.passenger.presentation.vehicle.PassengerFaresActivity;
import com.lanviren.taxi.passenger.presentation.vehicle.PassengerSelectServiceClassActivity;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import stubs.MapSurface;

import unnamed.ClusterMarker;
import unnamed.MapData;
import unnamed.MapItem;
import unnamed.MapMarker;
import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;
import unnamed.ResId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each job through its real activity and presenter, with the server stand-in's data.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final PassengerAppModel model = ((PassengerApp) RuntimeEnvironment.getApplication()).getAppModel();
    private final PassengerAppState state = model.getState();

    static <A extends Activity> A start(Class<A> type, int orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(PassengerAppModel.EXTRA_ORDER_ID, orderId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void notesOkStoresAndBackKeeps() {
        state.pickup = "Main St 1";
        PassengerNotesActivity activity = start(PassengerNotesActivity.class, 0);
        type(activity, ResId.notes_premise, "B2");
        shadowOf(activity).clickMenuItem(ResId.notes_button_ok);
        assertEquals("B2", state.premise);
        assertTrue(activity.isFinishing());

        state.pickup = null;
        activity = start(PassengerNotesActivity.class, 0);
        assertEquals(View.GONE, visibility(activity, ResId.notes_premise_container));
        type(activity, ResId.notes_premise, "C3");
        activity.onBackPressed();
        assertEquals("B2", state.premise);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vehicleClassIsStoredAndMarked() {
        PassengerSelectServiceClassActivity activity = start(PassengerSelectServiceClassActivity.class, 0);
        ListView list = activity.findViewById(ResId.select_vehicle_class_list);
        assertEquals(3, list.getChildCount());
        assertEquals("$1.60/km", text(list.getChildAt(1), ResId.fare_price));
        shadowOf(list).performItemClick(1);
        assertEquals("Comfort", state.vehicleClass);
        assertTrue(activity.isFinishing());

        list = start(PassengerSelectServiceClassActivity.class, 0).findViewById(ResId.select_vehicle_class_list);
        assertTrue(list.getChildAt(1).isActivated());
        assertFalse(list.getChildAt(0).isActivated());
    }

    @Test
    public void faresOpenFromThePickerAndCloseOnBack() {
        PassengerSelectServiceClassActivity picker = start(PassengerSelectServiceClassActivity.class, 0);
        picker.findViewById(ResId.toolbar_button_right).performClick();
        assertEquals(PassengerFaresActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());

        PassengerFaresActivity fares = start(PassengerFaresActivity.class, 0);
        assertEquals(3, ((RecyclerView) fares.findViewById(ResId.fares_recycler)).getAdapter().getItemCount());
        fares.onBackPressed();
        assertTrue(fares.isFinishing());
    }

    @Test
    public void orderListLoadsPagesUntilAnEmptyOne() {
        PassengerOrderListActivity activity = start(PassengerOrderListActivity.class, 0);
        UltimateViewAdapter<?> list = (UltimateViewAdapter<?>) ((UltimateRecyclerView) activity.findViewById(ResId.order_list)).getAdapter();
        int[] counts = {10, 20, 25, 25};
        for (int count : counts) {
            assertEquals(count, list.getAdapterItemCount());
            activity.getPresenter().onLoadMore();
        }
        assertEquals(View.GONE, visibility(activity, ResId.order_list_no_orders));
    }

    @Test
    public void noOrdersShowTheNoOrdersView() throws Exception {
        Files.write(Paths.get("target/no-orders.json"), "{\"orders\": []}".getBytes());
        System.setProperty("passenger.server.data", "target/no-orders.json");
        try {
            assertEquals(View.VISIBLE, visibility(start(PassengerOrderListActivity.class, 0), ResId.order_list_no_orders));
        } finally {
            System.clearProperty("passenger.server.data");
        }
    }

    @Test
    public void userInfoSavesAKnownCodeAndRefusesAnUnknownOne() {
        PassengerUserInfoActivity activity = start(PassengerUserInfoActivity.class, 0);
        assertEquals("Ann", text(activity, ResId.edit_info_edit_name));
        type(activity, ResId.edit_info_edit_referral_code, "NOPE");
        activity.findViewById(ResId.toolbar_button_right).performClick();
        assertEquals("Unknown referral code", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(activity.findViewById(ResId.edit_info_edit_referral_code).isEnabled());

        type(activity, ResId.edit_info_edit_referral_code, "FRIEND5");
        activity.findViewById(ResId.toolbar_button_right).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(View.GONE, visibility(start(PassengerUserInfoActivity.class, 0), ResId.edit_info_edit_referral_code));
    }

    @Test
    public void futureOrderDialsTheCompanyAndCancelsOnce() {
        PassengerFutureOrderActivity activity = start(PassengerFutureOrderActivity.class, 25);
        assertEquals("Airport Terminal 1", text(activity, ResId.future_order_dropoff_waypoint));
        assertEquals("10%", text(activity, ResId.labeled_text_value));
        activity.findViewById(ResId.future_order_company_name).performClick();
        assertEquals("tel:+15550100", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(ResId.future_order_cancel_booking_button).performClick();
        assertTrue(activity.isFinishing());

        activity = start(PassengerFutureOrderActivity.class, 25);
        activity.findViewById(ResId.future_order_cancel_booking_button).performClick();
        assertFalse(activity.isFinishing());
        assertEquals("This booking can no longer be cancelled", ShadowToast.getTextOfLatestToast());

        activity = start(PassengerFutureOrderActivity.class, 23);
        assertEquals(View.GONE, visibility(activity, ResId.future_order_payment_block));
        assertEquals(View.GONE, visibility(activity, ResId.future_order_discount_widget));
        assertTrue(start(PassengerFutureOrderActivity.class, 999).isFinishing());
    }

    @Test
    public void tripSummaryTogglesDetailsRatesAndPays() {
        PassengerTripSummaryActivity activity = start(PassengerTripSummaryActivity.class, 24);
        assertEquals("18 min, 7.2 km", text(activity, ResId.trip_summary_general_summary_duration_and_distance));
        activity.findViewById(ResId.trip_summary_total_info).performClick();
        assertEquals(View.VISIBLE, visibility(activity, ResId.trip_summary_detailed_summary_container));
        assertEquals("$10.00", text(activity.findViewById(ResId.trip_summary_trip_cost_widget), ResId.labeled_text_value));
        activity.findViewById(ResId.trip_summary_total_info).performClick();
        assertEquals(View.GONE, visibility(activity, ResId.trip_summary_detailed_summary_container));

        ((RatingBar) activity.findViewById(ResId.trip_summary_rating_bar)).setRating(4);
        activity.findViewById(ResId.trip_summary_button_rate).performClick();
        assertEquals(View.GONE, visibility(activity, ResId.trip_summary_rating_container));
        assertEquals(4.0, model.getServer().getOrder(24).optDouble("rating"), 0);

        activity.findViewById(ResId.trip_summary_pay_with_card).performClick();
        assertEquals(View.VISIBLE, visibility(activity, ResId.trip_summary_pay_directly_to_driver));
        model.getServer().setCardPaymentsAccepted(true);
        activity = start(PassengerTripSummaryActivity.class, 24);
        activity.findViewById(ResId.trip_summary_pay_with_card).performClick();
        assertEquals(View.GONE, visibility(activity, ResId.trip_summary_pay_directly_to_driver));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mapKeepsAMarkerPerItemAndNeverReusesAClusterMarker() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PassengerMapFragment fragment = new PassengerMapFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewGroup map = (ViewGroup) fragment.getView();
        Location at = new Location("test");
        MapItem green = new MapItem("1", "DRIVER_LOCATION_ONLINE_GREEN_CARD", at);
        MapItem yellow = new MapItem("2", "DRIVER_LOCATION_ONLINE_YELLOW_CARD", at);
        fragment.setMapData(new MapData<>(Arrays.asList(green, yellow, new MapItem("3", MapItem.CLUSTER, at))));
        assertEquals(3, map.getChildCount());
        View greenView = map.getChildAt(0);
        Bitmap yellowIcon = ((BitmapDrawable) ((ImageView) map.getChildAt(1)).getDrawable()).getBitmap();
        assertEquals(0xFFFDD835, yellowIcon.getPixel(16, 6));
        assertEquals(0xFF2E7D32, yellowIcon.getPixel(16, 20));

        fragment.setMapData(new MapData<>(Arrays.asList(green, yellow)));
        assertEquals(2, map.getChildCount());
        assertNull(greenView.getParent());

        ClusterMarker cluster = new ClusterMarker(host);
        cluster.setPosition((MapSurface) map, at);
        cluster.setAlpha(0.5f);
        cluster.setZIndex(2);
        cluster.setTitle("3 drivers");
        cluster.setVisible(false);
        MapMarker driver = fragment.getOrCreateMarker("DRIVER_LOCATION_ONLINE_YELLOW_CARD", cluster);
        assertFalse(driver instanceof ClusterMarker);
        assertEquals(at, driver.getPosition());
        assertEquals(0.5f, driver.getAlpha(), 0);
        assertEquals(2, driver.getZIndex(), 0);
        assertEquals("3 drivers", driver.getTitle());
        assertEquals(0, driver.getVisibility());
    }

    @Test
    public void dropoffFromAHintIsConfirmed() {
        PassengerDropoffAddressActivity activity = start(PassengerDropoffAddressActivity.class, 0);
        assertEquals(4, ((ViewGroup) activity.findViewById(ResId.map_fragment)).getChildCount());
        type(activity, ResId.edit_address_edit, "Airport");
        ListView hints = activity.findViewById(ResId.edit_address_hints);
        assertEquals(2, hints.getAdapter().getCount());
        activity.onBackPressed();
        assertEquals(View.GONE, hints.getVisibility());
        assertFalse(activity.isFinishing());

        type(activity, ResId.edit_address_edit, "Airport");
        shadowOf(hints).performItemClick(1);
        assertEquals("Airport Terminal 2", text(activity, ResId.edit_address_edit));
        assertEquals(View.GONE, hints.getVisibility());
        assertEquals(View.VISIBLE, visibility(activity, ResId.dropoff_location_confirm));
        activity.findViewById(ResId.dropoff_location_confirm).performClick();
        assertEquals("Airport Terminal 2", state.dropoff);
        assertTrue(activity.isFinishing());
    }

}
