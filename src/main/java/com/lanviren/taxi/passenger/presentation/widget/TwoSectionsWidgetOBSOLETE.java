/*
 * Reuses the two-section row unchanged under the SectionsView interface, with no behaviour of its
 * own.
 */
package com.lanviren.taxi.passenger.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.SectionsView;

public class TwoSectionsWidgetOBSOLETE extends TwoSectionContainerWidget implements SectionsView {

    public TwoSectionsWidgetOBSOLETE(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
