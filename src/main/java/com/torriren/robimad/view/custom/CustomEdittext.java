package com.torriren.robimad.view.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * An EditText in the bundled fonts: bold text in the bold face, italic in the italic face and
 * anything else in the light face.
 */
public class CustomEdittext extends AppCompatEditText {

    public CustomEdittext(Context context) {
        super(context);
        UserTypeFace.SetByStyle(this);
    }

    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        UserTypeFace.SetByStyle(this);
    }

    public CustomEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        UserTypeFace.SetByStyle(this);
    }
}
