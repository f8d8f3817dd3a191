/*
 * Lets the passenger pick a vehicle class. onCreate sets the layout and toolbar, shows a
 * right-hand Fares button, and fills a divider-less list from a VehicleClassAdapter. Row taps, the
 * Fares button, the home button and the back key all go to the processor. The list re-reads its
 * data when the presenter calls refreshVehicleClasses and on every start.
 */
package com.lanviren.taxi.passenger.presentation.vehicle;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanviren.taxi.android.presentation.ProcessorActivity;

import unnamed.ActivityUtils;
import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;
import unnamed.ResId;
import unnamed.StringRes;
import unnamed.LayoutRes;
import unnamed.VehicleClassAdapter;
import unnamed.VehicleClassPresenter;
import unnamed.VehicleClassView;

public class PassengerSelectServiceClassActivity extends ProcessorActivity<PassengerAppModel, PassengerAppState, VehicleClassPresenter>
        implements VehicleClassView {

    private VehicleClassAdapter vehicleClassAdapter;



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home button and the back key both lead to onBackClicked.
            getProcessor().onBackClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void refreshVehicleClasses() {
        vehicleClassAdapter.notifyDataSetChanged();
    }



    @Override
    public void onBackPressed() {
        // Back presses are ignored until isReady, and the base handling is never called.
        if (isReady()) {
            getProcessor().onBackClicked();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        if (isFinishing()) return;

        ActivityUtils.setScreenLayout(this, LayoutRes.select_vehicle_class);

        ActivityUtils.initToolbar(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The hidden right-hand toolbar button is made visible and reused as the entry point to
        // the fares screen.
        TextView next = findViewById(ResId.toolbar).findViewById(ResId.toolbar_button_right);
        next.setVisibility(View.VISIBLE);
        next.setText(StringRes.SelectVehicleClass_Fares);
        next.setOnClickListener(view -> getProcessor().onFaresClicked());

        ListView listView = findViewById(ResId.select_vehicle_class_list);
        // Setting both the divider and its height removes the separators between rows.
        listView.setDivider(null);
        listView.setDividerHeight(0);

        vehicleClassAdapter = new VehicleClassAdapter(this, null);
        listView.setAdapter(vehicleClassAdapter);
        // Only the tapped row's position is passed, so the processor must map it to a vehicle
        // class.
        listView.setOnItemClickListener((parent, view, position, id) -> getProcessor().onVehicleClassClicked(position));

    }



    @Override
    protected void onStart() {
        super.onStart();
        // Notifying on each start refreshes the rows with any data that changed while the screen
        // was stopped.
        vehicleClassAdapter.notifyDataSetChanged();
    }

}
