package quarotro.daxxphotography;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quarotro.daxxphotography.M_Fragment.MainActivity;

/**
 * Starts the app as its launcher does, on Robolectric with the pose server stand-in running, and
 * prints what the screen shows. Not part of the tests: run it with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.frg_view_pager);
        TestSupport.waitFor(() -> TestSupport.grid(pager, 0) != null && !TestSupport.shown(TestSupport.grid(pager, 0)).isEmpty());

        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.appbar)).getTitle());
        TabLayout tabs = activity.findViewById(R.id.frg_tab);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i == 0 ? "" : " | ").append(tabs.getTabAt(i).getText());
        }
        System.out.println("Tabs: " + titles);
        System.out.println("Page \"" + tabs.getTabAt(pager.getCurrentItem()).getText() + "\" poses: "
                + TestSupport.shown(TestSupport.grid(pager, pager.getCurrentItem())));
    }
}
