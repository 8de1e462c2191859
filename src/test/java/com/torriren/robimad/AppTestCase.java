package com.torriren.robimad;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.torriren.robimad.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as a phone would, from its launcher activity, against the stand-in server started
 * fresh from its seed for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected StubServer server;

    /** The screens opened in this test, in order. */
    protected static final List<Activity> screens = new ArrayList<>();

    @Before
    public void startServer() {
        server = StubServer.start();
        screens.clear();
    }

    /** FileProvider keeps each authority's folders for the process, and every test has its own. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds, failing after 15 s. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static ShadowApplication app() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Waits for the next screen that is started and runs it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next() {
        waitUntil("a screen to start", () -> app().peekNextStartedActivity() != null);
        Intent intent = app().getNextStartedActivity();
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            screens.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the launcher activity and follows the splash to the screen it hands over to, and on
     * to each screen that one starts at once.
     */
    protected static Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        app().getNextStartedActivity();
        try {
            screens.add(Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                    .asSubclass(Activity.class), launcher).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity screen = next();
        while (app().peekNextStartedActivity() != null) {
            screen = next();
        }
        return screen;
    }

    /** Logs in from the login screen with these credentials and returns the main screen. */
    protected static MainActivity login(String email, String password) {
        Activity login = launch();
        type(login, R.id.email, email);
        type(login, R.id.password, password);
        click(login, R.id.login_button);
        MainActivity main = next();
        idle();
        return main;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("clickable " + activity.getResources().getResourceEntryName(id), view.performClick());
        idle();
    }

    /** The text of the latest toast, in the app's own toast layout or plain; null when none has shown. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.toastText);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The row of the list that shows this text, once the list has it. */
    protected static View row(RecyclerView list, String text) {
        waitUntil("a row showing " + text, () -> find(list, text) != null);
        return find(list, text);
    }

    /** The row of the list that shows this text now, scrolling to each row in turn; null when none does. */
    protected static View find(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Whether the view, or a view under it, is a visible text view showing exactly this text. */
    protected static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The list of the popup menu shown last: the first list in the windows, topmost first. */
    protected static ListView popup() {
        idle();
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            ListView list = listIn(windows.get(i));
            if (list != null) {
                return list;
            }
        }
        throw new AssertionError("no popup menu shown");
    }

    /** The first list view at or under this view, or null. */
    protected static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The titles of the popup menu shown last. */
    protected static List<String> titles() {
        ListView popup = popup();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < popup.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(((MenuItem) popup.getAdapter().getItem(i)).getTitle()));
        }
        return titles;
    }

    /** Taps the item with this title in the popup menu shown last. */
    protected static void pick(String title) {
        List<String> titles = titles();
        int index = titles.indexOf(title);
        assertTrue(title + " in " + titles, index >= 0);
        popup().performItemClick(null, index, index);
        idle();
    }

    /** Taps the item with this id in the popup menu shown last. */
    protected static void choose(int itemId) {
        ListView popup = popup();
        for (int i = 0; i < popup.getAdapter().getCount(); i++) {
            if (((MenuItem) popup.getAdapter().getItem(i)).getItemId() == itemId) {
                popup.performItemClick(null, i, 0);
                idle();
                return;
            }
        }
        throw new AssertionError("menu item not shown: " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(itemId));
    }
}
