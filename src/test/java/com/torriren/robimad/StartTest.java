/*
 * Checks the two ways a start from the launcher can go: with no saved login it must stop on
 * LoginActivity with the email and password fields shown and both buttons wired, and after a login
 * it must reach MainActivity with five titled tabs whose pages each show once selected.
 */
package com.torriren.robimad;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.torriren.robimad.view.activity.LoginActivity;
import com.torriren.robimad.view.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J1: the start from the launcher, logged out and with a login saved. */
public class StartTest extends AppTestCase {

    @Test
    public void loggedOutStartShowsTheWiredLoginForm() {
        Activity screen = launch();
        assertTrue(screen instanceof LoginActivity);
        assertTrue(screen.findViewById(R.id.email).isShown());
        assertTrue(screen.findViewById(R.id.password).isShown());
        assertTrue(screen.findViewById(R.id.login_button).hasOnClickListeners());
        assertTrue(screen.findViewById(R.id.forgot_password_tv).hasOnClickListeners());
    }

    @Test
    public void savedLoginGoesOnToTheFiveTabs() {
        login("rahim@example.com", "secret123").finish();
        Activity screen = launch();
        assertTrue(screen instanceof MainActivity);
        // Every screen opened before the last one must be finishing, so none of them stays behind
        // the main screen.
        for (Activity left : screens.subList(0, screens.size() - 1)) {
            assertTrue(left + " left behind", left.isFinishing());
        }
        TabLayout tabs = screen.findViewById(R.id.tabs);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The tab count and the pager's titles are checked separately, so a titled page with no
        // tab still fails here.
        assertEquals(5, tabs.getTabCount());
        String[] titles = {"Home", "Search", "Profile", "Notifications", "More"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
            // The page is selected and idle() is run before its fragment's view is checked.
            pager.setCurrentItem(i);
            idle();
            assertTrue(titles[i], ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView().isShown());
        }
    }
}
