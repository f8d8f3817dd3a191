/*
 * Robolectric tests that drive the passenger screens through their views and check the results in
 * the app model's state and server. Each test opens screens with start(), which puts an order id
 * into the intent, runs the activity to resumed and keeps it so view(), click() and type() act on
 * it. Steps within a test depend on state left by earlier ones. The map test instead hosts the map
 * fragment in a bare FragmentActivity.
 */
package com.lanviren.taxi.passenger.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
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

import java.util.ArrayList;
import java.util.Arrays;

import stubs.MapSurface;
import unnamed.ClusterMarker;
import unnamed.MapData;
import unnamed.MapItem;
import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;
import unnamed.ResId;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Both are taken from the application when the test object is built, before any activity
     * starts, so tests can preset state that the screens then read.
     */
    private final PassengerAppModel model = ((PassengerApp) RuntimeEnvironment.getApplication()).getAppModel();
    private final PassengerAppState state = model.getState();
    /**
     * Holds the last activity from start(); view(), click() and type() use it, so calling them
     * before start() throws NullPointerException.
     */
    private Activity activity;

    /**
     * Builds the intent with the order id extra, brings the activity through setup(), stores it in
     * activity and returns it typed; tests needing no order pass 0.
     */
    private <A extends Activity> A start(Class<A> type, int orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(PassengerAppModel.EXTRA_ORDER_ID, orderId);
        return type.cast(activity = Robolectric.buildActivity(type, intent).setup().get());
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
    }

    /**
     * Sets the text directly, with no key events, so only text watchers see the change.
     */
    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    @Test
    public void notesOkStoresAndBackKeeps() {
        state.pickup = "Main St 1";
        start(PassengerNotesActivity.class, 0);
        type(ResId.notes_premise, "B2");
        shadowOf(activity).clickMenuItem(ResId.notes_button_ok);
        // With pickup cleared, the second visit must hide the premise container, so its visibility
        // follows state.pickup when the screen opens.
        state.pickup = null;
        start(PassengerNotesActivity.class, 0);
        assertEquals(View.GONE, view(ResId.notes_premise_container).getVisibility());
        type(ResId.notes_premise, "C3");
        // Back after typing C3 must close the screen without saving: premise stays B2, the value
        // confirmed with OK.
        activity.onBackPressed();
        assertEquals("B2", state.premise);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vehicleClassIsStoredAndMarkedAndFaresOpen() {
        start(PassengerSelectServiceClassActivity.class, 0);
        shadowOf((ListView) view(ResId.select_vehicle_class_list)).performItemClick(1);
        assertEquals("Comfort", state.vehicleClass);
        // A fresh screen marks the stored class by activating its row, here index 1.
        start(PassengerSelectServiceClassActivity.class, 0);
        assertTrue(((ListView) view(ResId.select_vehicle_class_list)).getChildAt(1).isActivated());
        click(ResId.toolbar_button_right);
        assertEquals(PassengerFaresActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        start(PassengerFaresActivity.class, 0);
        assertEquals(2, ((RecyclerView) view(ResId.fares_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void orderListLoadsPagesUntilAnEmptyOneAndShowsNoOrders() {
        PassengerOrderListActivity orders = start(PassengerOrderListActivity.class, 0);
        UltimateViewAdapter<?> list = (UltimateViewAdapter<?>) ((UltimateRecyclerView) view(ResId.order_list)).getAdapter();
        // Each pass checks the count, then asks for the next page: 10 after a first page of
        // PAGE_SIZE orders, 11 after a second page holding one order, still 11 after an empty
        // third page.
        for (int count : new int[] {10, 11, 11}) {
            assertEquals(count, list.getAdapterItemCount());
            orders.getPresenter().onLoadMore();
        }
        assertEquals(View.GONE, view(ResId.order_list_no_orders).getVisibility());
        orders.setOrders(new ArrayList<>(), new ArrayList<>());
        assertEquals(View.VISIBLE, view(ResId.order_list_no_orders).getVisibility());
    }

    @Test
    public void futureOrderDialsTheCompanyAndIsCancelledOnce() {
        start(PassengerFutureOrderActivity.class, 24);
        assertEquals(View.GONE, view(ResId.future_order_discount_widget).getVisibility());
        start(PassengerFutureOrderActivity.class, 25);
        click(ResId.future_order_company_name);
        assertEquals("tel:+15550100", shadowOf(activity).getNextStartedActivity().getDataString());
        click(ResId.future_order_cancel_booking_button);
        assertTrue(activity.isFinishing());
        // Order 25 is cancelled by now and the server's cancelBooking accepts only a booked
        // status, so this second cancel is refused with a toast while the screen stays open and
        // the button enabled.
        start(PassengerFutureOrderActivity.class, 25);
        click(ResId.future_order_cancel_booking_button);
        assertEquals("This booking can no longer be cancelled", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(view(ResId.future_order_cancel_booking_button).isEnabled());
    }

    @Test
    public void userInfoRefusesAnUnknownCodeAndSavesAKnownOne() {
        start(PassengerUserInfoActivity.class, 0);
        type(ResId.edit_info_edit_referral_code, "NOPE");
        // An unknown code is refused and the screen stays open with the field still editable.
        click(ResId.toolbar_button_right);
        assertTrue(view(ResId.edit_info_edit_referral_code).isEnabled());
        type(ResId.edit_info_edit_referral_code, "FRIEND5");
        // A code found in the server's referralCodes is stored as usedReferralCode and the screen
        // closes; the next visit then hides the field.
        click(ResId.toolbar_button_right);
        assertTrue(activity.isFinishing());
        start(PassengerUserInfoActivity.class, 0);
        assertEquals(View.GONE, view(ResId.edit_info_edit_referral_code).getVisibility());
    }

    @Test
    public void tripSummaryTogglesDetailsRatesAndPays() {
        start(PassengerTripSummaryActivity.class, 24);
        click(ResId.trip_summary_total_info);
        assertEquals(View.VISIBLE, view(ResId.trip_summary_detailed_summary_container).getVisibility());
        ((RatingBar) view(ResId.trip_summary_rating_bar)).setRating(4);
        click(ResId.trip_summary_button_rate);
        // rateTrip stores the float rating in order 24's JSON; 4 is exact in float, so optDouble
        // gives 4.0 and a delta of 0 holds.
        assertEquals(4.0, model.getServer().getOrder(24).optDouble("rating"), 0);
        // Card payments start refused, so payByCard returns false and the pay-directly option
        // appears; once the server accepts cards the same click hides it.
        click(ResId.trip_summary_pay_with_card);
        assertEquals(View.VISIBLE, view(ResId.trip_summary_pay_directly_to_driver).getVisibility());
        model.getServer().setCardPaymentsAccepted(true);
        click(ResId.trip_summary_pay_with_card);
        assertEquals(View.GONE, view(ResId.trip_summary_pay_directly_to_driver).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void mapKeepsAMarkerPerItemAndNeverReusesAClusterMarker() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PassengerMapFragment fragment = new PassengerMapFragment();
        // commitNow creates the fragment view at once, so getView() is not null next; its root is
        // the MapSurface, one child per marker in item order.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        MapSurface map = (MapSurface) fragment.getView();
        Location at = new Location("test");
        MapItem green = new MapItem("1", "DRIVER_LOCATION_ONLINE_GREEN_CARD", at);
        MapItem yellow = new MapItem("2", "DRIVER_LOCATION_ONLINE_YELLOW_CARD", at);
        fragment.setMapData(new MapData<>(Arrays.asList(green, yellow, new MapItem("3", MapItem.CLUSTER, at))));
        View greenView = map.getChildAt(0);
        // The marker for item 2 must hold this ARGB value at pixel (16, 6), so the marker type
        // chooses the drawn image.
        assertEquals(0xFFFDD835, ((BitmapDrawable) ((ImageView) map.getChildAt(1)).getDrawable()).getBitmap().getPixel(16, 6));
        // Dropping the cluster item leaves two marker views, and the first green view is no longer
        // attached to the map.
        fragment.setMapData(new MapData<>(Arrays.asList(green, yellow)));
        assertEquals(2, map.getChildCount());
        assertNull(greenView.getParent());
        ClusterMarker cluster = new ClusterMarker(host);
        cluster.setPosition(map, at);
        cluster.setTitle("3 drivers");
        // Given a ClusterMarker for a driver marker type, getOrCreateMarker must return a marker
        // carrying the cluster's title.
        assertEquals("3 drivers", fragment.getOrCreateMarker("DRIVER_LOCATION_ONLINE_YELLOW_CARD", cluster).getTitle());
    }

    @Test
    public void dropoffFromAHintIsConfirmed() {
        start(PassengerDropoffAddressActivity.class, 0);
        type(ResId.edit_address_edit, "Airport");
        // Back while an address is typed does not close the screen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        type(ResId.edit_address_edit, "Airport");
        // Picking hint 1 and confirming stores the hint's full text, not the typed word, as
        // state.dropoff.
        shadowOf((ListView) view(ResId.edit_address_hints)).performItemClick(1);
        click(ResId.dropoff_location_confirm);
        assertEquals("Airport Terminal 2", state.dropoff);
    }

    @Test
    public void launcherPickupShowsWhatServesTheAddress() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launcher intent, so the cast throws ClassCastException unless
        // the pickup screen is the app's launch activity.
        PassengerPickupLocationActivity pickup = (PassengerPickupLocationActivity) start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), 0);
        TextView address = (TextView) view(ResId.pickup_location_address_view);
        // The map fragment's view holds one child per marker, so four drivers are expected on it.
        int drivers = ((ViewGroup) PassengerPickupLocationActivity.getMapFragment(pickup).getView()).getChildCount();
        System.out.println("PassengerPickupLocationActivity shows: " + address.getHint() + ", " + drivers + " drivers on the map");
        assertEquals(4, drivers);

        click(ResId.pickup_location_address_view);
        type(ResId.edit_address_edit, "Main");
        shadowOf((ListView) view(ResId.edit_address_hints)).performItemClick(0);
        click(ResId.pickup_location_set_pickup);
        assertEquals(PassengerDropoffAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        pickup.onAddressEdited("Hill Rd 9");
        click(ResId.pickup_location_only_third_party_service_available);
        assertEquals("https://rides.example.com/book", shadowOf(activity).getNextStartedActivity().getDataString());
        pickup.onAddressEdited("Far Lane 3");
        assertEquals(View.VISIBLE, view(ResId.pickup_location_service_no_available).getVisibility());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.5201);
        here.setLongitude(13.4049);
        // The shadowed LocationManager returns this fix as its last known GPS location, so the
        // my-location button gets it without a real provider.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        click(ResId.pickup_location_my_location);
        assertEquals("Main St 1", address.getText().toString());
        click(ResId.pickup_location_address_view);
        // Back with the address editor open closes only the editor, not the activity.
        activity.onBackPressed();
        assertEquals(View.GONE, view(ResId.pickup_location_edit_address).getVisibility());
    }

}
