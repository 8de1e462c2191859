/*
 * Supplies a pager with one page per Image in the given list, each page showing that image loaded
 * from its link. instantiateItem inflates the page layout, starts the Glide load into its
 * postImages view, adds the page to the container and returns the page view itself as the page
 * key. isViewFromObject and destroyItem rely on that key being the view, and getCount is the
 * list's size.
 */
package com.torriren.robimad.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.CurrentImageDetailsPagerBinding;
import com.torriren.robimad.model.dataset.Image;

import java.util.List;

public class MultiImageDetailsViewPager extends PagerAdapter {

    private Context mContext;
    private List<Image> allImages;
    private LayoutInflater layoutInflater;
    /**
     * Holds the binding of the most recently inflated page only. Each instantiateItem call
     * replaces it, so it is used just within that call.
     */
    CurrentImageDetailsPagerBinding currentImageDetailsPagerBinding;

    public MultiImageDetailsViewPager(Context mContext, List<Image> allImages) {
        this.mContext=mContext;
        this.allImages=allImages;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        layoutInflater=(LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        currentImageDetailsPagerBinding=DataBindingUtil.inflate(
                layoutInflater, R.layout.current_image_details_pager, container,false);
        View view=currentImageDetailsPagerBinding.getRoot();
        // position lies in 0 to getCount()-1, as the pager asks only for those, so get stays
        // inside the list.
        Image image=allImages.get(position);
        Glide.with(mContext)
                .load(image.getImageLink())
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, which leaves Glide to put the loaded drawable,
                    // or its failure result, into postImages as usual.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;
                    }
                })
                .into(currentImageDetailsPagerBinding.postImages);

        // The page must be added to the container here because the pager does not add it itself.
        // destroyItem removes it again.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return allImages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This works because instantiateItem returns the page view as its key, so a page matches
        // only its own view.
        return view==object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View)object);
    }
}
