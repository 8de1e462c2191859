/*
 * Applies one of four custom fonts from the app's assets to text views. Each font file is loaded
 * once and kept in a static cache shared by all callers. Every setter gets its font through
 * getTypeFace, which loads the font on first use while holding a lock on the cache and returns
 * null when the asset cannot be read. SetByStyle picks the bold, italic or light font from the
 * view's current typeface.
 */
package com.torriren.robimad.view.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import java.util.Hashtable;

public class UserTypeFace {

    ///////////////////Cache Font for improvise Performance////////////////////
    private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();
    ///////////////////////Common Font Type////////////////////////////////////
    public static final String LIGHT = "fonts/customfont/AXIATA BOOK_1.otf";
    public static final String ITALIC = "fonts/customfont/AXIATA BOOKITALIC_1.otf";
    public static final String MEDIUM = "fonts/customfont/AXIATA MEDIUM_1.otf";
    public static final String BOLD = "fonts/customfont/AXIATA BOLD_1.otf";



    //////////////Loads a Font from Assets, Cached by Path; null if it can't be Loaded/////////
    private static Typeface getTypeFace(Context context, String assets) {

        // The lock makes the check, load and put a single step, so two threads asking for the same
        // path load it only once.
        synchronized (cache)  {
            if (!cache.containsKey(assets)) {
                try {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), assets);
                    cache.put(assets, typeface);
                }
                catch (Exception e) {
                    Log.e("TypeFaces", "Typeface not loaded.");
                    // A failed load is not cached, so later calls try again, and the setter then
                    // passes null to setTypeface.
                    return null;
                }
            }
            return cache.get(assets);
        }


    }

    /////////////////Apply the Cached Font to the Given View////////////////
    public static void SetLight(TextView txtview) {
        txtview.setTypeface(getTypeFace(txtview.getContext(), LIGHT), Typeface.NORMAL);
    }

    public static void SetBold(TextView txtview) {
        // Because the BOLD style flag is passed, setTypeface can add synthetic bold if the loaded
        // font is not bold itself.
        txtview.setTypeface(getTypeFace(txtview.getContext(), BOLD), Typeface.BOLD);
    }

    public static void SetItalic(TextView txtview) {
        txtview.setTypeface(getTypeFace(txtview.getContext(), ITALIC), Typeface.ITALIC);
    }

    public static void SetMedium(TextView txtview) {
        txtview.setTypeface(getTypeFace(txtview.getContext(), MEDIUM), Typeface.NORMAL);
    }

    /////////////////Bold Text in the Bold Font, Italic in the Italic, else Light////////////////
    public static void SetByStyle(TextView txtview) {
        Typeface typeface = txtview.getTypeface();
        // Bold is checked first, so a bold italic typeface gets the bold font, and a view with no
        // typeface falls through to light.
        if (typeface != null && typeface.isBold()) {
            SetBold(txtview);
        } else if (typeface != null && typeface.isItalic()) {
            SetItalic(txtview);
        } else {
            SetLight(txtview);
        }
    }
}
