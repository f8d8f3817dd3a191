/*
 * Horizontal row of two text views whose texts are set together.
 */
package com.lanviren.taxi.passenger.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ContainerWidget;

public class TwoSectionContainerWidget extends LinearLayout implements ContainerWidget {

    public TwoSectionContainerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Width 0 with weight 1 makes the first view fill whatever the second, wrap-content view
        // leaves.
        addView(new TextView(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(new TextView(context));
    }

    /**
     * Children are addressed by index 0 and 1, so no view may be inserted ahead of them.
     */
    @Override
    public void setTexts(String first, String second) {
        ((TextView) getChildAt(0)).setText(first);
        ((TextView) getChildAt(1)).setText(second);
    }

}
