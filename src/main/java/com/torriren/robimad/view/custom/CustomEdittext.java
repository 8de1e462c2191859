package com.torriren.robimad.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * An EditText in the bundled fonts: bold text in the bold face, italic in the italic face and
 * anything else in the light face.
 */
public class CustomEdittext extends AppCompatEditText {

    public CustomEdittext(Context context) {
        super(context);
        applyFont();
    }

    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont();
    }

    public CustomEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    private void applyFont() {
        Typeface typeface = getTypeface();
        if (typeface != null && typeface.isBold()) {
            UserTypeFace.SetBold(this);
        } else if (typeface != null && typeface.isItalic()) {
            UserTypeFace.SetItalic(this);
        } else {
            UserTypeFace.SetLight(this);
        }
    }
}
