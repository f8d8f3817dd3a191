/*
 * Runs the screen where the passenger edits order notes and, when shown, a premise field. Watchers
 * on both fields get this activity, so edits made by typing and text set through setPremise or
 * setNotes both reach them. The toolbar's close icon, the system back key and the OK menu item
 * each map to one presenter callback. The presenter controls what is filled in and whether the
 * premise container shows.
 */
package com.lanviren.taxi.passenger.presentation;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanviren.taxi.android.presentation.ProcessorActivity;

import unnamed.ActivityUtils;
import unnamed.DrawableRes;
import unnamed.KeyboardUtils;
import unnamed.LayoutRes;
import unnamed.MenuRes;
import unnamed.NotesWatcher;
import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;
import unnamed.PassengerNotesPresenter;
import unnamed.PassengerNotesView;
import unnamed.PremiseWatcher;
import unnamed.ResId;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
public class PassengerNotesActivity extends ProcessorActivity<PassengerAppModel, PassengerAppState, PassengerNotesPresenter> implements PassengerNotesView {

    /**
     * Hidden with GONE, so the notes field moves up when there is no premise.
     */
    private View premiseContainer;
    private EditText premiseEdit;
    private EditText notesEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setContentLayout(this, LayoutRes.notes);
        ActivityUtils.setupToolbar(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Toolbar toolbar = findViewById(ResId.toolbar);
        // The close icon replaces the default Up arrow on this screen.
        toolbar.setNavigationIcon(DrawableRes.ic_header_close_a);
        premiseContainer = findViewById(ResId.notes_premise_container);
        premiseEdit = findViewById(ResId.notes_premise);
        premiseEdit.addTextChangedListener(new PremiseWatcher(this));
        TextView premiseLabel = findViewById(ResId.notes_premise_label);
        // Tapping the label moves focus to the premise field. Returning false leaves the touch
        // unconsumed, so the label's normal handling still runs.
        premiseLabel.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                premiseEdit.requestFocus();
            }
            return false;
        });
        notesEdit = findViewById(ResId.notes_notes);
        notesEdit.addTextChangedListener(new NotesWatcher(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, including a return from the background, so focus moves back to
        // the notes field each time.
        notesEdit.requestFocus();
    }

    @Override
    public void setPremise(String premise) {
        // setText also fires the PremiseWatcher added in onCreate.
        premiseEdit.setText(premise);
        // Puts the cursor after the existing text so typing continues at the end.
        KeyboardUtils.moveCursorToEnd(premiseEdit);
    }

    @Override
    public void setPremiseVisible(boolean visible) {
        premiseContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNotes(String notes) {
        notesEdit.setText(notes);
        KeyboardUtils.moveCursorToEnd(notesEdit);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu, which supplies the OK item handled below.
        getMenuInflater().inflate(MenuRes.notes_toolbar_buttons, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            getPresenter().onBackClicked();
            return true;
        } else if (itemId == ResId.notes_button_ok) {
            getPresenter().onOkClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        getPresenter().onBackClicked();
    }

}
