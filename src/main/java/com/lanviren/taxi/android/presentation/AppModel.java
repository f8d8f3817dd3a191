/*
 * Holds one state object of type S that screens share, and builds a presenter for each screen
 * view; the Application hands it out through Provider.
 */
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

    public abstract Presenter createProcessor(Object view);

    public interface Provider {
        AppModel<?> getAppModel();
    }

}
