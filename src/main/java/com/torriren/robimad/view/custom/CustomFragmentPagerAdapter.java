/*
 * Supplies a view pager with five fixed pages. Positions 0 to 4 map in the same order, in getItem
 * and in getPageTitle, to the Home, Search, Profile, Notifications and More fragments and their
 * titles. getCount returns five, so the pager asks only for those positions, and any other
 * position gets null from both methods. Each getItem call builds a new fragment instance.
 */
package com.torriren.robimad.view.custom;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torriren.robimad.view.fragment.Home;
import com.torriren.robimad.view.fragment.More;
import com.torriren.robimad.view.fragment.Notifications;
import com.torriren.robimad.view.fragment.Profile;
import com.torriren.robimad.view.fragment.Search;

public class CustomFragmentPagerAdapter extends FragmentPagerAdapter {
    private final static String TAG = "CustomFragmentPagerAdapter";
    /**
     * This must match the number of cases in getItem and getPageTitle, because positions past the
     * last case return null.
     */
    private static final int FRAGMENT_COUNT = 5;
    private Context context;

    private String api_token;


    public CustomFragmentPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new Home();
                return fragment;
            case 1:
                fragment = new Search();
                Search.newInstance();
                return fragment;
            case 2:
                fragment = new Profile();
                Profile.newInstance();
                return fragment;

            case 3:
                fragment = new Notifications();
                Notifications.newInstance();
                return fragment;

            case 4:
                fragment = new More();
                More.newInstance();
                return fragment;
        }
        return null;
    }

    @Override
    public int getCount() {
        return FRAGMENT_COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles follow the order of getItem; for example, position 3 gives Notifications for the
        // Notifications fragment.
        switch (position) {
            case 0:
                return "Home";
            case 1:
                return "Search";
            case 2:
                return "Profile";
            case 3:
                return "Notifications";
            case 4:
                return "More";
        }
        return null;
    }
}
