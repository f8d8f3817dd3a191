/*
 * Shows a booked future order: date and time, company, payment, pickup and dropoff waypoints,
 * driver, cost, vehicle class and discount. The presenter fills the screen through the setters.
 * The getters hand back widgets as WaypointView or SectionsView, so the presenter can fill them
 * itself. Taps on the company name and the cancel button, plus both back paths, go only to the
 * presenter. setPayment and setCompanyName hide their whole block when given null text.
 */
package com.lanviren.taxi.passenger.presentation;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.lanviren.taxi.android.presentation.widget.ProgressButton;
import com.lanviren.taxi.passenger.presentation.widget.TwoSectionsWidgetOBSOLETE;
import com.lanviren.taxi.passenger.presentation.widget.WaypointWidget;

import unnamed.ActivityUtils;
import unnamed.DimenRes;
import unnamed.DrawableRes;
import unnamed.KeyboardUtils;
import unnamed.LayoutRes;
import unnamed.PassengerFutureOrderPresenter;
import unnamed.PassengerFutureOrderView;
import unnamed.ResId;
import unnamed.SectionsView;
import unnamed.StringRes;
import unnamed.StringUtils;
import unnamed.StyleRes;
import unnamed.TextViewHolder;
import unnamed.WaypointView;
import unnamed.WidgetFactory;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class PassengerFutureOrderActivity extends PassengerBaseOrderActivity<PassengerFutureOrderPresenter> implements PassengerFutureOrderView {

    private TextView dateView;
    private TextView timeView;
    private View companyBlock;
    private TextView companyNameView;
    private View paymentBlock;
    private TextView paymentView;
    private WaypointWidget pickupWaypoint;
    private WaypointWidget dropoffWaypoint;
    private TwoSectionsWidgetOBSOLETE driverInfo;
    private ProgressButton cancelBookingButton;
    private TextViewHolder<TextView> discountWidget;
    private TwoSectionsWidgetOBSOLETE costWidget;
    private TwoSectionsWidgetOBSOLETE vehicleClassWidget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setContentLayout(this, LayoutRes.future_order);
        ActivityUtils.setupToolbar(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        dateView = findViewById(ResId.future_order_date);
        timeView = findViewById(ResId.future_order_time);
        companyBlock = findViewById(ResId.future_order_company_block);
        companyNameView = findViewById(ResId.future_order_company_name);
        // Setting a listener makes the view clickable. setCompanyName then turns it on or off, so
        // taps count only while the company is marked clickable.
        companyNameView.setOnClickListener(v -> getPresenter().onCompanyClicked());
        paymentBlock = findViewById(ResId.future_order_payment_block);
        paymentView = findViewById(ResId.future_order_payment);
        pickupWaypoint = findViewById(ResId.future_order_pickup_waypoint);
        dropoffWaypoint = findViewById(ResId.future_order_dropoff_waypoint);
        driverInfo = findViewById(ResId.future_order_driver_info);
        cancelBookingButton = findViewById(ResId.future_order_cancel_booking_button);
        // The presenter handles cancelling and reports progress back through
        // setCancelBookingLoading.
        cancelBookingButton.setOnClickListener(v -> getPresenter().onCancelBookingClicked());
        // This widget is built by the factory with its label string rather than looked up
        // with findViewById.
        discountWidget = WidgetFactory.createTextWidget(this, ResId.future_order_discount_widget, StringRes.General_Discount);
        costWidget = findViewById(ResId.future_order_cost);
        vehicleClassWidget = findViewById(ResId.future_order_vehicle_class);
    }

    @Override
    public WaypointView getPickupWaypoint() {
        return pickupWaypoint;
    }

    @Override
    public WaypointView getDropoffWaypoint() {
        return dropoffWaypoint;
    }

    @Override
    public SectionsView getDriverInfo() {
        // The TwoSectionsWidgetOBSOLETE fields are returned as SectionsView, so the presenter
        // never uses the concrete widget type.
        return driverInfo;
    }

    @Override
    public SectionsView getCostWidget() {
        return costWidget;
    }

    @Override
    public SectionsView getVehicleClassWidget() {
        return vehicleClassWidget;
    }

    @Override
    public void setDateTime(String dateText, String timeText) {
        dateView.setText(dateText);
        timeView.setText(timeText);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public void setPayment(String paymentText, boolean card) {
        paymentView.setText(paymentText);
        // The arguments are left, top, right, bottom. 0 means no drawable, so card false clears
        // the start icon.
        paymentView.setCompoundDrawablesWithIntrinsicBounds(card ? DrawableRes.ic_payment_card_placeholder_a : 0, 0, 0, 0);
        // Only null hides the block. An empty string leaves it visible with empty text.
        paymentBlock.setVisibility(paymentText == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setCancelBookingLoading(boolean loading) {
        cancelBookingButton.setProgress(loading);
    }

    @Override
    public void showMessage(String message) {
        ActivityUtils.showMessage(this, message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up and system back both go to onBackClicked, so the presenter owns navigation away
            // from this screen.
            getPresenter().onBackClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        getPresenter().onBackClicked();
    }

    @Override
    public void setCompanyName(String companyName, boolean clickable) {
        companyNameView.setText(companyName);
        companyNameView.setClickable(clickable);
        companyNameView.setCompoundDrawablesWithIntrinsicBounds(clickable ? DrawableRes.ic_company_phone_a : 0, 0, 0, 0);
        // The padding is the gap between text and icon, so it drops to 0 when there is no icon.
        companyNameView.setCompoundDrawablePadding(clickable ? getResources().getDimensionPixelSize(DimenRes.inline_drawable_padding) : 0);
        KeyboardUtils.setTextStyle(this, companyNameView, clickable ? StyleRes.style_text_highlight : StyleRes.style_text_small);
        // As with payment, only a null name hides the company block.
        companyBlock.setVisibility(companyName == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setDiscount(String discount) {
        // Visibility follows StringUtils.isNotEmpty, unlike the null checks in the other setters.
        discountWidget.setText(discount);
        discountWidget.setVisible(StringUtils.isNotEmpty(discount));
    }

}
