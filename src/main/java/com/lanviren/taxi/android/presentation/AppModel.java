package com.lanviren.taxi.android.presentation;

import unnamed.Presenter;

public abstract class AppModel<S> {

    protected final S state;

    protected AppModel(S state) {
        this.state = state;
    }

    public S getState() {
        return state;
    }

    // null when no processor serves the view
    public abstract Presenter createProcessor(Object view);

    // The Application's, so activities reach the model without knowing the app.
    public interface Provider {
        AppModel<?> getAppModel();
    }

}
