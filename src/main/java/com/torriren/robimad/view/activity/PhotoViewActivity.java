/*
 * Shows a zoomable full-screen image decoded from a Base64 string stored in ShareInfo, with a
 * button that goes back.
 */
package com.torriren.robimad.view.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.widget.ImageView;

import com.torriren.robimad.R;
import com.torriren.robimad.model.util.ShareInfo;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewActivity extends AppCompatActivity {

    ImageView backbutton;
    PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);

        backbutton=findViewById(R.id.back_button);
        photoView=findViewById(R.id.photo_view);

        // The saved Base64 text is decoded to raw bytes and then turned into a bitmap.
        byte[] image_array = Base64.decode(ShareInfo.getInstance().getImage(PhotoViewActivity.this), Base64.DEFAULT);
        // BitmapFactory returns null for bytes it cannot decode, and the view then shows no image.
        Bitmap bmp = BitmapFactory.decodeByteArray(image_array, 0, image_array.length);
        photoView.setImageBitmap(bmp);

        backbutton.setOnClickListener((v)->{

         onBackPressed();

        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

}
