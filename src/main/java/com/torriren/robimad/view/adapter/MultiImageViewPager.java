/*
 * Supplies a pager with one page per Image, each page showing a page counter and the image loaded
 * from its link. instantiateItem inflates the page, fills the counter, starts the Glide load, and
 * wires a tap that opens PostImageViewerActivity with the tapped position and the whole list. It
 * then adds the page to the container and returns the view as its key. isViewFromObject and
 * destroyItem depend on that key being the view.
 */
package com.torriren.robimad.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.CurrentImagePagerBinding;
import com.torriren.robimad.model.dataset.Image;
import com.torriren.robimad.view.activity.PostImageViewerActivity;

import java.io.Serializable;
import java.util.List;

public class MultiImageViewPager extends PagerAdapter {

    private Context mContext;
    private List<Image> allImages;
    private LayoutInflater layoutInflater;
    /**
     * This is the pager that this adapter feeds. Its current item is read when an image is tapped.
     */
    private final ViewPager viewPager;
    private CurrentImagePagerBinding currentImagePagerBinding;

    public MultiImageViewPager(Context mContext, List<Image> allImages, ViewPager viewPager) {
        this.mContext=mContext;
        this.allImages=allImages;
        this.viewPager=viewPager;

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        layoutInflater=(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        currentImagePagerBinding=DataBindingUtil.inflate(
                layoutInflater, R.layout.current_image_pager, container,false);
        View view=currentImagePagerBinding.getRoot();
        Image image=allImages.get(position);
        // position + 1 is summed as ints before the string join, so page 0 of 3 shows "1 / 3", not
        // "01 / 3".
        currentImagePagerBinding.pagerImageCount.setText((String.valueOf(position+ 1+" / "+allImages.size())));
        Glide.with(mContext)
                .load(image.getImageLink())
                .listener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks lets Glide apply the result to
                    // postImages itself.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                })
                .into(currentImagePagerBinding.postImages);

        // position is captured from this call, so each page opens the viewer at its own index. The
        // list goes in as a Serializable extra, so its implementation must be Serializable or the
        // cast throws. NEW_TASK lets the start succeed when mContext is not an Activity.
        currentImagePagerBinding.postImages.setOnClickListener(v -> {
            int viewPagerPosition = viewPager.getCurrentItem();
            mContext.startActivity(new Intent(mContext,
                    PostImageViewerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("position",position).putExtra("images",(Serializable) allImages));
        });

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return allImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }
}
