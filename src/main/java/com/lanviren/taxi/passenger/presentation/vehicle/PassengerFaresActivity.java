/*
 * Shows the list of fares. onCreate sets the layout, adds a toolbar with a close icon, and
 * attaches a linear RecyclerView. The presenter pushes changes through addFare, removeFare and
 * setFares, all of which go to the adapter. The adapter is attached in onStart. Both the toolbar's
 * home button and the back key route to the processor's onCloseClicked.
 */
package com.lanviren.taxi.passenger.presentation.vehicle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.lanviren.taxi.android.presentation.ProcessorActivity;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.DrawableRes;
import unnamed.Fare;
import unnamed.FareItem;
import unnamed.FaresAdapter;
import unnamed.FaresPresenter;
import unnamed.FaresView;
import unnamed.LayoutRes;
import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;
import unnamed.ResId;

public class PassengerFaresActivity extends ProcessorActivity<PassengerAppModel, PassengerAppState, FaresPresenter>
        implements FaresView {

    private RecyclerView faresRecycler;
    private FaresAdapter faresAdapter;



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's navigation button, whose icon onCreate replaces with
        // a close icon.
        if (item.getItemId() == android.R.id.home) {
            getProcessor().onCloseClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onBackPressed() {
        // Until isReady is true, back presses are dropped, and the base activity's back handling
        // is never called.
        if (isReady()) {
            getProcessor().onCloseClicked();
        }
    }



    @Override
    public void addFare(FareItem fareItem) {
        faresAdapter.addFare(fareItem);
    }

    @Override
    public void removeFare(FareItem fareItem) {
        faresAdapter.removeFare(fareItem);
    }

    @Override
    public void setFares(List<Fare> fares) {
        faresAdapter.setFares(fares);
    }



    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // If the base class is already finishing, the rest of the setup is skipped.
        if (isFinishing()) return;

        ActivityUtils.setScreenLayout(this, LayoutRes.fares);

        ActivityUtils.initToolbar(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Toolbar toolbar = findViewById(ResId.toolbar);
        toolbar.setNavigationIcon(DrawableRes.ic_header_close_a);

        faresRecycler = findViewById(ResId.fares_recycler);
        faresRecycler.setLayoutManager(new LinearLayoutManager(this));

        faresAdapter = new FaresAdapter(this, null);

    }



    @Override
    protected void onStart() {
        super.onStart();
        // The adapter is attached on every start, not in onCreate, so add, remove and set calls
        // made before this only change adapter data.
        faresRecycler.setAdapter(faresAdapter);
    }

}
