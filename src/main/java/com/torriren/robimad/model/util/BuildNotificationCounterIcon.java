/*
 * Draws the notification icon with an unread-count badge into a Drawable. It inflates a layout
 * off-screen, sets the selected or unselected icon and the badge text, then measures, lays out and
 * captures the view as a bitmap.
 */
package com.torriren.robimad.model.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torriren.robimad.R;

public class BuildNotificationCounterIcon {

    public static Drawable buildCounterDrawable(int count, Context context, boolean selected) {
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.raw_counter_notification_layout, null);

        ImageView imageView = view.findViewById(R.id.counterBackground);
        RelativeLayout badge = view.findViewById(R.id.badge_layout);

        imageView.getBackground();
        TextView textView = view.findViewById(R.id.count);

        if (selected) {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.notification));
        } else {
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.notification_unselected));
        }
        // A count of 0 hides the badge, 1 to 99 shows the number, and 100 or more shows "99+"; a
        // negative count takes the middle branch, so -3 shows "-3".
        if (count == 0) {
            badge.setVisibility(View.GONE);
        } else if (count <= 99) {
            badge.setVisibility(View.VISIBLE);
            textView.setText(count + "");
        } else {
            badge.setVisibility(View.VISIBLE);
            textView.setText("99+");
        }

        // Render the inflated layout off-screen into a bitmap
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The view was inflated without a parent, so it has no size until it is measured with
        // UNSPECIFIED and laid out at the measured size.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The bitmap is taken while the cache is still enabled, because disabling it on the next
        // line lets the view drop the cached image.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return new BitmapDrawable(context.getResources(), bitmap);
    }


}
