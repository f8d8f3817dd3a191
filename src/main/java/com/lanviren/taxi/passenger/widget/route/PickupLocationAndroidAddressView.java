/*
 * Pickup address shown as a plain TextView; setAddress just replaces its text.
 */
package com.lanviren.taxi.passenger.widget.route;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.PickupAddressView;

public class PickupLocationAndroidAddressView extends TextView implements PickupAddressView {

    public PickupLocationAndroidAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAddress(String address) {
        setText(address);
    }

}
