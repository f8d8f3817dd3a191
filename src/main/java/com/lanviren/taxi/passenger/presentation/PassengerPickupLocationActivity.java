/*
 * Runs the pickup screen: a map with a pin, the current pickup address, a set-pickup button, two
 * notices, and an address editor shown over the map. The layout sits in a drawer, and the status
 * bar height sets its top spacing. Two objects drive the screen. getPresenter() handles clicks and
 * back, and getController() receives edited addresses and is also returned as the PickupPresenter.
 * createPickupRouter and createMapController build their helpers around this activity and the
 * presenter. The resumed flag, kept by onResume and onPause, decides whether the button and
 * notices animate. Static accessors expose the map fragment, pin container, button and skipLayout
 * flag.
 */
package com.lanviren.taxi.passenger.presentation;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanviren.taxi.android.presentation.ProcessorActivity;
import com.lanviren.taxi.android.presentation.TaxiMapFragment;
import com.lanviren.taxi.passenger.widget.route.AndroidEditAddressView;
import com.lanviren.taxi.passenger.widget.route.PickupLocationAndroidAddressView;

import unnamed.ActivityUtils;
import unnamed.AnimRes;
import unnamed.AnimationHelper;
import unnamed.ClickListener;
import unnamed.EditAddressView;
import unnamed.HeaderPreDrawListener;
import unnamed.IntegerRes;
import unnamed.LayoutRes;
import unnamed.MapController;
import unnamed.MapData;
import unnamed.MapItem;
import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;
import unnamed.PassengerPickupLocationPresenter;
import unnamed.PassengerPickupLocationView;
import unnamed.PickupAddressView;
import unnamed.PickupConfirmPreDrawListener;
import unnamed.PickupMapController;
import unnamed.PickupPinPreDrawListener;
import unnamed.PickupPresenter;
import unnamed.PickupRouter;
import unnamed.PickupRouterImpl;
import unnamed.ResId;
import unnamed.StatusBarListener;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
public class PassengerPickupLocationActivity extends ProcessorActivity<PassengerAppModel, PassengerAppState, PassengerPickupLocationPresenter> implements PassengerPickupLocationView {

    /**
     * Found by id in the support fragment manager. setMapData only forwards the presenter's map
     * data to it.
     */
    private TaxiMapFragment mapFragment;
    private ViewGroup pinContainer;
    private AndroidEditAddressView addressEditView;
    private Button setPickupButton;
    private PickupLocationAndroidAddressView pickupAddressView;
    private Animation confirmEnterAnimation;
    private Animation confirmExitAnimation;
    private TextView serviceUnavailableView;
    private TextView thirdPartyOnlyView;
    /**
     * When true, scheduleConfirmAnimation registers nothing. It is written only through the static
     * setSkipLayout.
     */
    private boolean skipLayout;
    /**
     * True from onResume until onPause. Read by the editor's provider lambda, the button animation
     * and both fade calls.
     */
    private boolean resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base class finished the activity, no layout is set and the view fields stay null.
        if (isFinishing()) {
            return;
        }
        // Puts the layout into drawer content. The left_drawer view it uses is reached below.
        ActivityUtils.setDrawerContentLayout(this, LayoutRes.pickup_location);
        // A null title leaves the toolbar without title text.
        ActivityUtils.setToolbarTitle(this, null);
        // The callback applies the height twice. With a height of 24 px, the drawer gets 24 px of
        // top padding and the expander view is 24 px tall.
        ActivityUtils.requestStatusBarHeight(this, statusBarHeight -> {
            findViewById(ResId.left_drawer).setPadding(0, statusBarHeight, 0, 0);
            findViewById(ResId.pickup_edit_address_status_bar_expander).getLayoutParams().height = statusBarHeight;
        });
        setStatusBarListener(new StatusBarListener(this));
        mapFragment = (TaxiMapFragment) getSupportFragmentManager().findFragmentById(ResId.map_fragment);
        ImageView myLocationView = findViewById(ResId.pickup_location_my_location);
        mapFragment.setMyLocationButton(myLocationView);
        pickupAddressView = findViewById(ResId.pickup_location_address_view);
        // Tapping the shown address only tells the presenter. Opening the editor is left to it.
        pickupAddressView.setOnClickListener(v -> getPresenter().onAddressClicked());
        pinContainer = findViewById(ResId.pickup_location_pin_container);
        ImageView pinView = pinContainer.findViewById(ResId.pickup_location_pin);
        // The listener runs before the pin's next draw, when the pin has been measured and laid
        // out.
        pinView.getViewTreeObserver().addOnPreDrawListener(new PickupPinPreDrawListener(this, pinView));
        LinearLayout header = findViewById(ResId.pickup_location_header_panel);
        // The header panel gets its own pre-draw listener with the activity and the header.
        header.getViewTreeObserver().addOnPreDrawListener(new HeaderPreDrawListener(this, header));
        setPickupButton = findViewById(ResId.pickup_location_set_pickup);
        setPickupButton.setOnClickListener(v -> getPresenter().onSetPickupClicked());
        confirmEnterAnimation = AnimationUtils.loadAnimation(this, AnimRes.general_confirm_button_enter_animation);
        confirmExitAnimation = AnimationUtils.loadAnimation(this, AnimRes.general_confirm_button_exit_animation);
        serviceUnavailableView = findViewById(ResId.pickup_location_service_no_available);
        thirdPartyOnlyView = findViewById(ResId.pickup_location_only_third_party_service_available);
        // This view's click goes through a ClickListener wrapper, while the set-pickup button uses
        // a plain lambda.
        thirdPartyOnlyView.setOnClickListener(new ClickListener(v -> getPresenter().onThirdPartyServiceClicked()));
        addressEditView = findViewById(ResId.pickup_location_edit_address);
        addressEditView.bind(this, getPresenter());
        // The lambda reads the field on each call, so the editor always sees the current resumed
        // state.
        addressEditView.setResumedProvider(() -> resumed);
        // At creation this registers a listener only if the button starts out VISIBLE and
        // skipLayout is false.
        scheduleConfirmAnimation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public PickupPresenter getPickupPresenter() {
        // The controller itself acts as the PickupPresenter, not the object returned by
        // getPresenter().
        return getController();
    }

    @Override
    public PickupAddressView getPickupAddressView() {
        return pickupAddressView;
    }

    @Override
    public void onAddressEdited(String addressText) {
        // Edited text goes to the controller, which is the same object getPickupPresenter returns.
        getController().updateAddress(addressText);
    }

    @Override
    public void setPickupButtonVisible(boolean visible) {
        // Hiding uses INVISIBLE, so the button keeps its layout space. Animation runs only while
        // resumed.
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        if (resumed) {
            AnimationHelper.setVisibilityAnimated(setPickupButton, visibility, confirmEnterAnimation, confirmExitAnimation, null);
        } else {
            setPickupButton.setVisibility(visibility);
        }
        // Each call with true may add another pre-draw listener, subject to the check in
        // scheduleConfirmAnimation.
        if (visible) {
            scheduleConfirmAnimation();
        }
    }

    @Override
    public void setServiceUnavailableVisible(boolean visible) {
        // The duration is read from resources on each call, and the resumed flag is passed to the
        // helper.
        int duration = getResources().getInteger(IntegerRes.pickup_location_fade_animation_duration);
        if (visible) {
            AnimationHelper.fadeIn(this, serviceUnavailableView, duration, resumed);
        } else {
            // This notice hides with GONE and gives up its space. The third-party notice below
            // hides with INVISIBLE and keeps its space.
            AnimationHelper.fadeOut(this, serviceUnavailableView, duration, View.GONE, resumed);
        }
    }

    @Override
    public void setThirdPartyOnlyVisible(boolean visible) {
        int duration = getResources().getInteger(IntegerRes.pickup_location_fade_animation_duration);
        if (visible) {
            AnimationHelper.fadeIn(this, thirdPartyOnlyView, duration, resumed);
        } else {
            AnimationHelper.fadeOut(this, thirdPartyOnlyView, duration, View.INVISIBLE, resumed);
        }
    }

    @Override
    public PickupRouter createPickupRouter() {
        // This activity fills three constructor arguments, together with the presenter.
        return new PickupRouterImpl(this, this, this, getPresenter());
    }

    @Override
    public EditAddressView getAddressEditView() {
        return addressEditView;
    }

    @Override
    public MapController createMapController() {
        // The type argument is inferred from the constructor arguments.
        return new PickupMapController<>(this, this, getPresenter());
    }

    @Override
    public void onBackPressed() {
        // When the editor is showing, back goes to it. Otherwise the presenter handles leaving.
        if (addressEditView.getVisibility() == View.VISIBLE) {
            addressEditView.handleBack();
        } else {
            getPresenter().onBackClicked();
        }
    }

    @Override
    public void setMapData(MapData<MapItem> mapData) {
        mapFragment.setMapData(mapData);
    }

    private void scheduleConfirmAnimation() {
        if (skipLayout) {
            return;
        }
        // Only VISIBLE registers a listener, so a button hidden as INVISIBLE by
        // setPickupButtonVisible gets none.
        if (setPickupButton.getVisibility() == View.VISIBLE) {
            setPickupButton.getViewTreeObserver().addOnPreDrawListener(new PickupConfirmPreDrawListener(this));
        }
    }

    public static TaxiMapFragment getMapFragment(PassengerPickupLocationActivity activity) {
        return activity.mapFragment;
    }

    public static boolean setSkipLayout(PassengerPickupLocationActivity activity, boolean skipLayout) {
        // Returns the assigned value, which is always the argument.
        return activity.skipLayout = skipLayout;
    }

    public static ViewGroup getPinContainer(PassengerPickupLocationActivity activity) {
        return activity.pinContainer;
    }

    public static Button getSetPickupButton(PassengerPickupLocationActivity activity) {
        return activity.setPickupButton;
    }
}
