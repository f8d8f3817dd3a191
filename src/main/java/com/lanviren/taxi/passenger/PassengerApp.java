package com.lanviren.taxi.passenger;

import android.app.Application;

import com.lanviren.taxi.android.presentation.AppModel;

import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;

/**
 * The app's start: creates the one model that every screen gets its processor from.
 */
public class PassengerApp extends Application implements AppModel.Provider {

    private PassengerAppModel appModel;

    @Override
    public void onCreate() {
        super.onCreate();
        appModel = new PassengerAppModel(new PassengerAppState());
    }

    @Override
    public PassengerAppModel getAppModel() {
        return appModel;
    }

}
