package com.torriren.robimad.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityPostImageViewerBinding;
import com.torriren.robimad.view.adapter.MultiImageDetailsViewPager;

import java.util.ArrayList;

public class PostImageViewerActivity extends BaseActivity {
    ActivityPostImageViewerBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_post_image_viewer);
    }

    @Override
    public void viewRelatedTask() {
        // Expects an ArrayList<String> extra "images". The adapter and indicator are attached only
        // when the list is not empty.
        ArrayList<String> images = (ArrayList<String>) getIntent().getSerializableExtra("images");
        // Defaults to -1 when the "position" extra is absent.
        int position = getIntent().getIntExtra("position",-1);
        if(images.size()>0){
            binding.imageViewPager.setAdapter(new MultiImageDetailsViewPager(PostImageViewerActivity.this,images));
            binding.indicator.setViewPager(binding.imageViewPager);
        }

        binding.imageViewPager.setCurrentItem(position);
        binding.backButton.setOnClickListener(view -> onBackPressed());

    }
}
