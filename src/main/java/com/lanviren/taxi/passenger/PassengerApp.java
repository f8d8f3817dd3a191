/*
 * Application that builds the single passenger AppModel in onCreate, from a fresh state and
 * server, before any activity is created. It then hands that model to screens through Provider.
 */
package com.lanviren.taxi.passenger;

import android.app.Application;

import com.lanviren.taxi.android.presentation.AppModel;

import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;

import stubs.PassengerServer;

public class PassengerApp extends Application implements AppModel.Provider {

    private PassengerAppModel appModel;

    @Override
    public void onCreate() {
        super.onCreate();
        appModel = new PassengerAppModel(new PassengerAppState(), new PassengerServer());
    }

    @Override
    public PassengerAppModel getAppModel() {
        return appModel;
    }

}
