/*
 * Binds a feed of PostInfo items into one row layout that holds two sub-layouts, showing one of
 * them by category id: "2" (rides) uses the second, and "1" and every other id use the first. Each
 * bind fills texts, images and like state, then installs click listeners. These report the
 * position and an action string to ClickListener.postClicked, or call bookRide from a ride's
 * booking button. The holder whose booking button was tapped last is kept so
 * updateInterestedBtnOnBookingSuccess can restyle it. Each PostInfo carries its own like flag,
 * reseeded from is_liked on every bind, and add, addAll and clear change the list and notify.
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
import com.torriren.robimad.databinding.CustomItemCategoryRecyclerBinding;
import com.torriren.robimad.model.dataset.PostInfo;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.model.util.TimeAgoClass;
import com.torriren.robimad.view.activity.InterstedPeopleActivity;
import com.torriren.robimad.view.custom.CustomTextView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class ItemPostRecyclerAdapter extends RecyclerView.Adapter<ItemPostRecyclerAdapter.ViewHolder> {


    /**
     * Used for Glide loads, the owner check against ShareInfo's user id, colours, the category 1
     * image pager and starting the interested-people screen.
     */
    private Context mContext;
    private ClickListener clickListener;
    /**
     * Kept as the same list object passed to the constructor, so add and clear also change the
     * caller's list.
     */
    private ArrayList<PostInfo> mTaskInfo;
    private boolean checkLike1 = false;
    private boolean checkLike2 = false;
    private boolean isFilterActive = false;
    /**
     * Only its context is used, for the image pagers of rides and of posts outside categories 1
     * and 2.
     */
    private LayoutInflater inflater;

    /**
     * Holds the holder whose Interested button sent the last booking request.
     */
    private ViewHolder holder;  //for update interested btn on booking success
    /**
     * Scratch dates shared by every bind rather than kept per row; each bind writes them before
     * reading them.
     */
    private Date startTime;
    private Date postDateTime;

    public ItemPostRecyclerAdapter(Context context, ArrayList<PostInfo> taskInfo, ClickListener clickListener) {
        inflater = LayoutInflater.from(context);
        this.mTaskInfo = taskInfo;
        this.mContext = context;
        this.clickListener = clickListener;

    }

    /**
     * Holds one binding that contains both sub-layouts, so a row can switch between them by
     * visibility alone.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CustomItemCategoryRecyclerBinding binding;

        public ViewHolder(CustomItemCategoryRecyclerBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    @Override
    @NonNull
    public ItemPostRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Every row inflates the same layout holding both sub-layouts; onBindViewHolder chooses
        // which one to show.
        CustomItemCategoryRecyclerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_item_category_recycler, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * LOLLIPOP is required because the booking icon is tinted with setImageTintList, which needs
     * API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Log.e("Constraints", "onBindViewHolder: " + position);

        final PostInfo info = mTaskInfo.get(position);


        // Category ids are compared as strings: "1" is the buy/sell layout, "2" the ride layout,
        // and anything else falls to the last branch. A null category id throws here.
        if (info.getCategory().getId().equals("1")) {

            holder.binding.firstLayout.layoutOne.setVisibility(View.VISIBLE);
            holder.binding.secondLayout.layoutTwo.setVisibility(View.GONE);

            holder.binding.firstLayout.itemName.setVisibility(View.VISIBLE);
            holder.binding.firstLayout.firstDot.setVisibility(View.VISIBLE);

            // The menu, the badge and the comments link are set on every bind, so a holder bound
            // again to another post after clear and add does not keep them from the earlier post.
            if (info.getPublisher().getId().equals(ShareInfo.getInstance().getUserID(mContext))) {        //owner can't see popup menu
                holder.binding.firstLayout.popUpSelection.setVisibility(View.GONE);
            } else {
                holder.binding.firstLayout.popUpSelection.setVisibility(View.VISIBLE);
            }
            holder.binding.firstLayout.isSoldTv.setVisibility(View.GONE);
            holder.binding.firstLayout.totalComment.setEnabled(true);
            // buy_or_sell "1" is a buy post and gets the Bought badge when is_bought is "1"; "2"
            // is a sell post and gets Sold when is_sold is "1". A null flag, another value or
            // another buy_or_sell leaves the badge hidden and comments enabled from the reset
            // above. Example: buy_or_sell "2" with is_sold "1" shows Sold and disables the
            // comments link.
            if (info.getPost().getBuy_or_sell().equals("1")) {                      //sold or bought
                if (info.getPost().getIs_bought() != null) {
                    if (info.getPost().getIs_bought().equals("1")) {
                        holder.binding.firstLayout.isSoldTv.setVisibility(View.VISIBLE);
                        holder.binding.firstLayout.isSoldTv.setText("Bought");
                        holder.binding.firstLayout.totalComment.setEnabled(false);
                    }
                }
            } else if (info.getPost().getBuy_or_sell().equals("2")) {
                if (info.getPost().getIs_sold() != null) {
                    if (info.getPost().getIs_sold().equals("1")) {
                        holder.binding.firstLayout.isSoldTv.setVisibility(View.VISIBLE);
                        holder.binding.firstLayout.isSoldTv.setText("Sold");
                        holder.binding.firstLayout.totalComment.setEnabled(false);
                    }
                }
            }
            holder.binding.firstLayout.userName.setText(info.getPublisher().getName());
            Glide.with(mContext).load(info.getPublisher().getImage()).apply(new RequestOptions()
                    .placeholder(R.drawable.user_profile_placeholder).error(R.drawable.user_profile_placeholder)).
                    into(holder.binding.firstLayout.userImage);

            // A time that does not parse is printed and shown as the server sent it.
            try {
                // The server time string is parsed with ShareInfo's server format and shown as
                // relative time by TimeAgoClass; postDateTime is read only when the parse
                // succeeds.
                postDateTime = ShareInfo.postDateTimeServerFormat.parse(info.getPost().getPostingTime().toString());
                holder.binding.firstLayout.date.setText(TimeAgoClass.getTime(postDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.binding.firstLayout.date.setText(info.getPost().getPostingTime());
            }

            holder.binding.firstLayout.itemName.setText(info.getPost().getTitle());
            holder.binding.firstLayout.description.setText(info.getPost().getDetails());
            // The price string is shown as the post holds it, with a fixed currency character in
            // front.
            holder.binding.firstLayout.amount.setText("\u09F3" + info.getPost().getPrice());
            holder.binding.firstLayout.totalLike.setText(info.getPost().getLike());
            holder.binding.firstLayout.totalComment.setText(info.getPost().getComment() + " Comments");

            // Only "1" and "2" set a label; any other buy_or_sell value leaves the text the view
            // already had.
            if (info.getPost().getBuy_or_sell().equals("1")) {
                holder.binding.firstLayout.categoryName.setText("Buy");
            } else if (info.getPost().getBuy_or_sell().equals("2")) {
                holder.binding.firstLayout.categoryName.setText("Sell");
            }
            holder.binding.firstLayout.subCategoryName.setText(String.valueOf(info.getSubcategory().getName()));

            // The pager gets an adapter and becomes visible only when the post has images; with
            // none, the pager layout keeps its current visibility.
            if (info.getPost().getImages().size() > 0) {
                holder.binding.firstLayout.viewPagerLayoutOne.setVisibility(View.VISIBLE);
                holder.binding.firstLayout.imagePager.setAdapter(new MultiImageViewPager(mContext, info.getPost()
                        .getImages(), holder.binding.firstLayout.imagePager));
            }

            // is_liked from the server reseeds the local like flag on each bind, so the click
            // handlers toggle from the server's state. Values other than 0 and 1 leave both the
            // flag and the icon as they were.
            if (info.getPost().getIs_liked() == 1) {
                info.setAlreadyLike(true);
                holder.binding.firstLayout.likeImg.setImageResource(R.drawable.passion_1);
            } else if (info.getPost().getIs_liked() == 0) {
                info.setAlreadyLike(false);
                holder.binding.firstLayout.likeImg.setImageResource(R.drawable.ic_like);
            }

            // The flag is flipped before the listener runs, so the item at position in the list
            // handed to postClicked already holds the new state; both branches make the same call.
            holder.binding.firstLayout.hitLike.setOnClickListener(v -> {
                if (!info.isAlreadyLike()) {
                    info.setAlreadyLike(true);
                    clickListener.postClicked(v, holder.binding.firstLayout.totalLike, holder.binding.firstLayout.likeImg,
                            position, "like", mTaskInfo);
                } else {
                    info.setAlreadyLike(false);
                    clickListener.postClicked(v, holder.binding.firstLayout.totalLike, holder.binding.firstLayout.likeImg,
                            position, "like", mTaskInfo);
                }
            });

            holder.binding.firstLayout.popUpSelection.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.postClicked(v, null, null,
                            position, "popUp", mTaskInfo);
                }
            });

            holder.binding.firstLayout.totalComment.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.postClicked(null, null, null,
                            position, "commentShow", mTaskInfo);
                }
            });

        } else if (info.getCategory().getId().equals("2")) {                    // ride

            holder.binding.secondLayout.layoutTwo.setVisibility(View.VISIBLE);
            holder.binding.firstLayout.layoutOne.setVisibility(View.GONE);

            // Owners get neither the booking button nor the popup menu; non-owners get both,
            // styled by booking state below.
            if (info.getPublisher().getId().equals(ShareInfo.getInstance().getUserID(mContext))) {         //owner can't book his own ride
                holder.binding.secondLayout.interestedIn.setVisibility(View.GONE);
                holder.binding.secondLayout.popUpSelection.setVisibility(View.GONE);        //owner can't see popup menu
            } else {
                holder.binding.secondLayout.interestedIn.setVisibility(View.VISIBLE);
                holder.binding.secondLayout.popUpSelection.setVisibility(View.VISIBLE);
                // Disabled for non-owners, so a tap on the count does not open the interested list
                // for them.
                holder.binding.secondLayout.interstedCountTv.setEnabled(false);

                // When booking is open (isbookingClosed not 1), booking_status 1 styles the button
                // as Pending and 2 as Accepted with a tick. Status 0 or any other status leaves
                // the styling the view already had. Example: status 2 gives the accepted border, a
                // white "Accepted" title and a white tick.
                if (info.getPost().getIsbookingClosed() != 1) {

                    holder.binding.secondLayout.interestedIn.setEnabled(true);

                    if (info.getPost().getBooking_status() == 1) {          //pending
                        holder.binding.secondLayout.interestedIn.setBackgroundResource(R.drawable.book_now_background);
                        holder.binding.secondLayout.intTitle.setTextColor(Color.WHITE);
                        holder.binding.secondLayout.intTitle.setText("Pending");
                        holder.binding.secondLayout.interestedImg.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
                    } else if (info.getPost().getBooking_status() == 2) {   //already booked
                        holder.binding.secondLayout.interestedIn.setBackgroundResource(R.drawable.border_accepted);
                        holder.binding.secondLayout.intTitle.setTextColor(Color.WHITE);
                        holder.binding.secondLayout.intTitle.setText("Accepted");
                        holder.binding.secondLayout.interestedImg.setVisibility(View.VISIBLE);
                        holder.binding.secondLayout.interestedImg.setImageResource(R.drawable.tick);
                        holder.binding.secondLayout.interestedImg.setImageTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
                    }

                } else if (info.getPost().getIsbookingClosed() == 1) {      //closed
                    // A closed booking disables the button and changes only its title; colours and
                    // icon stay as they were.
                    holder.binding.secondLayout.interestedIn.setEnabled(false);
                    holder.binding.secondLayout.intTitle.setText("Unavaiable");
                }
            }
            holder.binding.secondLayout.userName.setText(info.getPublisher().getName());
            Glide.with(mContext).load(info.getPublisher().getImage()).apply(new RequestOptions()
                    .placeholder(R.drawable.user_profile_placeholder).error(R.drawable.user_profile_placeholder)).
                    into(holder.binding.secondLayout.userImage);

            if (info.getPost().getBookedBy() != null) {
                // The count is the size of bookedBy; for example, three entries give "3 people
                // interested". A null list leaves the old text.
                holder.binding.secondLayout.interstedCountTv.setText(info.getPost().getBookedBy().size() + " people interested");
            }

            try {
                postDateTime = ShareInfo.postDateTimeServerFormat.parse(info.getPost().getPostingTime());
                holder.binding.secondLayout.date.setText(TimeAgoClass.getTime(postDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.binding.secondLayout.date.setText(info.getPost().getPostingTime());
            }

            // startTime is a shared field, so it is cleared first; a null or unparseable
            // start_time then skips the time text instead of showing a previous row's start time.
            startTime = null;
            try {
                if (info.getPost().getStart_time() != null) {
                    startTime = ShareInfo.postDateTimeServerFormat.parse(info.getPost().getStart_time());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (startTime != null) {
                // Parsed with the server format, shown with ShareInfo's display format.
                holder.binding.secondLayout.time.setText(ShareInfo.postDateTimeFormat.format(startTime));
            }

            holder.binding.secondLayout.totalLike.setText(info.getPost().getLike());
            holder.binding.secondLayout.totalComment.setText(info.getPost().getComment() + " Comments");
            holder.binding.secondLayout.rideDetails.setText(info.getPost().getVehicle() + " - " + info.getPost().getAvailable_seat() + " seats available");
            holder.binding.secondLayout.place.setText(info.getPost().getPickup().getName() + " To " + info.getPost().getDestination().getName());
            holder.binding.secondLayout.details.setText(info.getPost().getDetails());

            if (info.getPost().getImages().size() > 0) {
                holder.binding.secondLayout.imagePager.setAdapter(new MultiImageViewPager(inflater.getContext(), info.getPost()
                        .getImages(), holder.binding.secondLayout.imagePager));
                holder.binding.secondLayout.viewPagerLayoutTwo.setVisibility(View.VISIBLE);
            }

            holder.binding.secondLayout.interestedIn.setOnClickListener(v -> {

                // Status 0 (not booked) and 1 (pending) both send a request through bookRide,
                // titled Processing and Canceling; status 2 or any other value only shows a toast.
                // The button gets the accepted style before the request is sent.
                if (info.getPost().getBooking_status() == 0 || info.getPost().getBooking_status() == 1) {
                    holder.binding.secondLayout.interestedIn.setBackgroundResource(R.drawable.border_accepted);
                    holder.binding.secondLayout.intTitle.setTextColor(Color.WHITE);

                    if (info.getPost().getBooking_status() == 0) {
                        holder.binding.secondLayout.intTitle.setText("Processing");
                    } else {
                        holder.binding.secondLayout.intTitle.setText("Canceling");
                    }

                    holder.binding.secondLayout.interestProgressbar.setVisibility(View.VISIBLE);
                    // Inside the lambda, this is the adapter, so the tapped holder goes into the
                    // adapter field that updateInterestedBtnOnBookingSuccess later styles; a tap
                    // on another row replaces it.
                    this.holder = holder;
                    // The post id is sent as a string with the current user's id, together with
                    // this row's button, title, icon and the progress bar made visible just above.
                    this.clickListener.bookRide(String.valueOf(info.getPost().getId()), ShareInfo.getInstance().getUserID(this.mContext),
                            holder.binding.secondLayout.interestedIn, holder.binding.secondLayout.intTitle, holder.binding.secondLayout.interestedImg,
                            position, holder.binding.secondLayout.interestProgressbar);

                } else {
                    ShareInfo.getInstance().showToast(this.mContext, "Cannot cancel the ride now");
                }
            });

            // Same like seeding as in the first layout, applied to the second layout's views.
            if (info.getPost().getIs_liked() == 1) {
                info.setAlreadyLike(true);
                holder.binding.secondLayout.likeImg.setImageResource(R.drawable.passion_1);
            } else if (info.getPost().getIs_liked() == 0) {
                info.setAlreadyLike(false);
                holder.binding.secondLayout.likeImg.setImageResource(R.drawable.ic_like);
            }
            holder.binding.secondLayout.hitLike.setOnClickListener(v -> {

                if (!info.isAlreadyLike()) {
                    info.setAlreadyLike(true);
                    clickListener.postClicked(v, holder.binding.secondLayout.totalLike, holder.binding.secondLayout.likeImg,
                            position, "like", mTaskInfo);
                } else {
                    info.setAlreadyLike(false);
                    clickListener.postClicked(v, holder.binding.secondLayout.totalLike, holder.binding.secondLayout.likeImg,
                            position, "like", mTaskInfo);
                }
            });

            holder.binding.secondLayout.interstedCountTv.setOnClickListener(v -> {
                // Opens the interested-people screen with the post's bookedBy list as the
                // "booked_by_list" extra; FLAG_ACTIVITY_NEW_TASK lets startActivity run even when
                // mContext is not an Activity.
                mContext.startActivity(new Intent(mContext, InterstedPeopleActivity.class)
                        .putExtra("booked_by_list", info.getPost().getBookedBy())
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            });

            holder.binding.secondLayout.popUpSelection.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.postClicked(v, null, null,
                            position, "popUp", mTaskInfo);
                }
            });
        } else {

            // Every category other than "1" and "2" uses the first layout; "4" also hides the
            // second dot and the subcategory and can show a Donated badge.
            holder.binding.firstLayout.layoutOne.setVisibility(View.VISIBLE);
            holder.binding.secondLayout.layoutTwo.setVisibility(View.GONE);

            if (info.getPublisher().getId().equals(ShareInfo.getInstance().getUserID(mContext))) {        //owner can't see popup menu
                holder.binding.firstLayout.popUpSelection.setVisibility(View.GONE);
            } else {
                holder.binding.firstLayout.popUpSelection.setVisibility(View.VISIBLE);
            }

            holder.binding.firstLayout.isSoldTv.setVisibility(View.GONE);
            holder.binding.firstLayout.totalComment.setEnabled(true);
            if (info.getCategory().getId().equals("4")) {

                holder.binding.firstLayout.secondDot.setVisibility(View.GONE);
                holder.binding.firstLayout.subCategoryName.setVisibility(View.GONE);

                // is_donated "1" shows Donated and disables the comments link; the badge and the
                // link were reset just above.
                if (info.getPost().getIs_donated().equals("1")) {                      //donated
                    holder.binding.firstLayout.isSoldTv.setVisibility(View.VISIBLE);
                    holder.binding.firstLayout.isSoldTv.setText("Donated");
                    holder.binding.firstLayout.totalComment.setEnabled(false);
                }
            }
            holder.binding.firstLayout.userName.setText(info.getPublisher().getName());
            Glide.with(mContext).load(info.getPublisher().getImage()).apply(new RequestOptions()
                    .placeholder(R.drawable.user_profile_placeholder).error(R.drawable.user_profile_placeholder)).
                    into(holder.binding.firstLayout.userImage);

            try {
                postDateTime = ShareInfo.postDateTimeServerFormat.parse(info.getPost().getPostingTime().toString());
                holder.binding.firstLayout.date.setText(TimeAgoClass.getTime(postDateTime));
            } catch (ParseException e) {
                e.printStackTrace();
                holder.binding.firstLayout.date.setText(info.getPost().getPostingTime());
            }

            holder.binding.firstLayout.itemName.setText(info.getPost().getTitle());
            holder.binding.firstLayout.description.setText(info.getPost().getDetails());
            // These categories show no price, so the amount view is hidden instead of filled.
            holder.binding.firstLayout.amount.setVisibility(View.GONE);
            holder.binding.firstLayout.totalLike.setText(info.getPost().getLike());
            holder.binding.firstLayout.totalComment.setText(info.getPost().getComment() + " Comments");

            // The label is the category's own name rather than Buy or Sell.
            holder.binding.firstLayout.categoryName.setText(info.getCategory().getName());
            holder.binding.firstLayout.subCategoryName.setText(String.valueOf(info.getSubcategory().getName()));
            Log.e("Devon", "onBindViewHolder name: " + info.getCategory().getName());

            if (info.getPost().getImages().size() > 0) {
                holder.binding.firstLayout.imagePager.setAdapter(new MultiImageViewPager(inflater.getContext(), info.getPost()
                        .getImages(), holder.binding.firstLayout.imagePager));
                holder.binding.firstLayout.viewPagerLayoutOne.setVisibility(View.VISIBLE);
            }

            if (info.getPost().getIs_liked() == 1) {
                info.setAlreadyLike(true);
                holder.binding.firstLayout.likeImg.setImageResource(R.drawable.passion_1);
            } else if (info.getPost().getIs_liked() == 0) {
                info.setAlreadyLike(false);
                holder.binding.firstLayout.likeImg.setImageResource(R.drawable.ic_like);
            }
        }
        // These like listeners are installed after the branches for every post, so they replace
        // the ones set inside the branches and also cover the hidden layout, with the same
        // flip-then-report logic.
        holder.binding.firstLayout.hitLike.setOnClickListener(v -> {

            if (!info.isAlreadyLike()) {
                info.setAlreadyLike(true);
                clickListener.postClicked(v, holder.binding.firstLayout.totalLike, holder.binding.firstLayout.likeImg,
                        position, "like", mTaskInfo);
            } else {
                info.setAlreadyLike(false);
                clickListener.postClicked(v, holder.binding.firstLayout.totalLike, holder.binding.firstLayout.likeImg,
                        position, "like", mTaskInfo);
            }
        });

        holder.binding.secondLayout.hitLike.setOnClickListener(v -> {

            if (!info.isAlreadyLike()) {
                info.setAlreadyLike(true);
                clickListener.postClicked(v, holder.binding.secondLayout.totalLike, holder.binding.secondLayout.likeImg,
                        position, "like", mTaskInfo);
            } else {
                info.setAlreadyLike(false);
                clickListener.postClicked(v, holder.binding.secondLayout.totalLike, holder.binding.secondLayout.likeImg,
                        position, "like", mTaskInfo);
            }
        });

        // The popUp, commentShow and visitProfile listeners below are likewise set on every bind;
        // the second layout's popUp listener is set only in the ride branch.
        holder.binding.firstLayout.popUpSelection.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.postClicked(v, null, null,
                        position, "popUp", mTaskInfo);
            }
        });

        holder.binding.firstLayout.totalComment.setOnClickListener(v -> {
            if (clickListener != null) {
                // commentShow passes a null view; the comments link is disabled for Bought, Sold
                // and Donated posts, so taps do not reach this listener for them.
                clickListener.postClicked(null, null, null,
                        position, "commentShow", mTaskInfo);
            }
        });

        holder.binding.secondLayout.totalComment.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.postClicked(null, null, null,
                        position, "commentShow", mTaskInfo);
            }
        });

        holder.binding.firstLayout.userProfileVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // visitProfile passes the profile view itself and no like views.
                    clickListener.postClicked(holder.binding.firstLayout.userProfileVisit, null,
                            null, position, "visitProfile", mTaskInfo);
                }
            }
        });

        holder.binding.secondLayout.userProfileVisit.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.postClicked(holder.binding.secondLayout.userProfileVisit, null,
                        null, position, "visitProfile", mTaskInfo);
            }
        });
    }

    // allows clicks events to be caught
    public void setClickListener(ClickListener itemClickListener) {
        // Replaces the listener given to the constructor; the popUp, commentShow and visitProfile
        // handlers check it for null before calling.
        this.clickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return mTaskInfo.size();
    }

    /**
     * Styles the ride button of the row whose booking request was sent last. Calling it before
     * any booking request throws a NullPointerException.
     */
    public void updateInterestedBtnOnBookingSuccess() {
        // Only the background, title colour and tick image change; the title text set at tap time
        // and the progress bar are left as they are.
        holder.binding.secondLayout.interestedIn.setBackgroundResource(R.drawable.border_accepted);
        holder.binding.secondLayout.intTitle.setTextColor(Color.WHITE);
        holder.binding.secondLayout.interestedImg.setImageResource(R.drawable.tick);
    }

    public void addAll(ArrayList<PostInfo> postInfos) {
        // Each element goes through add, so every item sends its own notifications.
        for (PostInfo postInfo : postInfos) {
            add(postInfo);
        }
    }

    public void add(PostInfo postInfo) {
        mTaskInfo.add(postInfo);
        // The inserted index is the new last one; for example, size 4 after adding gives index 3.
        // notifyDataSetChanged then rebinds all rows as well.
        notifyItemInserted(mTaskInfo.size() - 1);
        notifyDataSetChanged();
        Log.e("Constraints", "add: " + mTaskInfo.size());
    }

    public void clear() {
        // The size is read before clear, since afterwards the list is empty and the removed range
        // would cover no items.
        final int size = mTaskInfo.size();
        mTaskInfo.clear();
        notifyItemRangeRemoved(0, size);
        notifyDataSetChanged();
    }


    /**
     * postClicked's action is one of "like", "popUp", "commentShow" or "visitProfile". likeView and
     * likeImg are set only for "like", and view is null for "commentShow".
     */
    public interface ClickListener {
        /**
         * Called from a ride's booking button when booking_status is 0 or 1; the views and
         * progress bar belong to the tapped row.
         */
        void bookRide(String postId, String userId, View v, CustomTextView title, ImageView image,
                      int position, ProgressBar progressBar);

        void postClicked(View view, View likeView, View likeImg, int position, String action, ArrayList<PostInfo> taskInfo);
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the same position;
        // after clear and add, that position may hold another post.
        return position;
    }
}
