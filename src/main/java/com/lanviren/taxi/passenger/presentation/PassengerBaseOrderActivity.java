/*
 * Fixes the model and state types of ProcessorActivity to the passenger ones, leaving only the
 * presenter type open to subclasses.
 */
package com.lanviren.taxi.passenger.presentation;

import com.lanviren.taxi.android.presentation.ProcessorActivity;

import unnamed.PassengerAppModel;
import unnamed.PassengerAppState;
import unnamed.Presenter;

public abstract class PassengerBaseOrderActivity<P extends Presenter> extends ProcessorActivity<PassengerAppModel, PassengerAppState, P> {
}
