/*
 * Runs a keyword search screen. Pressing the keyboard's search action with non-blank text passes
 * the query to a SearchManagement, whose searchSuccess or searchError callback fills two lists,
 * posts and people, or shows a message in the shared empty view. Clicks from the post and people
 * adapters are routed by string action names to open comments or profiles, switch the main pager,
 * change likes, or open a follow and save menu that calls PostManagement. Booking requests are
 * tracked through fields set by bookRide, which the later booking callbacks read to restyle the
 * same row. startLoading and endLoading toggle the progress bar around requests.
 */
package com.torriren.robimad.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.FragmentSearchBinding;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.model.dataset.SearchResponse;
import com.torriren.robimad.model.dataset.UserModel;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.activity.CommentDetailsActivity;
import com.torriren.robimad.view.activity.MainActivity;
import com.torriren.robimad.view.activity.ProfileActivity;
import com.torriren.robimad.view.adapter.ItemPostRecyclerAdapter;
import com.torriren.robimad.view.adapter.PeopleRecyclerAdapter;
import com.torriren.robimad.view.adapter.SearchRecyclerAdapter;
import com.torriren.robimad.view.custom.CustomTextView;
import com.torriren.robimad.viewmodel.listener.DeleteBookingListener;
import com.torriren.robimad.viewmodel.listener.FollowPostListener;
import com.torriren.robimad.viewmodel.listener.PostBookingListener;
import com.torriren.robimad.viewmodel.listener.SavePostListener;
import com.torriren.robimad.viewmodel.listener.SearchListener;
import com.torriren.robimad.viewmodel.listener.SubmitLikeListener;
import com.torriren.robimad.viewmodel.management.PostManagement;
import com.torriren.robimad.viewmodel.management.SearchManagement;

import java.util.ArrayList;

/**
 * Search screen that sends a keyword search and shows matching posts and people in two lists. It
 * also handles clicks from both adapters and the like, follow, save, booking and search callbacks.
 */
public class Search extends Fragment implements SearchRecyclerAdapter.ClickListener, SearchListener, ItemPostRecyclerAdapter.ClickListener, SubmitLikeListener, PeopleRecyclerAdapter.ClickListener, PostBookingListener, DeleteBookingListener, FollowPostListener, SavePostListener {

    // variables
    private Context context;
    private FragmentSearchBinding searchBinding;
    private PeopleRecyclerAdapter peopleRecyclerAdapter;
    private SearchRecyclerAdapter adapter;
    /**
     * Backs the post list. itemClicked and bookRide index into it, so it must be the list the
     * current post adapter shows. searchSuccess replaces it only when the results contain posts.
     */
    private ArrayList<PostInfo> postInfos;
    private ArrayList<UserModel> userModels;
    private PostManagement postManagement;
    private ItemPostRecyclerAdapter itemPostRecyclerAdapter;
    private SearchManagement searchManagement;
    /**
     * These fields, with position and progressBar below, hold the row views and index from the
     * latest bookRide call. The booking callbacks read them, so they always refer to whichever row
     * was booked last.
     */
    private View interestedBtn;
    private CustomTextView interestedTitle;
    private ImageView interstedImage;
    private int position;
    private ProgressBar progressBar;

    public Search() {
        // required empty constructor
    }

    /**
     * Returns a fresh fragment with no arguments; all state is built in onCreateView.
     */
    public static Search newInstance() {
        return new Search();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        searchBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);  //Inflate the fragment_search layout
        View searchView = searchBinding.getRoot();
        // Taken once here; the adapters, managers, intents and toasts below all use this
        // application context rather than the activity.
        context = getActivity().getApplicationContext();
        postManagement = new PostManagement(context);

        // setup post recycler view
        postInfos = new ArrayList<>();
        userModels = new ArrayList<>();
        // Both lists start empty so the adapters exist before any search. searchSuccess later
        // swaps in new lists and adapters rather than filling these ones.
        itemPostRecyclerAdapter = new ItemPostRecyclerAdapter(context, postInfos, this);
        searchBinding.postSearchRecycler.setLayoutManager(new LinearLayoutManager(context));
        searchBinding.postSearchRecycler.setNestedScrollingEnabled(false);
        searchBinding.postSearchRecycler.setAdapter(itemPostRecyclerAdapter);

        //setup people recycler view
        peopleRecyclerAdapter = new PeopleRecyclerAdapter(context, userModels, this);
        searchBinding.peopleSearchRecycler.setLayoutManager(new LinearLayoutManager(context));
        searchBinding.peopleSearchRecycler.setNestedScrollingEnabled(false);
        searchBinding.peopleSearchRecycler.setAdapter(peopleRecyclerAdapter);
        searchManagement = new SearchManagement(context);
        // Before any search the empty view serves as a prompt; searchSuccess and searchError reuse
        // it for their own messages.
        searchBinding.emptyView.emptyViewContainer.setVisibility(View.VISIBLE);
        searchBinding.emptyView.emptyViewMessage.setText("Search any post or profile");
        searchBinding.emptyView.emptyViewIcon.setImageResource(R.drawable.search);
        // Only the IME search action is handled; returning false for other actions leaves them to
        // the default handling.
        searchBinding.searchProducts.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = searchBinding.searchProducts.getText().toString();
                // Blank or whitespace-only input, such as "   ", sets an error on the field and
                // sends nothing. Otherwise the untrimmed text is searched and the keyboard is
                // hidden.
                if (!TextUtils.isEmpty(search.trim())) {
                    searchManagement.search(search, this);
                    hideKeyboard();
                    return true;
                } else {
                    searchBinding.searchProducts.setError("Enter keyword for search");
                    return false;
                }
            } else {
                return false;
            }
        });

        return searchView;
    }

    @Override
    public void itemClicked(View view, int position, String actionName) {
        // Action names are compared as exact strings, and any other name is ignored. Unlike
        // postClicked, commentShow here opens the comment screen without a post id extra.
        if (actionName.equals("commentShow")) {
            startActivity(new Intent(context, CommentDetailsActivity.class));
        } else if (actionName.equals("popUp")) {
            // The position indexes the postInfos field, not a list passed with the click.
            showPopUpMenu(view, String.valueOf(postInfos.get(position).getPost().getId()));
        }
    }

    private void showPopUpMenu(View view, String postID) {
        PopupMenu popup = new PopupMenu(getActivity(), view);
        popup.getMenuInflater().inflate(R.menu.pop_up, popup.getMenu());

        //adding click listener
        popup.setOnMenuItemClickListener(item -> {
            // Items are matched by their displayed titles, so renaming a title in the pop_up menu
            // stops its action. The listener returns true for every item.
            if (item.getTitle().equals("Follow")) {
                postManagement.followPost(ShareInfo.getInstance().getUserID(context), postID, this);

            } else if (item.getTitle().equals("Save Post")) {
                postManagement.savePost(ShareInfo.getInstance().getUserID(context), postID, this);
            }
            return true;
        });
        //displaying the popup
        popup.show();
    }


    public void hideKeyboard() {
        View focusView = getActivity().getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void searchSuccess(SearchResponse searchResponse, String message) {
        // A null response changes nothing on screen.
        if (searchResponse != null) {
            boolean postEmpty = true, peopleEmpty = true;
            // Each section is rebuilt with a fresh adapter only if it has results. An empty
            // section is hidden, and its field keeps its earlier list.
            if (searchResponse.getPostInfos().size() > 0) {
                // The cast assumes getPostInfos returns an ArrayList; any other List type would
                // throw a ClassCastException here.
                postInfos = (ArrayList<PostInfo>) searchResponse.getPostInfos();
                itemPostRecyclerAdapter = new ItemPostRecyclerAdapter(context, postInfos, this);
                searchBinding.postSearchRecycler.setLayoutManager(new LinearLayoutManager(context));
                searchBinding.postSearchRecycler.setNestedScrollingEnabled(false);
                searchBinding.postSearchRecycler.setAdapter(itemPostRecyclerAdapter);
                searchBinding.postSearchResultContainer.setVisibility(View.VISIBLE);
                postEmpty = false;
            } else {
                searchBinding.postSearchResultContainer.setVisibility(View.GONE);
                postEmpty = true;
            }
            if (searchResponse.getUserModels().size() > 0) {
                userModels = (ArrayList<UserModel>) searchResponse.getUserModels();
                peopleRecyclerAdapter = new PeopleRecyclerAdapter(context, userModels, this);
                searchBinding.peopleSearchRecycler.setLayoutManager(new LinearLayoutManager(context));
                searchBinding.peopleSearchRecycler.setAdapter(peopleRecyclerAdapter);
                searchBinding.peopleSearchRecycler.setNestedScrollingEnabled(false);
                searchBinding.peopleSearchResultContainer.setVisibility(View.VISIBLE);
                peopleEmpty = false;
            } else {
                searchBinding.peopleSearchResultContainer.setVisibility(View.GONE);
                peopleEmpty = true;
            }

            // The empty view shows only when both sections came back empty. For example, 0 posts
            // and 3 people hides it.
            if (postEmpty && peopleEmpty) {
                searchBinding.emptyView.emptyViewContainer.setVisibility(View.VISIBLE);
                searchBinding.emptyView.emptyViewMessage.setText("No result found");
            } else {
                searchBinding.emptyView.emptyViewContainer.setVisibility(View.GONE);

            }
        }

    }

    @Override
    public void searchError(String message, String requestId) {
        // Errors reuse the empty view with the given message; the result sections keep whatever
        // they showed before.
        searchBinding.emptyView.emptyViewContainer.setVisibility(View.VISIBLE);
        searchBinding.emptyView.emptyViewMessage.setText(message);
    }

    @Override
    public void followSuccess(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void followError(String message, String requestId) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void saveSuccess(String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void saveError(String message) {
        ShareInfo.getInstance().showToast(context, message);
    }

    @Override
    public void likeSuccess(String message) {

    }

    @Override
    public void likeError(String message) {

    }

    @Override
    public void startLoading(String action) {
        // Like and unlike requests show no loading state. Booking requests only hide the empty
        // view, and their row progress bar is hidden later in the booking callbacks. Any other
        // action, such as a search, shows the fragment's progress bar.
        if (action.equals(PostManagement.SUBMIT_LIKE_REQUEST_ID) || action.equals(PostManagement.SUBMIT_UNLIKE_REQUEST_ID)) {

        } else if (action.equals(PostManagement.POST_BOOKING_REQUEST_ID) || action.equals(PostManagement.DELETE_BOOKING_REQUEST_ID)) {
            searchBinding.emptyView.emptyViewContainer.setVisibility(View.GONE);
        } else {
            searchBinding.progressBar.setVisibility(View.VISIBLE);
            searchBinding.emptyView.emptyViewContainer.setVisibility(View.GONE);

        }
    }

    @Override
    public void endLoading(String action) {
        // Hides the progress bar for every action, including those that never showed it.
        searchBinding.progressBar.setVisibility(View.GONE);

    }

    @Override
    public void postClicked(View clickedView, View view, View view1, int position, String actionName, ArrayList<PostInfo> postItems) {
        // Unlike itemClicked, positions here index the postItems list passed by the adapter.
        if (actionName.equals("popUp")) {
            showPopUpMenu(clickedView, String.valueOf(postItems.get(position).getPost().getId()));
        } else if (actionName.equals("bookNow")) {
            // This branch only restyles the passed views and shows a success toast; it sends no
            // booking request.
            if (clickedView instanceof ImageView) {
                ((ImageView) clickedView).setImageResource(R.drawable.tick);
            }
            if (view1 instanceof CustomTextView) {
                ((CustomTextView) view1).setText("Booked");
                ((CustomTextView) view1).setTextColor(getResources().getColor(R.color.white));
            }

            if (view instanceof LinearLayout) {
                view.setBackground(getResources().getDrawable(R.drawable.book_now_background));
            }
            ShareInfo.getInstance().showToast(context, "Successfully booked");
        } else if (actionName.equals("commentShow")) {
            startActivity(new Intent(context, CommentDetailsActivity.class).putExtra("postID", postItems.get(position).getPost().getId())
                    .putExtra("totalLikes", postItems.get(position).getPost().getLike()));
        }

        else if (actionName.equals("like")) {

            // The count and icon are updated before any reply arrives, based on isAlreadyLike:
            // true adds one and false subtracts one.
            if (clickedView instanceof LinearLayout) {


                if (view instanceof CustomTextView) {

                    if (postItems.get(position).isAlreadyLike()) {
                        if (view instanceof CustomTextView) {
                            // The count text is parsed as a double and reformatted with no
                            // decimals. For example, "12" becomes 13.0 and then "13". Non-numeric
                            // text would throw a NumberFormatException.
                            double res = Double.parseDouble(((CustomTextView) view).getText().toString()) + 1;
                            ((CustomTextView) view).setText(String.valueOf(String.format("%.0f", res)));
                            if (view1 instanceof ImageView)
                                ((ImageView) view1).setImageResource(R.drawable.passion_1);
                        }
                    } else {
                        if (view instanceof CustomTextView) {
                            double res = Double.parseDouble(((CustomTextView) view).getText().toString()) - 1;
                            ((CustomTextView) view).setText(String.valueOf(String.format("%.0f", res)));
                            if (view1 instanceof ImageView)
                                ((ImageView) view1).setImageResource(R.drawable.ic_like);
                        }
                    }
                }

                // The like or unlike request is sent whenever clickedView is a LinearLayout, even if
                // the count view was not a CustomTextView.
                if (postItems.get(position).isAlreadyLike())
                    postManagement.submitLike(ShareInfo.getInstance().getUserID(context), String.valueOf(postItems.get(position).getPost().getId()), this);
                else
                    postManagement.submitUnlike(String.valueOf(postItems.get(position).getPost().getId()), this);


            }
        } else if (actionName.equals("visitProfile")) {
            // A publisher id of "0" opens nothing. The signed-in user's own id switches the main
            // pager to page 2, which requires the host activity to be a MainActivity.
            if (!postItems.get(position).getPublisher().getId().equals("0")) {
                if (postItems.get(position).getPublisher().getId().equals(ShareInfo.getInstance().getUserID(context))) {

                    ((MainActivity)getActivity()).setPagerFragment(2);

                } else {
                    Intent intent = new Intent(context, ProfileActivity.class);
                    intent.putExtra("user_id", postItems.get(position).getPublisher().getId());
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void bookRide(String postID, String userID, View interestedLayout, CustomTextView interestedText, ImageView interestedImage, int position, ProgressBar progressBar) {

        // Stores the row's views and position so the asynchronous booking callbacks can restyle
        // this same row.
        this.interestedBtn = interestedLayout;
        this.interestedTitle = interestedText;
        this.interstedImage = interestedImage;
        this.position = position;
        this.progressBar = progressBar;
        // A booking_status of 0 posts a booking, and any other value deletes it. The success
        // callbacks then set the status to 1 or 0.
        if (postInfos.get(position).getPost().getBooking_status() == 0) {
            postManagement.postBooking(postID, userID, this);
        } else {
            postManagement.deleteBooking(postID, this);
        }

    }

    @Override
    public void showProfile(View view, int position, String action) {
        // Tapping one's own entry switches the main pager instead of opening ProfileActivity; this
        // cast also requires a MainActivity host.
        if (!userModels.get(position).getId().equals(ShareInfo.getInstance().getUserID(context))) {
            startActivity(new Intent(context, ProfileActivity.class).putExtra("user_id", userModels.get(position).getId()));
        } else {

            ((MainActivity)getActivity()).setPagerFragment(2);
        }

    }

    /**
     * Marked for Lollipop because setImageTintList needs API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void bookingSuccess(String message, String response) {
        // Only the exact message "Success" updates the status and row. Any other message leaves
        // the row and its progress bar unchanged, with no toast.
        if (message.equals("Success")) {

            postInfos.get(position).getPost().setBooking_status(1);
            interestedBtn.setBackgroundResource(R.drawable.book_now_background);
            interestedTitle.setTextColor(Color.WHITE);
            interestedTitle.setText("Pending");
            interstedImage.setImageTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void bookingError(String message, String errorDetails) {
        ShareInfo.getInstance().showToast(context, message);
        // Restores the not-booked look but leaves booking_status and the image tint untouched.
        interestedBtn.setBackgroundResource(R.drawable.border);
        interestedTitle.setTextColor(getResources().getColor(R.color.text_color));
        interestedTitle.setText("Interested");
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void deleteBookingSuccess(String message, String response) {
        // The toast shows for every message. The row is reset to Interested and the status to 0
        // only on "Success".
        ShareInfo.getInstance().showToast(context, message);
        if (message.equals("Success")) {
            postInfos.get(position).getPost().setBooking_status(0);
            interestedBtn.setBackgroundResource(R.drawable.border);
            interestedTitle.setTextColor(getResources().getColor(R.color.text_color));
            interestedTitle.setText("Interested");
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteBookingError(String message, String errorDetails) {
        ShareInfo.getInstance().showToast(context, message);
        // Puts back the pending look shown before the delete request; booking_status is not
        // changed.
        interestedBtn.setBackgroundResource(R.drawable.book_now_background);
        interestedTitle.setTextColor(Color.WHITE);
        interestedTitle.setText("Pending");
        progressBar.setVisibility(View.GONE);
    }
}
