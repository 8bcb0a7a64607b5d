/*
 * Drives the five category screens under Robolectric and checks what the user meets on them: the
 * toolbar and tab titles, the drawer items, the bottom bar, refresh, back handling, the rating
 * dialog, permission requests and the delayed interstitial. Most tests loop over SCREENS and build
 * each screen fresh, so every check holds on all five. Robolectric records started activities
 * instead of launching them, and nextStarted reads those records one by one. Where the order of
 * pause, stop and restart matters, the test keeps an ActivityController and steps the lifecycle by
 * hand.
 */
package quarotro.daxxphotography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import hotchemi.android.rate.AppRate;
import quarotro.daxxphotography.C_Fragment.CoupleActivity;
import quarotro.daxxphotography.G_Fragment.GirlsActivity;
import quarotro.daxxphotography.K_Fragment.KidsActivity;
import quarotro.daxxphotography.M_Fragment.MainActivity;
import quarotro.daxxphotography.M_Fragment.MensActivity;
import quarotro.daxxphotography.activities.OtherAppsActivity;
import quarotro.daxxphotography.activities.shootbook.IndoorShoot;
import quarotro.daxxphotography.activities.upload.UploadActivityHome;
import quarotro.daxxphotography.updatetags.ProfileShowActivity;

/** What the category screens do: toolbar, tabs, drawer, bottom bar, refresh, back, rating, permissions. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest {

    /**
     * MainActivity comes first, so subList(1, 5) drops it, and indexOf(screen) - 1 maps
     * MensActivity to the first bottom button, GirlsActivity (index 2) to the second, and so on.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(
            MainActivity.class, MensActivity.class, GirlsActivity.class, CoupleActivity.class, KidsActivity.class);

    /**
     * TestSupport.server() is called before every build, and setup() takes the screen through
     * create, start and resume, so the returned activity is already showing.
     */
    private static Activity open(Class<? extends Activity> screen) throws Exception {
        TestSupport.server();
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * performIdentifierAction runs the item's handler as a tap would, so the drawer never has to
     * be opened.
     */
    private static void drawerItem(Activity activity, int id) {
        NavigationView navigationView = activity.findViewById(R.id.navigationView);
        navigationView.getMenu().performIdentifierAction(id, 0);
    }

    /**
     * Each call removes the next recorded intent, so repeated calls see successive starts. Only an
     * intent that names its component can pass, which is why the share chooser is read directly
     * instead.
     */
    private static Class<?> nextStarted(Activity activity) throws ClassNotFoundException {
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherOpensMensPoseWithEightTitledTabs() throws Exception {
        Activity activity = open(MainActivity.class);

        assertEquals("Men's Pose", ((Toolbar) activity.findViewById(R.id.appbar)).getTitle().toString());
        TabLayout tabs = activity.findViewById(R.id.frg_tab);
        String[] titles = activity.getResources().getStringArray(R.array.tab_items);
        // The tab_items array must hold at least eight titles, as tab i is compared with
        // titles[i].
        assertEquals(8, tabs.getTabCount());
        for (int i = 0; i < 8; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
    }

    @Test
    public void drawerPageItemsSwitchToTheirPage() throws Exception {
        int[] items = {R.id.page1, R.id.page2, R.id.page3, R.id.page4, R.id.page5, R.id.page6, R.id.page7, R.id.page8};
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            ViewPager pager = activity.findViewById(R.id.frg_view_pager);
            // No page in this order equals the one before it, and the first differs from the
            // starting page 0, so a switch that did nothing could never satisfy the wait.
            for (int page : new int[]{5, 7, 2, 0, 6, 1, 4, 3}) {
                drawerItem(activity, items[page]);
                TestSupport.waitFor(() -> pager.getCurrentItem() == page);
            }
        }
    }

    @Test
    public void drawerShowsVersionSharesAndOpensTheOtherScreens() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The expected title is built from the installed versionName, so the check follows the
        // build and not a fixed string.
        String versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            NavigationView navigationView = activity.findViewById(R.id.navigationView);
            assertEquals("VERSION " + versionName, navigationView.getMenu().findItem(R.id.version).getTitle().toString());

            drawerItem(activity, R.id.share);
            // Sharing goes through a chooser whose EXTRA_INTENT carries the ACTION_SEND intent
            // with the text.
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("Download the best app for amazing collection of trending photo poses for boys, girls, couples and kids.\n"
                    + "You can also submit your photos on this app.\n"
                    + "Download and share : https://play.google.com/store/apps/details?id=quarotro.daxxphotography&hl=en",
                    share.getStringExtra(Intent.EXTRA_TEXT));

            // These two items only show a toast; the latest toast text is checked after each one.
            drawerItem(activity, R.id.outdoorshoot);
            assertEquals("We're temporarily unavailable for Outdoor-shoot due to Coronavirus pandemic", ShadowToast.getTextOfLatestToast());
            drawerItem(activity, R.id.eventshoot);
            assertEquals("We're temporarily unavailable for Event-shoot due to Coronavirus pandemic", ShadowToast.getTextOfLatestToast());

            // Each of the three items records exactly one start, and nextStarted removes it, so
            // every assertion sees only its own item's start.
            drawerItem(activity, R.id.indoorshoot);
            assertEquals(IndoorShoot.class, nextStarted(activity));
            drawerItem(activity, R.id.otherapps);
            assertEquals(OtherAppsActivity.class, nextStarted(activity));
            drawerItem(activity, R.id.updatetags);
            assertEquals(ProfileShowActivity.class, nextStarted(activity));

            // The header click starts a view of the store page for this package, checked by its
            // data URI.
            navigationView.getHeaderView(0).performClick();
            assertEquals("market://details?id=quarotro.daxxphotography", shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    /**
     * A category button finishes the screen it was pressed on, so each of the four buttons gets a
     * newly opened screen.
     */
    @Test
    public void bottomButtonsSwitchCategoryAndMiddleOneOpensUploadOnTop() throws Exception {
        int[] buttons = {R.id.firstbutton, R.id.secondbutton, R.id.thirdbutton, R.id.fourthbutton};
        List<Class<?>> categories = Arrays.asList(MensActivity.class, GirlsActivity.class, CoupleActivity.class, KidsActivity.class);
        for (Class<? extends Activity> screen : SCREENS) {
            for (int i = 0; i < buttons.length; i++) {
                Activity activity = open(screen);
                ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(buttons[i]);
                assertEquals(categories.get(i), nextStarted(activity));
                assertTrue(activity.isFinishing());
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Activity activity = controller.get();
            ViewPager pager = activity.findViewById(R.id.frg_view_pager);
            // Page 3 is chosen so that keeping the page after the upload screen can be told apart
            // from the default page 0.
            pager.setCurrentItem(3);
            ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.middlebutton);
            assertEquals(UploadActivityHome.class, nextStarted(activity));
            // Unlike the category buttons, the middle button leaves this screen unfinished, so
            // upload opens on top of it.
            assertFalse(activity.isFinishing());
            // Back from the upload screen starts this one again, on the page it showed
            controller.pause().stop().restart().resume();
            assertEquals(3, pager.getCurrentItem());
        }
    }

    @Test
    public void refreshRebuildsThePagesAndStaysOnTheCurrentOne() throws Exception {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            ViewPager pager = activity.findViewById(R.id.frg_view_pager);
            pager.setCurrentItem(3);
            // The page-3 fragment is taken before the refresh so that the one after it can be
            // compared by identity.
            Fragment before = ((TabViewPagerAdapter) pager.getAdapter()).getItem(3);
            Toolbar toolbar = activity.findViewById(R.id.appbar);
            // The refresh item can only be clicked once the toolbar menu holds it, so the test
            // waits for it.
            TestSupport.waitFor(() -> toolbar.getMenu().findItem(R.id.refresh) != null);

            // The click goes to the item's action view, the one the user taps on the toolbar.
            toolbar.getMenu().findItem(R.id.refresh).getActionView().performClick();

            assertEquals(3, pager.getCurrentItem());
            assertNotSame(before, ((TabViewPagerAdapter) pager.getAdapter()).getItem(3));
            // The rebuilt page 3 must show poses again, not just exist.
            TestSupport.waitFor(() -> TestSupport.grid(pager, 3) != null && !TestSupport.shown(TestSupport.grid(pager, 3)).isEmpty());
        }
    }

    @Test
    public void backClosesTheDrawerElseAsksBeforeLeaving() throws Exception {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity activity = open(screen);
            DrawerLayout drawer = activity.findViewById(R.id.drawer);
            drawer.openDrawer(GravityCompat.START, false);
            // The dialog count is taken before the first back press, to show that closing the
            // drawer raised no exit dialog.
            int dialogs = ShadowDialog.getShownDialogs().size();
            activity.onBackPressed();
            // Nothing draws here, so the closing slide is moved on by hand.
            TestSupport.waitFor(() -> {
                drawer.computeScroll();
                return !drawer.isDrawerOpen(GravityCompat.START);
            });
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

            activity.onBackPressed();
            AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Are you sure, you want to exit !", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
            // The negative button must dismiss the question and keep the screen; idling the main
            // looper runs the dismissal before the checks.
            ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ask.isShowing());
            assertFalse(activity.isFinishing());

            activity.onBackPressed();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    /** Whether the screen's delayed interstitial is posted and waiting. */
    private static boolean interstitialWaiting(Class<?> screen) throws ReflectiveOperationException {
        // getField finds only public fields, and get(null) works only on static ones, so every
        // screen class needs a public static handler and lateinterstitial. hasCallbacks is true
        // while that exact Runnable is posted on that handler.
        return ((Handler) screen.getField("handler").get(null)).hasCallbacks((Runnable) screen.getField("lateinterstitial").get(null));
    }

    @Test
    public void adScreensCarryOnWithNoAdNetwork() throws Exception {
        int[] ownButtons = {R.id.firstbutton, R.id.secondbutton, R.id.thirdbutton, R.id.fourthbutton};
        // MainActivity is left out; only the four category screens are checked here.
        for (Class<? extends Activity> screen : SCREENS.subList(1, 5)) {
            TestSupport.server();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Activity activity = controller.get();
            // the interstitial waits only while the screen is started: the user leaves within 4 s and comes back
            assertTrue(interstitialWaiting(screen));
            controller.pause().stop();
            assertFalse(interstitialWaiting(screen));
            controller.restart().resume();
            assertTrue(interstitialWaiting(screen));
            // the interstitial's turn comes 4 s after the start
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertFalse(activity.isFinishing());
            ViewGroup banner = activity.findViewById(R.id.native_banner_ad_container);
            // Only MensActivity may have anything in its native banner container; on the other
            // three it must stay empty.
            assertTrue(screen == MensActivity.class || banner.getChildCount() == 0);
            // its own bottom button starts the screen anew, and the old one's stop leaves the new one's wait
            ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(ownButtons[SCREENS.indexOf(screen) - 1]);
            // Robolectric only records the start asked for by the bottom button, so the new
            // instance is built here by hand.
            ViewPager pager = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.frg_view_pager);
            controller.pause().stop();
            // Since handler and lateinterstitial are static, the old and new instances share them:
            // stopping the old one must not remove what the new one posted.
            assertTrue(interstitialWaiting(screen));
            TestSupport.waitFor(() -> TestSupport.grid(pager, 1) != null && !TestSupport.shown(TestSupport.grid(pager, 1)).isEmpty());
        }
    }

    @Test
    public void rateDialogShowsFromTheThirdLaunch() throws Exception {
        // AppRate keeps the first context it was given, of an earlier test's application.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);

        open(MainActivity.class);
        open(MainActivity.class);
        // After two launches no alert dialog has been shown; Robolectric resets its record of
        // dialogs between tests, so this sees only this test's launches.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        open(MainActivity.class);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void mensScreenAsksOnlyForMissingPermissions() throws Exception {
        // READ_EXTERNAL_STORAGE is granted beforehand, so the request that follows must list only
        // the two permissions still missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        Activity activity = open(MensActivity.class);

        // The comparison is between lists, so the order CALL_PHONE then WRITE_EXTERNAL_STORAGE is
        // part of what is checked.
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }
}
