package com.lanviren.taxi.android.presentation;

import unnamed.Presenter;

/**
 * Holds the app's state and creates the processor that serves each screen.
 */
public abstract class AppModel<S> {

    protected final S state;

    protected AppModel(S state) {
        this.state = state;
    }

    public S getState() {
        return state;
    }

    /**
     * The processor for the given view, or null when no processor serves it.
     */
    public abstract Presenter createProcessor(Object view);

    /**
     * Implemented by the Application, so activities reach the model without knowing the app.
     */
    public interface Provider {
        AppModel<?> getAppModel();
    }

}
