package com.torriren.robimad.view.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView in the bundled fonts: bold text in the bold face, italic in the italic face and
 * anything else in the light face.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
        UserTypeFace.SetByStyle(this);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        UserTypeFace.SetByStyle(this);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        UserTypeFace.SetByStyle(this);
    }
}
