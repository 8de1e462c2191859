/*
 * Binds a profile's list of posts to RecyclerView rows, choosing one of two included layouts per
 * post by its category id. An id of "1" fills the first layout with a price and buy or sell state,
 * "2" fills the second layout as a ride with booking controls, and any other id fills the first
 * layout without a price. The owner's name and image, given once to the constructor, head every
 * row. Taps on like, comment, menu and booking go to a ClickListener with the row's position and
 * the shared list. Like taps also flip the post's alreadyLike flag in that list first, and booking
 * taps switch the button to an in-progress look before the listener finishes the update.
 */
package com.torriren.robimad.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torriren.robimad.R;
import com.torriren.robimad.databinding.CustomProfileRecyclerBinding;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.model.util.TimeAgoClass;
import com.torriren.robimad.view.activity.InterstedPeopleActivity;
import com.torriren.robimad.view.custom.CustomTextView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class ProfileRecyclerAdapter extends RecyclerView.Adapter<ProfileRecyclerAdapter.ViewHolder> {

    /**
     * Shared with the caller and passed to every listener call. Rows read it by position both when
     * bound and again inside each tap lambda, so a change to it that the adapter is not told about
     * puts rows and taps out of step.
     */
    private ArrayList<PostInfo> postInfos;
    private Context mContext;
    private ClickListener clickListener;
    private LayoutInflater inflater;
    private boolean checkLike1 = false;
    private boolean fa;
    /**
     * The profile owner's id, name and image URL, which are the same for every row. user_id is
     * compared with the id ShareInfo returns, the same id sent to bookRide, to decide whether the
     * ride interest button is shown.
     */
    private String user_id, user_name, image_url;
    /**
     * Scratch values overwritten on each bind, holding the last parsed posting time and ride start
     * time.
     */
    private Date postDateTime;
    private Date startTime;

    public ProfileRecyclerAdapter(Context mContext, ArrayList<PostInfo> postInfos, ClickListener clickListener,
                                  String user_name, String user_id, String image_url) {
        // Used only for its context, which is passed to MultiImageViewPager and to the people-list
        // intent.
        this.inflater = LayoutInflater.from(mContext);
        this.postInfos = postInfos;
        this.mContext = mContext;
        this.clickListener = clickListener;
        this.image_url = image_url;
        this.user_id = user_id;
        this.user_name = user_name;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated through data binding, and the holder keeps the binding so the bind
        // step can reach both included layouts.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.custom_profile_recycler, parent, false));
    }

    /**
     * setImageTintList, used on the ride booking icon, needs API 21, so the whole bind method
     * carries this requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The category id, compared as a string, picks the branch. "1" gives a priced buy or sell
        // post, "2" gives a ride, and anything else, including "4", falls to the last branch.
        if (postInfos.get(position).getCategory().getId().equals("1")) {

            //first layout
            holder.binding.firstLayout.layoutOne.setVisibility(View.VISIBLE);
            holder.binding.secondLayout.layoutTwo.setVisibility(View.GONE);
            holder.binding.firstLayout.itemName.setVisibility(View.VISIBLE);
            holder.binding.firstLayout.firstDot.setVisibility(View.VISIBLE);
            holder.binding.firstLayout.userName.setText(user_name);
            Glide.with(mContext).load(image_url)
                    .apply(new RequestOptions().placeholder(R.drawable.user_profile_placeholder).error(R.drawable.user_profile_placeholder))
                    .into(holder.binding.firstLayout.userImage);

            try {
                // The posting time is parsed with the shared server format and turned into
                // relative text by TimeAgoClass; a ParseException is only printed.
                postDateTime = ShareInfo.postDateTimeServerFormat.parse(postInfos.get(position).getPost().getPostingTime().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.binding.firstLayout.date.setText(TimeAgoClass.getTime(postDateTime));
            holder.binding.firstLayout.description.setText(postInfos.get(position).getPost().getDetails());
            holder.binding.firstLayout.amount.setText("৳" + postInfos.get(position).getPost().getPrice());

            // The image pager is given an adapter and shown only when the post has at least one
            // image; with none, its container keeps the layout's visibility.
            if (postInfos.get(position).getPost().getImages().size() > 0) {
                MultiImageViewPager adapter = new MultiImageViewPager(inflater.getContext(),
                        postInfos.get(position).getPost().getImages(), holder.binding.firstLayout.imagePager);
                holder.binding.firstLayout.imagePager.setAdapter(adapter);
                holder.binding.firstLayout.viewPagerLayoutOne.setVisibility(View.VISIBLE);
            }

            // buy_or_sell "1" means buy and "2" means sell. A closed deal shows a "Bought" or
            // "Sold" banner and disables the comment count, so its tap listener does not fire. A
            // null is_bought or is_sold counts as still open.
            if (postInfos.get(position).getPost().getBuy_or_sell().equals("1")) { // buy

                if (postInfos.get(position).getPost().getIs_bought() != null &&
                        postInfos.get(position).getPost().getIs_bought().equals("1")) {
                    holder.binding.firstLayout.isSoldTv.setVisibility(View.VISIBLE);
                    holder.binding.firstLayout.isSoldTv.setText("Bought");
                    holder.binding.firstLayout.totalComment.setEnabled(false);
                }

            } else if (postInfos.get(position).getPost().getBuy_or_sell().equals("2")) { //sell

                if (postInfos.get(position).getPost().getIs_sold() != null &&
                        postInfos.get(position).getPost().getIs_sold().equals("1")) {
                    holder.binding.firstLayout.isSoldTv.setVisibility(View.VISIBLE);
                    holder.binding.firstLayout.isSoldTv.setText("Sold");
                    holder.binding.firstLayout.totalComment.setEnabled(false);
                }
            }

            // Seeds the model's alreadyLike flag from the server's is_liked so the first like tap
            // toggles from the right state. Values other than 0 or 1 leave both the flag and the
            // icon as they were.
            if (postInfos.get(position).getPost().getIs_liked() == 1) {
                postInfos.get(position).setAlreadyLike(true);
                holder.binding.firstLayout.likeImg.setImageResource(R.drawable.passion_1);
            } else if (postInfos.get(position).getPost().getIs_liked() == 0) {
                postInfos.get(position).setAlreadyLike(false);
                holder.binding.firstLayout.likeImg.setImageResource(R.drawable.passion);
            }

            // The flag is flipped before the call, so the listener reads the new state. For
            // example, an unliked post becomes liked, and the listener receives the like count and
            // icon views to update. Both branches pass the same arguments.
            holder.binding.firstLayout.hitLike.setOnClickListener(v -> {
                if (!postInfos.get(position).isAlreadyLike()) {//like
                    postInfos.get(position).setAlreadyLike(true);
                    clickListener.itemClicked(v, holder.binding.firstLayout.totalLike, holder.binding.firstLayout.likeImg, position, postInfos);
                } else { // unlike
                    postInfos.get(position).setAlreadyLike(false);
                    clickListener.itemClicked(v, holder.binding.firstLayout.totalLike, holder.binding.firstLayout.likeImg, position, postInfos);
                }
            });

            holder.binding.firstLayout.itemName.setText(postInfos.get(position).getPost().getTitle());
            holder.binding.firstLayout.totalLike.setText(postInfos.get(position).getPost().getLike());
            holder.binding.firstLayout.totalComment.setText(postInfos.get(position).getPost().getComment() + " Comments");
            // The label comes from the same buy_or_sell code; any other value leaves the label
            // unset.
            if (postInfos.get(position).getPost().getBuy_or_sell().equals("1")) {
                holder.binding.firstLayout.categoryName.setText("Buy");
            } else if (postInfos.get(position).getPost().getBuy_or_sell().equals("2")) {
                holder.binding.firstLayout.categoryName.setText("Sell");
            }
            // String.valueOf turns a null subcategory name into the text "null" instead of
            // throwing.
            holder.binding.firstLayout.subCategoryName.setText(String.valueOf(postInfos.get(position).getSubcategory().getName()));

            holder.binding.firstLayout.popUpSelection.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.showPopUp(v, position, postInfos);
                }
            });
            // Passing the comment count view as v, with null like views, lets the listener tell
            // this tap from a like tap.
            holder.binding.firstLayout.totalComment.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.itemClicked(holder.binding.firstLayout.totalComment, null, null, position, postInfos);
                }
            });

        } else if (postInfos.get(position).getCategory().getId().equals("2")) {

            holder.binding.secondLayout.layoutTwo.setVisibility(View.VISIBLE);

            // On the owner's own profile the interest button is hidden. Visitors see it styled
            // from isbookingClosed and booking_status.
            if (user_id.equals(ShareInfo.getInstance().getUserID(mContext))) {
                holder.binding.secondLayout.interestedIn.setVisibility(View.GONE);
            } else {
                holder.binding.secondLayout.interestedIn.setVisibility(View.VISIBLE);

                // For visitors the interested count is disabled, so its tap listener below does
                // not open the list. The owner's branch leaves it untouched.
                holder.binding.secondLayout.interstedCountTv.setEnabled(false);
                // While booking is open, status 1 (pending) and 2 (accepted) restyle the button,
                // and status 0 keeps the layout's look. When isbookingClosed is 1, the button is
                // disabled and shows the unavailable text.
                if (postInfos.get(position).getPost().getIsbookingClosed() != 1) {
                    holder.binding.secondLayout.interestedIn.setEnabled(true);

                    if (postInfos.get(position).getPost().getBooking_status() == 1) { // pending

                        holder.binding.secondLayout.interestedIn.setBackgroundResource(R.drawable.book_now_background);
                        holder.binding.secondLayout.intTitle.setTextColor(Color.WHITE);
                        holder.binding.secondLayout.intTitle.setText("Pending");
                        // The icon is tinted white to stand out on the filled background.
                        holder.binding.secondLayout.interestedImg.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));

                    } else if (postInfos.get(position).getPost().getBooking_status() == 2) { // accepted

                        holder.binding.secondLayout.interestedIn.setBackgroundResource(R.drawable.border_accepted);
                        holder.binding.secondLayout.intTitle.setTextColor(Color.WHITE);
                        holder.binding.secondLayout.intTitle.setText("Accepted");
                        holder.binding.secondLayout.interestedImg.setVisibility(View.VISIBLE);
                        holder.binding.secondLayout.interestedImg.setImageResource(R.drawable.tick);
                        holder.binding.secondLayout.interestedImg.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
                    }

                } else if (postInfos.get(position).getPost().getIsbookingClosed() == 1) {
                    holder.binding.secondLayout.interestedIn.setEnabled(false);
                    holder.binding.secondLayout.intTitle.setText("Unavaiable");
                }
            }
            holder.binding.secondLayout.userName.setText(user_name);
            Glide.with(mContext).load(image_url)
                    .apply(new RequestOptions().placeholder(R.drawable.user_profile_placeholder).error(R.drawable.user_profile_placeholder))
                    .into(holder.binding.secondLayout.userImage);

            try {
                postDateTime = ShareInfo.postDateTimeServerFormat.parse(postInfos.get(position).getPost().getPostingTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.binding.secondLayout.date.setText(TimeAgoClass.getTime(postDateTime));

            // the field is shared by all items, so clear the previous item's value
            startTime = null;
            try {
                if (postInfos.get(position).getPost().getStart_time() != null) {
                    startTime = ShareInfo.postDateTimeServerFormat.parse(postInfos.get(position).getPost().getStart_time());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (startTime != null)
                holder.binding.secondLayout.time.setText(ShareInfo.postDateTimeFormat.format(startTime));

            // For example, a vehicle of "Car" with 3 available seats reads "Car - 3 seats
            // available".
            holder.binding.secondLayout.rideDetails.setText(postInfos.get(position).getPost().getVehicle() + " - "
                    + postInfos.get(position).getPost().getAvailable_seat() + " seats available");

            // Pickup and destination names are joined, so "A" and "B" read "A to B".
            holder.binding.secondLayout.place.setText(postInfos.get(position).getPost().getPickup().getName()
                    + " to " + postInfos.get(position).getPost().getDestination().getName());

            holder.binding.secondLayout.totalLike.setText(postInfos.get(position).getPost().getLike());

            holder.binding.secondLayout.totalComment.setText(postInfos.get(position).getPost().getComment() + " Comments");
            // The count is the size of the bookedBy list, so two entries read "2 people
            // interested".
            holder.binding.secondLayout.interstedCountTv.setText(postInfos.get(position).getPost().getBookedBy().size() + " people interested");
            holder.binding.secondLayout.details.setText(postInfos.get(position).getPost().getDetails());

            //multi img
            if (postInfos.get(position).getPost().getImages().size() > 0) {
                MultiImageViewPager adapter = new MultiImageViewPager(inflater.getContext(),
                        postInfos.get(position).getPost().getImages(), holder.binding.secondLayout.imagePager);
                holder.binding.secondLayout.imagePager.setAdapter(adapter);
                holder.binding.secondLayout.viewPagerLayoutTwo.setVisibility(View.VISIBLE);
            }

            if (postInfos.get(position).getPost().getIs_liked() == 1) {
                postInfos.get(position).setAlreadyLike(true);
                holder.binding.secondLayout.likeImg.setImageResource(R.drawable.passion_1);
            } else if (postInfos.get(position).getPost().getIs_liked() == 0) {
                postInfos.get(position).setAlreadyLike(false);
                holder.binding.secondLayout.likeImg.setImageResource(R.drawable.passion);
            }

            holder.binding.secondLayout.interstedCountTv.setOnClickListener(v -> {
                // Opens the people list with the bookedBy list as the "booked_by_list" extra.
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an
                // Activity.
                mContext.startActivity(new Intent(inflater.getContext(), InterstedPeopleActivity.class)
                        .putExtra("booked_by_list", postInfos.get(position).getPost().getBookedBy())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            });

            holder.binding.secondLayout.hitLike.setOnClickListener(v -> {
                if (!postInfos.get(position).isAlreadyLike()) {//like
                    postInfos.get(position).setAlreadyLike(true);
                    clickListener.itemClicked(v, holder.binding.secondLayout.totalLike, holder.binding.secondLayout.likeImg, position, postInfos);
                } else { // unlike
                    postInfos.get(position).setAlreadyLike(false);
                    clickListener.itemClicked(v, holder.binding.secondLayout.totalLike, holder.binding.secondLayout.likeImg, position, postInfos);
                }
            });

            holder.binding.secondLayout.interestedIn.setOnClickListener(v -> {
                // Statuses 0 (not booked) and 1 (pending) can be toggled. The button is restyled,
                // its title becomes "Processing" for 0 or "Canceling" for 1, and the progress bar
                // shows before bookRide takes over. Status 2 (accepted) only shows a toast. The
                // status is read from the model at tap time, and the adapter never changes it
                // itself.
                if (postInfos.get(position).getPost().getBooking_status() == 0 || postInfos.get(position).getPost().getBooking_status() == 1) {

                    holder.binding.secondLayout.interestedIn.setBackgroundResource(R.drawable.border_accepted);
                    holder.binding.secondLayout.intTitle.setTextColor(Color.WHITE);
                    if (postInfos.get(position).getPost().getBooking_status() == 0)
                        holder.binding.secondLayout.intTitle.setText("Processing");
                    else
                        holder.binding.secondLayout.intTitle.setText("Canceling");

                    holder.binding.secondLayout.interestProgressbar.setVisibility(View.VISIBLE);
                    clickListener.bookRide(String.valueOf(postInfos.get(position).getPost().getId()),
                            ShareInfo.getInstance().getUserID(mContext), holder.binding.secondLayout.interestedIn,
                            holder.binding.secondLayout.intTitle, holder.binding.secondLayout.interestedImg, position,
                            holder.binding.secondLayout.interestProgressbar);

                } else {
                    ShareInfo.getInstance().showToast(mContext, "Cannot cancel the ride now");
                }

            });

            holder.binding.secondLayout.totalComment.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.itemClicked(holder.binding.secondLayout.totalComment, null, null, position, postInfos);
                }
            });
            holder.binding.secondLayout.popUpSelection.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.showPopUp(v, position, postInfos);
                }
            });

        } else {  // other categories

            //first layout
            holder.binding.firstLayout.layoutOne.setVisibility(View.VISIBLE);
            // Other categories reuse the first layout but show the category's own name instead of
            // Buy or Sell, and hide the price.
            holder.binding.secondLayout.layoutTwo.setVisibility(View.GONE);
            holder.binding.firstLayout.userName.setText(user_name);
            Glide.with(mContext).load(image_url)
                    .apply(new RequestOptions().placeholder(R.drawable.user_profile_placeholder)
                            .error(R.drawable.user_profile_placeholder))
                    .into(holder.binding.firstLayout.userImage);

            // Category "4" hides the subcategory and its separator dot. When is_donated is "1", it
            // also shows a "Donated" banner and disables the comment count.
            if (postInfos.get(position).getCategory().getId().equals("4")) { // donate

                holder.binding.firstLayout.secondDot.setVisibility(View.GONE);
                holder.binding.firstLayout.subCategoryName.setVisibility(View.GONE);

                if (postInfos.get(position).getPost().getIs_donated().equals("1")) {
                    holder.binding.firstLayout.isSoldTv.setVisibility(View.VISIBLE);
                    holder.binding.firstLayout.isSoldTv.setText("Donated");
                    holder.binding.firstLayout.totalComment.setEnabled(false);
                }
            }

            try {
                postDateTime = ShareInfo.postDateTimeServerFormat.parse(postInfos.get(position).getPost().getPostingTime().toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.binding.firstLayout.date.setText(TimeAgoClass.getTime(postDateTime));

            holder.binding.firstLayout.itemName.setText(postInfos.get(position).getPost().getTitle());
            holder.binding.firstLayout.description.setText(postInfos.get(position).getPost().getDetails());
            holder.binding.firstLayout.amount.setVisibility(View.GONE);
            holder.binding.firstLayout.totalLike.setText(postInfos.get(position).getPost().getLike());
            holder.binding.firstLayout.totalComment.setText(postInfos.get(position).getPost().getComment() + " Comments");
            // The server's category name is used here instead of the buy or sell label.
            holder.binding.firstLayout.categoryName.setText(postInfos.get(position).getCategory().getName());
            Log.e("ProfileRecycler", "onBindViewHolder name: " + postInfos.get(position).getCategory().getName());

            if (postInfos.get(position).getPost().getImages().size() > 0) {
                MultiImageViewPager adapter = new MultiImageViewPager(inflater.getContext(),
                        postInfos.get(position).getPost().getImages(), holder.binding.firstLayout.imagePager);
                holder.binding.firstLayout.imagePager.setAdapter(adapter);
                holder.binding.firstLayout.viewPagerLayoutOne.setVisibility(View.VISIBLE);
            }

            if (postInfos.get(position).getPost().getIs_liked() == 1) {
                postInfos.get(position).setAlreadyLike(true);
                holder.binding.firstLayout.likeImg.setImageResource(R.drawable.passion_1);
            } else if (postInfos.get(position).getPost().getIs_liked() == 0) {
                postInfos.get(position).setAlreadyLike(false);
                holder.binding.firstLayout.likeImg.setImageResource(R.drawable.passion);
            }

            holder.binding.firstLayout.hitLike.setOnClickListener(v -> {
                if (!postInfos.get(position).isAlreadyLike()) {//like
                    postInfos.get(position).setAlreadyLike(true);
                    clickListener.itemClicked(v, holder.binding.firstLayout.totalLike, holder.binding.firstLayout.likeImg, position, postInfos);
                } else { // unlike
                    postInfos.get(position).setAlreadyLike(false);
                    clickListener.itemClicked(v, holder.binding.firstLayout.totalLike, holder.binding.firstLayout.likeImg, position, postInfos);
                }
            });

            holder.binding.firstLayout.totalLike.setText(postInfos.get(position).getPost().getLike());
            holder.binding.firstLayout.totalComment.setText(postInfos.get(position).getPost().getComment() + " Comments");

            holder.binding.firstLayout.popUpSelection.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.showPopUp(v, position, postInfos);
                }
            });

            holder.binding.firstLayout.totalComment.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.itemClicked(holder.binding.firstLayout.totalComment, null, null, position, postInfos);
                }
            });
        }
    }

    /**
     * Replaces the listener. The tap lambdas read this field on every tap, so the change also
     * takes effect for rows already bound.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returning the position makes each row its own view type. RecyclerView then only reuses a
     * holder at the same position, so views hidden or disabled for one position do not carry over
     * to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return postInfos.size();
    }

    /**
     * Holds the generated binding for custom_profile_recycler; both included layouts are reached
     * through it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomProfileRecyclerBinding binding;

        public ViewHolder(CustomProfileRecyclerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }

    /**
     * Callbacks the host implements. The adapter only restyles views and flips flags, and leaves
     * the rest of each action to these methods.
     */
    public interface ClickListener {
        /**
         * For a like tap, v is the tapped view. For a comment tap, v is the comment count and
         * totalLike and likeImg are null.
         */
        void itemClicked(View v, View totalLike, View likeImg, int position, ArrayList<PostInfo> postInfos);

        /**
         * Called from the menu control of every layout with the tapped view, the row position and
         * the shared list.
         */
        void showPopUp(View v, int position, ArrayList<PostInfo> postInfos);

        /**
         * Called only from visitors' ride rows with status 0 or 1. It receives the ride id as a
         * string, the current user's id, and the button, its title, its icon and the progress bar,
         * already switched to the in-progress look.
         */
        void bookRide(String rideId, String userId, View v, CustomTextView intTitle, ImageView interestedImg
                , int position, ProgressBar progressBar);
    }

}
