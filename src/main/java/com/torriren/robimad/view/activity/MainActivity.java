/*
 * Hosts the five main tabs (Home, Search, Profile, Notifications, More) in a ViewPager after
 * login. On creation it opens a deep link whose path names postdetails, replays a pending push
 * saved in ShareInfo, and sends the stored FCM token with the user's email. Notifications reports
 * unread counts through update, and page changes redraw the tab-3 badge with a clear flag set
 * while that tab is visible. Back moves to the first tab, then asks for confirmation before
 * leaving.
 */
package com.torriren.robimad.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;

import com.torriren.robimad.R;
import com.torriren.robimad.databinding.ActivityMainBinding;
import com.torriren.robimad.model.dataset.TokenSendModel;
import com.torriren.robimad.model.util.BuildNotificationCounterIcon;
import com.torriren.robimad.model.util.ShareInfo;
import com.torriren.robimad.view.fragment.Home;
import com.torriren.robimad.view.fragment.More;
import com.torriren.robimad.view.fragment.Notifications;
import com.torriren.robimad.view.fragment.Profile;
import com.torriren.robimad.view.fragment.Search;
import com.torriren.robimad.viewmodel.listener.TokenSendListener;
import com.torriren.robimad.viewmodel.listener.UpdateNotificationBadgeListener;
import com.torriren.robimad.viewmodel.listener.ViewPagerIndexChange;
import com.torriren.robimad.viewmodel.management.TokenSendManagement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Listens for the token upload result, for badge counts from the Notifications fragment, and for
 * page index changes.
 */
public class MainActivity extends ImageActivity implements ViewPagerIndexChange, TokenSendListener, UpdateNotificationBadgeListener {
    private ActivityMainBinding mainBinding;
    private ViewPagerAdapter adapter;
    private Context context;
    private TokenSendManagement tokenSendManagement;
    /**
     * The order must match the fragment order in setupViewPager; index 3 is the notifications tab
     * that the badge code redraws.
     */
    private int[] tabIcons = new int[]{R.drawable.home_draw, R.drawable.search_draw, R.drawable.profile_draw, R.drawable.notification_draw, R.drawable.more_draw};
    /**
     * True only while page 3 is selected; it is passed as the badge's clear flag.
     */
    private boolean is_notification_frag_visible;
    /**
     * Static and read in onPageSelected to redraw the badge; this class itself never assigns it.
     */
    public static int new_notification_count;
    /**
     * Set by the exit dialog's Yes button so that the next back press passes through to the
     * default handling.
     */
    private boolean exit = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        context = this;

        // Deep-link data, when present, is routed before the saved push is checked, so both can
        // start an activity.
        if (getIntent().getData() != null) {
            Log.d("data_from_push", String.valueOf(getIntent().getData()));
            routeActivity(getIntent().getData());


        }

        // A saved push with status "1" is consumed once. Status, path and id are reset before
        // starting, so it does not open again on the next creation. Comment details get the id as
        // the int "postID" with fromNotification=true; post details get it as "post_id".
        if(ShareInfo.getInstance().getFCMStatus(context).equals("1")){
            // Stays null for any other saved path; the status is still reset, so such a push is
            // dropped.
            Intent intent = null;
            if(ShareInfo.getInstance().getFCMPath(context).equals("postdetails")){
                intent = new Intent(MainActivity.this, PostDetailsActivity.class);
                intent.putExtra("post_id",ShareInfo.getInstance().getFCMId(context));
            }else if(ShareInfo.getInstance().getFCMPath(context).equals("commentdetails")){

                intent = new Intent(MainActivity.this, CommentDetailsActivity.class);
                intent.putExtra("postID",Integer.parseInt(ShareInfo.getInstance().getFCMId(context)));
                intent.putExtra("fromNotification",true);


            }

            ShareInfo.getInstance().saveFCMStatus(context,"0","","");
            if (intent != null) {
                startActivity(intent);
            }
        }


        tokenSendManagement = new TokenSendManagement(MainActivity.this);
        // Sent on every creation of this activity; the results are only logged.
        tokenSendManagement.sendToken(ShareInfo.getInstance().getEmail(this),
                ShareInfo.getInstance().getFCMToken(context),
                MainActivity.this);

        Log.e("Token", "onCreate FCM token sent");

    }

    /**
     * Only the path decides routing: a path containing "/postdetails" opens the post with its
     * "postid" query value as a string. String.valueOf turns a missing value into "null".
     */
    private void routeActivity(Uri intent_data){
        String host = intent_data.getAuthority();
        String path= intent_data.getPath();
        String scheme = intent_data.getScheme();
        Set<String> args = intent_data.getQueryParameterNames();

        if(path.contains("/postdetails")){
            Intent intent = new Intent(MainActivity.this, PostDetailsActivity.class);
            intent.putExtra("post_id",String.valueOf(intent_data.getQueryParameter("postid")));
            startActivity(intent);
        }




    }



    @Override
    public void viewRelatedTask() {
        setupViewPager(mainBinding.viewPager);
        // Tabs must be created from the adapter before setupTabIcons can fetch them by index.
        mainBinding.tabs.setupWithViewPager(mainBinding.viewPager);
        setupTabIcons();
    }

    private void setupTabIcons() {
        // Fixed indices 0 to 4 rely on exactly five fragments being added in setupViewPager.
        mainBinding.tabs.getTabAt(0).setIcon(tabIcons[0]);
        mainBinding.tabs.getTabAt(1).setIcon(tabIcons[1]);
        mainBinding.tabs.getTabAt(2).setIcon(tabIcons[2]);
        mainBinding.tabs.getTabAt(3).setIcon(tabIcons[3]);
        mainBinding.tabs.getTabAt(4).setIcon(tabIcons[4]);
    }


    /**
     * Replaces the notifications tab icon with a drawable built from the count; clear is true when
     * that tab is the visible one.
     */
    public void updateNotificationBadge(int count, boolean clear) {
        mainBinding.tabs.getTabAt(3).setIcon(BuildNotificationCounterIcon.buildCounterDrawable(count, context, clear));
    }


    /**
     * The order of the addFrag calls fixes each page's position, and the tab icons, the badge and
     * the back handling all depend on it.
     */
    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Home.newInstance(MainActivity.this), "Home");
        adapter.addFrag(new Search(), "Search");
        adapter.addFrag(new Profile(), "Profile");
        Notifications notifications = new Notifications();
        // Registering this activity lets the fragment push its unread count into update.
        notifications.setUpdateNotificationBadgeListener(this);
        adapter.addFrag(notifications, "Notifications");
        adapter.addFrag(new More(), "More");
        viewPager.setAdapter(adapter);
        // Pages within three positions of the current one stay alive; from Home, pages 1 to 3 are
        // kept and More may be destroyed.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int fragmentPosition) {
                if (fragmentPosition == 3) {
                    is_notification_frag_visible = true;
                } else {
                    is_notification_frag_visible = false;
                }
                updateNotificationBadge(new_notification_count, is_notification_frag_visible);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void indexChange() {
        Log.e("ASif", "indexChange: ");
    }

    @Override
    public void tokenSendSuccess(TokenSendModel tokenSendModel) {
        Log.e("asif","tokenSendSuccess: success");

    }

    @Override
    public void tokenSendFail(int status, String error) {
        Log.e("asif","tokenSendSuccess: failed");

    }

    @Override
    public void tokenSendValidationError(String cause, String error) {

    }

    @Override
    public void startLoading(String loadingCause) {

    }

    @Override
    public void endLoading(String loadingCause) {

    }

    /**
     * Keeps fragments and titles in two parallel lists, so index i gives both the page and its tab
     * title.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void update(int notification_count) {
        updateNotificationBadge(notification_count, is_notification_frag_visible);
    }
    /**
     * Lets other classes switch the visible tab by position.
     */
    public void setPagerFragment(int position){
        mainBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onBackPressed() {
        // From any other tab, back first returns to Home; only on Home does it consider leaving.
        if (mainBinding.viewPager.getCurrentItem() != 0) {
            mainBinding.viewPager.setCurrentItem(0);
        } else {

        if(exit){
            super.onBackPressed();
        }else {
            AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
            alertDialog.setTitle("Confirmation");
            alertDialog.setMessage("Are you sure want to exit?");
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    exit = false;
                    dialog.dismiss();
                }
            });
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Setting exit before calling back again makes that second call reach super.
                    // The flag stays true afterwards, so later back presses on Home skip the
                    // dialog.
                    exit = true;
                    onBackPressed();
                }
            });
            alertDialog.show();
        }




    }
    }
}
