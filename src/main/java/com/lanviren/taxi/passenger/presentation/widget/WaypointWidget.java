package com.lanviren.taxi.passenger.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.WaypointView;

public class WaypointWidget extends TextView implements WaypointView {

    public WaypointWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAddress(String address) {
        setText(address);
    }

}
