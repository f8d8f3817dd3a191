/*
 * Waypoint address shown as plain text. It takes setAddress from the pickup address view and
 * offers it as a WaypointView.
 */
package com.lanviren.taxi.passenger.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lanviren.taxi.passenger.widget.route.PickupLocationAndroidAddressView;

import unnamed.WaypointView;

public class WaypointWidget extends PickupLocationAndroidAddressView implements WaypointView {

    public WaypointWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
