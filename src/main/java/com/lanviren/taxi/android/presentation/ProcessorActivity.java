/*
 * Base activity that asks the application's AppModel for a presenter in onCreate and closes itself
 * if none comes back. It starts that presenter once, on the first onStart only.
 */
package com.lanviren.taxi.android.presentation;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import unnamed.Presenter;
import unnamed.StatusBarListener;

public abstract class ProcessorActivity<M extends AppModel<S>, S, P extends Presenter> extends AppCompatActivity {

    private P processor;
    /**
     * Stays true after the first start, so later onStart calls when the screen returns do not
     * start the presenter again.
     */
    private boolean ready;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Application must implement AppModel.Provider and the model must return a P.
        // Otherwise a ClassCastException arises here or where P is used.
        processor = (P) ((AppModel.Provider) getApplication()).getAppModel().createProcessor(this);
        if (processor == null) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!ready && processor != null) {
            processor.start();
            ready = true;
        }
    }

    public boolean isReady() {
        return ready;
    }

    public P getProcessor() {
        return processor;
    }

    public P getPresenter() {
        return processor;
    }

    public P getController() {
        return processor;
    }

    public void setStatusBarListener(StatusBarListener listener) {
        getWindow().getDecorView().setOnApplyWindowInsetsListener(listener);
    }

}
