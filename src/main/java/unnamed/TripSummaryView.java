/*
 * Everything the trip summary presenter touches: text widgets for the totals and breakdown,
 * container widgets for waypoints, driver and vehicle class, sections toggled by the summary
 * helper, the observable rating bar and clickable buttons. It also provides createPresenter, which
 * TripSummaryProcessor.start calls.
 */
package unnamed;

public interface TripSummaryView {

    TextWidget getTotalInfo();
    SummaryPresenter getSummaryPresenter();
    SectionWidget getGeneralSummary();
    TextWidget getDurationAndDistance();
    TextWidget getGeneralDiscount();
    SectionWidget getDetailedSummary();
    ContainerWidget getPickupWaypoint();
    ContainerWidget getDropoffWaypoint();
    ContainerWidget getDriverInfo();
    ContainerWidget getVehicleClassWidget();
    TextWidget getDistanceWidget();
    TextWidget getDurationWidget();
    TextWidget getTripCostWidget();
    TextWidget getExtraCostWidget();
    TextWidget getDiscountWidget();
    TextWidget getTipsWidget();
    ClickableWidget getPaymentText();
    PaymentWidget getPayment();
    SectionWidget getPaymentProgress();
    PaymentWidget getToolbarTitle();
    ObservableValue<Float> getRatingBar();
    ClickableWidget getRateButton();
    ClickableWidget getPayWithCardButton();
    TextWidget getPayDirectlyToDriver();
    Presenter createPresenter();

}
