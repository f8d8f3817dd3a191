/*
 * Loads vehicle classes from the server and exposes them to the adapter. A tap stores the chosen
 * class's name in the shared state and closes the screen. The fares screen can also be opened from
 * here.
 */
package unnamed;

import android.content.Intent;

import com.lanviren.taxi.passenger.presentation.vehicle.PassengerFaresActivity;

import java.util.ArrayList;
import java.util.List;

import stubs.PassengerServer;

public class VehicleClassPresenter implements Presenter {

    private final PassengerAppState state;
    private final PassengerServer server;
    private final VehicleClassView view;
    /**
     * Empty until start replaces it, so an adapter reading earlier sees no rows.
     */
    private List<Fare> vehicleClasses = new ArrayList<>();

    public VehicleClassPresenter(PassengerAppState state, PassengerServer server, VehicleClassView view) {
        this.state = state;
        this.server = server;
        this.view = view;
    }

    @Override
    public void start() {
        vehicleClasses = server.getVehicleClasses();
        // The adapter reads this list by reference, so the view must refresh after start replaces
        // it.
        view.refreshVehicleClasses();
    }

    public List<Fare> getVehicleClasses() {
        return vehicleClasses;
    }

    public boolean isSelected(Fare vehicleClass) {
        // Compares by name. While state.vehicleClass is null, equals returns false and no row is
        // selected.
        return vehicleClass.name.equals(state.vehicleClass);
    }

    public void onVehicleClassClicked(int position) {
        // Only the name is stored, not the Fare itself.
        state.vehicleClass = vehicleClasses.get(position).name;
        view.finish();
    }

    public void onFaresClicked() {
        view.startActivity(new Intent(view.getApplicationContext(), PassengerFaresActivity.class));
    }

    public void onBackClicked() {
        view.finish();
    }

}
