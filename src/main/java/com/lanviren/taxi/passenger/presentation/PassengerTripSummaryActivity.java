/*
 * Shows the passenger's finished-trip summary. onCreate inflates the trip_summary layout, sets up
 * the toolbar with navigation turned off, and wraps each view in a widget holder kept in a field.
 * The getters implement TripSummaryView, so the presenter built in createPresenter can reach and
 * drive those widgets. Every getter returns null until onCreate has run. A started flag records
 * whether the activity is between onStart and onStop, and the back key is swallowed so the screen
 * cannot be left that way.
 */
package com.lanviren.taxi.passenger.presentation;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanviren.taxi.android.presentation.ProcessorActivity;
import com.lanviren.taxi.passenger.presentation.widget.TwoSectionContainerWidget;

import unnamed.ActivityUtils;
import unnamed.ClickListener;
import unnamed.ClickableWidget;
import unnamed.ContainerWidget;
import unnamed.DetailedSummaryWidget;
import unnamed.GeneralSummaryWidget;
import unnamed.LabeledView;
import unnamed.LayoutHolder;
import unnamed.LayoutRes;
import unnamed.ObservableValue;
import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;
import unnamed.PaymentWidget;
import unnamed.PaymentWidgetImpl;
import unnamed.Presenter;
import unnamed.RatingBarWidget;
import unnamed.RateButtonWidget;
import unnamed.ResId;
import unnamed.SectionWidget;
import unnamed.StringRes;
import unnamed.SummaryPresenter;
import unnamed.TextViewHolder;
import unnamed.TextWidget;
import unnamed.ToolbarTitleWidget;
import unnamed.TripSummaryContract;
import unnamed.TripSummaryHelper;
import unnamed.TripSummaryPresenterImpl;
import unnamed.TripSummaryView;
import unnamed.ViewHolder;
import unnamed.WidgetFactory;

public class PassengerTripSummaryActivity extends ProcessorActivity<PassengerAppModel, PassengerAppState, TripSummaryContract> implements TripSummaryView {

    private boolean started;
    /**
     * Static accessor for the private started flag. It is true only between onStart and onStop,
     * and false before the first start.
     */
    public static boolean isStarted(PassengerTripSummaryActivity activity) {
        return activity.started;
    }

    private TextViewHolder totalInfoCost;

    /**
     * Held as a TripSummaryHelper but exposed as a SummaryPresenter. It also receives clicks on
     * the total-info row wired in onCreate.
     */
    private TripSummaryHelper summaryPresenter;

    private LayoutHolder generalSummary;
    private TextViewHolder durationAndDistance;
    private TextViewHolder generalDiscount;

    private LayoutHolder detailedSummary;
    private TwoSectionContainerWidget pickupWaypoint;
    private TwoSectionContainerWidget dropoffWaypoint;
    private TwoSectionContainerWidget driverInfo;
    private TwoSectionContainerWidget vehicleClassWidget;
    private TextViewHolder<TextView> distanceWidget;
    private TextViewHolder<TextView> durationWidget;
    private TextViewHolder<TextView> tripCostWidget;
    private TextViewHolder<TextView> extraCostWidget;
    private TextViewHolder<TextView> discountWidget;
    private TextViewHolder<TextView> tipsWidget;

    private LabeledView<TextView> paymentWidget;
    private ViewHolder<View> paymentText;
    private LayoutHolder paymentProgress;

    private LabeledView<TextView> toolbarTitle;

    private ObservableValue<Float> ratingBar;
    private ViewHolder<Button> rateButton;
    private ViewHolder<Button> payWithCardButton;
    private TextViewHolder<TextView> payDirectlyToDriverText;



    @Override
    public TextWidget getTotalInfo() {
        return totalInfoCost;
    }

    @Override
    public SummaryPresenter getSummaryPresenter() {
        return summaryPresenter;
    }



    @Override
    public SectionWidget getGeneralSummary() {
        return generalSummary;
    }

    @Override
    public TextWidget getDurationAndDistance() {
        return durationAndDistance;
    }

    @Override
    public TextWidget getGeneralDiscount() {
        return generalDiscount;
    }



    @Override
    public SectionWidget getDetailedSummary() {
        return detailedSummary;
    }

    @Override
    public ContainerWidget getPickupWaypoint() {
        return pickupWaypoint;
    }

    @Override
    public ContainerWidget getDropoffWaypoint() {
        return dropoffWaypoint;
    }

    @Override
    public ContainerWidget getDriverInfo() {
        return driverInfo;
    }

    @Override
    public ContainerWidget getVehicleClassWidget() {
        return vehicleClassWidget;
    }

    @Override
    public TextWidget getDistanceWidget() {
        return distanceWidget;
    }

    @Override
    public TextWidget getDurationWidget() {
        return durationWidget;
    }

    @Override
    public TextWidget getTripCostWidget() {
        return tripCostWidget;
    }

    @Override
    public TextWidget getExtraCostWidget() {
        return extraCostWidget;
    }

    @Override
    public TextWidget getDiscountWidget() {
        return discountWidget;
    }

    @Override
    public TextWidget getTipsWidget() {
        return tipsWidget;
    }



    @Override
    public ClickableWidget getPaymentText() {
        return paymentText;
    }

    @Override
    public PaymentWidget getPayment() {
        return paymentWidget;
    }

    @Override
    public SectionWidget getPaymentProgress() {
        return paymentProgress;
    }



    @Override
    public PaymentWidget getToolbarTitle() {
        return toolbarTitle;
    }



    @Override
    public ObservableValue<Float> getRatingBar() {
        return ratingBar;
    }

    @Override
    public ClickableWidget getRateButton() {
        return rateButton;
    }



    @Override
    public ClickableWidget getPayWithCardButton() {
        return payWithCardButton;
    }

    @Override
    public TextWidget getPayDirectlyToDriver() {
        return payDirectlyToDriverText;
    }



    @Override
    public Presenter createPresenter() {
        // Passes this activity in two argument positions together with the processor. The
        // presenter then works with the screen only through the getters above.
        return new TripSummaryPresenterImpl(this, this, getProcessor());
    }



    @Override
    protected void onStart() {
        super.onStart();
        // Set after super.onStart, so isStarted reports true only once the base class has finished
        // starting.
        this.started = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared after super.onStop, so the flag is false from then until the next onStart.
        this.started = false;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any holder below is built, because each holder looks up
        // its view id in this layout.
        ActivityUtils.setContentLayout(this, LayoutRes.trip_summary);
        ActivityUtils.initToolbar(this);
        // Navigation is disabled, which matches onBackPressed ignoring the back key. Leaving this
        // screen has to go through the presenter.
        ActivityUtils.setNavigationEnabled(this, false);

        this.totalInfoCost = new TextViewHolder<>(this, ResId.trip_summary_total_info_cost);

        // Created before the click listener below. The lambda reads this field when the click
        // happens, not when the listener is set.
        summaryPresenter = new TripSummaryHelper(this);

        this.generalSummary = new GeneralSummaryWidget(this, this, ResId.trip_summary_general_summary_container);
        this.durationAndDistance = new TextViewHolder<>(this, ResId.trip_summary_general_summary_duration_and_distance);
        this.generalDiscount = new TextViewHolder<>(this, ResId.trip_summary_general_summary_discount);

        LinearLayout tripSummaryTotalInfo = findViewById(ResId.trip_summary_total_info);
        // Taps anywhere on the total-info row are forwarded to the helper's onTotalInfoClick.
        tripSummaryTotalInfo.setOnClickListener(new ClickListener(v -> summaryPresenter.onTotalInfoClick()));

        // The next four views are looked up inside this container, so their ids must be its
        // descendants.
        View detailedSummary = findViewById(ResId.trip_summary_detailed_summary_container);
        this.detailedSummary = new DetailedSummaryWidget(this, detailedSummary);
        // findViewById's result is cast on assignment. The layout must therefore declare these ids
        // as TwoSectionContainerWidget views, or a ClassCastException is thrown here.
        this.pickupWaypoint = detailedSummary.findViewById(ResId.trip_summary_pickup_waypoint);
        this.dropoffWaypoint = detailedSummary.findViewById(ResId.trip_summary_dropoff_waypoint);
        this.driverInfo = detailedSummary.findViewById(ResId.trip_summary_driver_info_widget);
        this.vehicleClassWidget = detailedSummary.findViewById(ResId.trip_summary_vehicle_class_widget);

        // Each labeled row pairs a view id with a label string. Distance, duration, cost, extra
        // cost, discount and tips are built the same way.
        this.distanceWidget = WidgetFactory.createLabeledText(this, ResId.trip_summary_distance_widget, StringRes.TripSummary_Distance);
        this.durationWidget = WidgetFactory.createLabeledText(this, ResId.trip_summary_duration_widget, StringRes.TripSummary_Duration);
        this.tripCostWidget = WidgetFactory.createLabeledText(this, ResId.trip_summary_trip_cost_widget, StringRes.General_TripCost);
        this.extraCostWidget = WidgetFactory.createLabeledText(this, ResId.trip_summary_extra_cost_widget, StringRes.General_ExtraCost);
        this.discountWidget = WidgetFactory.createLabeledText(this, ResId.trip_summary_discount_widget, StringRes.General_Discount);
        this.tipsWidget = WidgetFactory.createLabeledText(this, ResId.trip_summary_tips_widget, StringRes.General_Tips);

        this.paymentWidget = new PaymentWidgetImpl(this, this, ResId.trip_summary_payment);
        this.paymentProgress = new LayoutHolder(this, ResId.trip_summary_payment_progress);

        // The title view is looked up inside the toolbar view, so toolbar_title must be a
        // descendant of the toolbar.
        TextView toolbarTitle = findViewById(ResId.toolbar).findViewById(ResId.toolbar_title);
        this.toolbarTitle = new ToolbarTitleWidget(this, this, toolbarTitle);

        this.paymentText = new ViewHolder<>(this, ResId.trip_summary_payment_text);
        this.payWithCardButton = new ViewHolder<>(this, ResId.trip_summary_pay_with_card);
        this.payDirectlyToDriverText = new TextViewHolder<>(this, ResId.trip_summary_pay_directly_to_driver);
        this.rateButton = new RateButtonWidget(this, this, ResId.trip_summary_button_rate);

        // The rating widget is given three ids: the rating container, the bar itself, and the
        // bottom spacing view.
        this.ratingBar = new RatingBarWidget(
                this,
                ResId.trip_summary_rating_container,
                ResId.trip_summary_rating_bar,
                ResId.trip_summary_bottom_separate_space
        );
    }



    /**
     * Left empty on purpose, so the back key does nothing and the summary cannot be dismissed with
     * it.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

}
