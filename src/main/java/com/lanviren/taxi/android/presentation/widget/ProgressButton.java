/*
 * Button that shows an in-progress label and disables itself while work runs, then restores its
 * original label.
 */
package com.lanviren.taxi.android.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.StringRes;

public class ProgressButton extends Button {

    /**
     * Captured once in the constructor, so any text set later is replaced by this one when
     * progress ends.
     */
    private final CharSequence text;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = getText();
    }

    public void setProgress(boolean progress) {
        setEnabled(!progress);
        setText(progress ? getContext().getText(StringRes.General_InProgress) : text);
    }

}
