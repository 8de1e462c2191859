/*
 * Shows a post's images in a swipeable pager with a page indicator, starting at the position
 * passed by the caller, with a back button.
 */
package com.torriren.robimad.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityPostImageViewerBinding;
import com.torriren.robimad.model.dataset.Image;
import com.torriren.robimad.view.adapter.MultiImageDetailsViewPager;

import java.util.List;

public class PostImageViewerActivity extends BaseActivity {
    ActivityPostImageViewerBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_post_image_viewer);
    }

    @Override
    public void viewRelatedTask() {
        // Expects a List<Image> extra "images". The adapter and indicator are attached only
        // when the list is not empty.
        List<Image> images = (List<Image>) getIntent().getSerializableExtra("images");
        // Defaults to -1 when the caller passes no position.
        int position = getIntent().getIntExtra("position",-1);
        if(images.size()>0){
            binding.imageViewPager.setAdapter(new MultiImageDetailsViewPager(PostImageViewerActivity.this,images));
            binding.indicator.setViewPager(binding.imageViewPager);
        }

        // Runs whether or not an adapter was attached above.
        binding.imageViewPager.setCurrentItem(position);
        binding.backButton.setOnClickListener(view -> onBackPressed());

    }
}
