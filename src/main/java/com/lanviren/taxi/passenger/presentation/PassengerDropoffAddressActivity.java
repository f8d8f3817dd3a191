/*
 * Runs the screen where the passenger picks a dropoff point on a map and edits its address.
 * onCreate wires the map fragment, pin, address editor and confirm button to the presenter, and
 * registers pre-draw listeners that get this activity. The presenter then drives the screen
 * through the view methods, so those calls depend on onCreate having run past its isFinishing
 * check. The resumed flag, kept by onResume and onPause, decides whether the confirm button's
 * visibility change is animated. It is also read through the editor's resumed provider. Public
 * static accessors expose the map fragment, pin container, confirm button and skipLayout flag to
 * code that holds an instance.
 */
package com.lanviren.taxi.passenger.presentation;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.lanviren.taxi.android.presentation.ProcessorActivity;
import com.lanviren.taxi.android.presentation.TaxiMapFragment;
import com.lanviren.taxi.passenger.widget.route.AndroidEditAddressView;

import unnamed.ActivityUtils;
import unnamed.AnimRes;
import unnamed.AnimationHelper;
import unnamed.ClickListener;
import unnamed.DrawableRes;
import unnamed.DropoffPinPreDrawListener;
import unnamed.EditAddressView;
import unnamed.EditContainerPreDrawListener;
import unnamed.ConfirmPreDrawListener;
import unnamed.LayoutRes;
import unnamed.MapData;
import unnamed.MapItem;
import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;
import unnamed.PassengerDropoffAddressPresenter;
import unnamed.PassengerDropoffAddressView;
import unnamed.ResId;

public class PassengerDropoffAddressActivity extends ProcessorActivity<PassengerAppModel, PassengerAppState, PassengerDropoffAddressPresenter> implements PassengerDropoffAddressView {

    /**
     * Found by id in the support fragment manager. setMapData only forwards the presenter's map
     * data to it.
     */
    private TaxiMapFragment mapFragment;
    private ViewGroup pinContainer;
    private AndroidEditAddressView addressView;
    private Button confirmButton;
    private Animation confirmEnterAnimation;
    private Animation confirmExitAnimation;
    /**
     * When true, scheduleConfirmAnimation registers nothing. It is written only through the static
     * setSkipLayout.
     */
    private boolean skipLayout;
    /**
     * True from onResume until onPause. Both setConfirmVisible and the address view's provider
     * lambda read it at call time.
     */
    private boolean resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the base class already finished the activity, no layout is set and every view field
        // stays null.
        if (isFinishing()) {
            return;
        }
        ActivityUtils.setContentLayout(this, LayoutRes.dropoff_edit_address);
        ActivityUtils.setupToolbar(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mapFragment = (TaxiMapFragment) getSupportFragmentManager().findFragmentById(ResId.map_fragment);
        ImageView myLocationView = findViewById(ResId.dropoff_location_my_location);
        mapFragment.setMyLocationButton(myLocationView);
        pinContainer = findViewById(ResId.dropoff_location_pin_container);
        ImageView pinView = pinContainer.findViewById(ResId.dropoff_location_pin);
        // The listener runs before the pin's next draw, when the pin has been measured and laid
        // out.
        pinView.getViewTreeObserver().addOnPreDrawListener(new DropoffPinPreDrawListener(this, pinView));
        View addressEditContainer = findViewById(ResId.edit_address_address_edit_container);
        // The edit container gets its own pre-draw listener with the activity and the container
        // view.
        addressEditContainer.getViewTreeObserver().addOnPreDrawListener(new EditContainerPreDrawListener(this, addressEditContainer));
        confirmButton = findViewById(ResId.dropoff_location_confirm);
        // The button only reports the tap. The presenter decides what confirming does.
        confirmButton.setOnClickListener(new ClickListener(v -> getPresenter().onConfirmClicked()));
        confirmEnterAnimation = AnimationUtils.loadAnimation(this, AnimRes.general_confirm_button_enter_animation);
        confirmExitAnimation = AnimationUtils.loadAnimation(this, AnimRes.general_confirm_button_exit_animation);
        // The hint animations stay local because only the address view uses them, through
        // setHintAnimations below.
        Animation hintsEnterAnimation = AnimationUtils.loadAnimation(this, AnimRes.dropoff_address_hints_enter_animation);
        Animation hintsExitAnimation = AnimationUtils.loadAnimation(this, AnimRes.dropoff_address_hints_exit_animation);
        addressView = findViewById(ResId.edit_address_root);
        // Binds the editor to this activity and to the presenter, so editor events reach the same
        // presenter as the confirm button.
        addressView.bind(this, getPresenter());
        // The lambda reads the field on each call instead of copying it, so the editor always sees
        // the current resumed state.
        addressView.setResumedProvider(() -> resumed);
        addressView.setHintAnimations(hintsEnterAnimation, hintsExitAnimation);
        addressView.setHintItemLayout(LayoutRes.dropoff_edit_address_hint_item);
        // At creation this registers a listener only if the layout did not start the button as
        // GONE and skipLayout is false.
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
    public EditAddressView getAddressView() {
        return addressView;
    }

    @Override
    public void setMapData(MapData<MapItem> mapData) {
        mapFragment.setMapData(mapData);
    }

    @Override
    public void setConfirmVisible(boolean visible) {
        // Hiding uses INVISIBLE, not GONE. The button keeps its layout space, and the GONE check
        // in scheduleConfirmAnimation never blocks a button that was hidden here.
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        // Animation runs only while resumed. A call made after onPause sets the visibility
        // directly with no animation.
        if (resumed) {
            AnimationHelper.setVisibilityAnimated(confirmButton, visibility, confirmEnterAnimation, confirmExitAnimation, null);
        } else {
            confirmButton.setVisibility(visibility);
        }
        // Each call with true adds another pre-draw listener, unless skipLayout is set.
        if (visible) {
            scheduleConfirmAnimation();
        }
    }

    @Override
    public void setCloseIcon(boolean visible) {
        // With false nothing changes, so an icon set earlier stays in place.
        if (visible) {
            ((Toolbar) findViewById(ResId.toolbar)).setNavigationIcon(DrawableRes.ic_header_close_a);
        }
    }

    private void scheduleConfirmAnimation() {
        if (skipLayout) {
            return;
        }
        if (confirmButton.getVisibility() != View.GONE) {
            confirmButton.getViewTreeObserver().addOnPreDrawListener(new ConfirmPreDrawListener(this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button goes to the same handleBack as the system back key, so both leave the
        // screen the same way.
        if (item.getItemId() == android.R.id.home) {
            addressView.handleBack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called here, so the editor alone decides what back does.
        addressView.handleBack();
    }

    public static TaxiMapFragment getMapFragment(PassengerDropoffAddressActivity activity) {
        return activity.mapFragment;
    }

    /**
     * Returns the assigned value, which is always the argument.
     */
    public static boolean setSkipLayout(PassengerDropoffAddressActivity activity, boolean skipLayout) {
        return activity.skipLayout = skipLayout;
    }

    public static ViewGroup getPinContainer(PassengerDropoffAddressActivity activity) {
        return activity.pinContainer;
    }

    public static Button getConfirmButton(PassengerDropoffAddressActivity activity) {
        return activity.confirmButton;
    }
}
