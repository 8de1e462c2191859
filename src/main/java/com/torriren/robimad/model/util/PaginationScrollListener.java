package com.torriren.robimad.model.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    LinearLayoutManager layoutManager;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    private int previousTotal = 0;
    private boolean loading = true;
    private int visibleThreshold = 11;
    private int currentPage = 1;

    protected abstract void loadMoreItems(int currentPage);

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        Log.e("Constraints", "onScrolled visibleItemCount: " + String.valueOf(visibleItemCount));
        Log.e("Constraints", "onScrolled totalItemCount: " + String.valueOf(totalItemCount));
        Log.e("Constraints", "onScrolled firstVisibleItemPosition: " + String.valueOf(firstVisibleItemPosition));

        // True once the last item is visible: for example, 5 visible from position 15 with 20
        // items gives 5 + 15 = 20. currentPage starts at 1, so the first load asks for page 2.
        // No page is asked for while one is loading or after the last one.
        if (!isLoading() && !isLastPage() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
            currentPage++;
            loadMoreItems(currentPage);
        }
    }

}
