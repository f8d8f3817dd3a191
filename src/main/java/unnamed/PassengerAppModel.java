/*
 * Creates the presenter for each passenger screen. It matches the given view object against the
 * screen interfaces and connects the matching presenter to the shared PassengerAppState and to the
 * PassengerServer held here. Screens that show a single order also get the order id, which is read
 * from the Intent that launched the activity.
 */
package unnamed;

import android.app.Activity;

import com.lanviren.taxi.android.presentation.AppModel;

import stubs.PassengerServer;

public class PassengerAppModel extends AppModel<PassengerAppState> {

    /**
     * Intent extra key that orderId reads. Anything launching the future-order or trip-summary
     * screen must store the order id under this key.
     */
    public static final String EXTRA_ORDER_ID = "order_id";

    private final PassengerServer server;

    public PassengerAppModel(PassengerAppState state, PassengerServer server) {
        super(state);
        this.server = server;
    }

    public PassengerServer getServer() {
        return server;
    }

    @Override
    public Presenter createProcessor(Object view) {
        if (view instanceof PassengerNotesView) return new PassengerNotesPresenter(state, (PassengerNotesView) view);
        if (view instanceof VehicleClassView) return new VehicleClassPresenter(state, server, (VehicleClassView) view);
        if (view instanceof FaresView) return new FaresPresenter(server, (FaresView) view);
        if (view instanceof PassengerOrderListView) return new PassengerOrderListPresenter(server, (PassengerOrderListView) view);
        if (view instanceof UserInfoView) return new UserInfoPresenter(server, (UserInfoView) view);
        if (view instanceof PassengerFutureOrderView) return new PassengerFutureOrderPresenter(server, (PassengerFutureOrderView) view, orderId(view));
        if (view instanceof TripSummaryView) return new TripSummaryProcessor(server, (TripSummaryView) view, orderId(view));
        if (view instanceof PassengerDropoffAddressView) return new PassengerDropoffAddressPresenter(state, server, (PassengerDropoffAddressView) view);
        if (view instanceof PassengerPickupLocationView) return new PassengerPickupLocationPresenter(state, server, (PassengerPickupLocationView) view);
        return null;
    }

    /**
     * The view must be an Activity. If the extra is missing the result is -1, and that value is
     * passed to the server as the order id.
     */
    private static int orderId(Object view) {
        return ((Activity) view).getIntent().getIntExtra(EXTRA_ORDER_ID, -1);
    }

}
