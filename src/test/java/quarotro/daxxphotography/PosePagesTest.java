/*
 * Checks that the pose grids show what the pose server returns. Every page of every category
 * screen must list the poses of its own query and then hide its progress bar. A reply spread over
 * several lines, holding a pose with no photo, must still fill the grid. A failed search must
 * leave the grid with no adapter. The last two tests go through three of the SenderReceivers
 * directly, with a fresh GridView and ProgressBar for each search.
 */
package quarotro.daxxphotography;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import quarotro.daxxphotography.C_Fragment.CoupleActivity;
import quarotro.daxxphotography.G_Fragment.GirlsActivity;
import quarotro.daxxphotography.K_Fragment.KidsActivity;
import quarotro.daxxphotography.M_Fragment.MainActivity;
import quarotro.daxxphotography.M_Fragment.MensActivity;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_c4;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_g5;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_m1;

/** The pose pages: each fills its grid from the pose server, and a failed search leaves it empty. */
@RunWith(RobolectricTestRunner.class)
public class PosePagesTest {

    @Test
    public void everyPageListsThePosesOfItsOwnQuery() throws Exception {
        TestSupport.server();
        List<Class<? extends Activity>> screens = Arrays.asList(
                MainActivity.class, MensActivity.class, GirlsActivity.class, CoupleActivity.class, KidsActivity.class);
        // categories runs parallel to screens, with MainActivity sharing "men". The query is the
        // category plus the page number counted from 1, so GirlsActivity's page 2 expects the
        // poses of "girls3".
        List<String> categories = Arrays.asList("men", "men", "girls", "couple", "kids");
        for (int s = 0; s < screens.size(); s++) {
            ViewPager pager = Robolectric.buildActivity(screens.get(s)).setup().get().findViewById(R.id.frg_view_pager);
            for (int page = 0; page < 8; page++) {
                // The lambda below needs an effectively final value, and page changes on every
                // pass, so it is copied.
                int current = page;
                pager.setCurrentItem(page);
                List<String> expected = TestSupport.posesOf(categories.get(s) + (page + 1));
                // An empty expected list would let an empty grid pass, so it is ruled out first.
                assertFalse(expected.isEmpty());
                TestSupport.waitFor(() -> TestSupport.grid(pager, current) != null
                        && TestSupport.shown(TestSupport.grid(pager, current)).equals(expected));
                ProgressBar progressBar = ((View) TestSupport.grid(pager, current).getParent()).findViewById(R.id.progressbar);
                // The progress bar is found next to the grid, in the grid's parent, and must be
                // INVISIBLE once the poses are shown.
                assertEquals(View.INVISIBLE, progressBar.getVisibility());
            }
        }
    }

    /** Starts a search through one of the SenderReceivers. */
    private interface Search {
        void execute(Context context, String url, String query, GridView gridView, ProgressBar progressBar);
    }

    /**
     * Each entry builds a new SenderReceiver for each search, as an AsyncTask can be executed only
     * once.
     */
    private static final List<Search> SEARCHES = Arrays.asList(
            (c, url, query, grid, bar) -> new SenderReceiver_c4(c, url, query, grid, bar).execute(),
            (c, url, query, grid, bar) -> new SenderReceiver_g5(c, url, query, grid, bar).execute(),
            (c, url, query, grid, bar) -> new SenderReceiver_m1(c, url, query, grid, bar).execute());

    @Test
    public void aReplyOverSeveralLinesWithAPoseWithoutPhotoFillsTheGrid() throws Exception {
        TestSupport.server();
        Context context = RuntimeEnvironment.getApplication();
        String image = context.getString(R.string.server_url) + "images/men.png";
        // Port 0 lets the system pick a free port on the loopback address, which is then read back
        // through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The reply spans two lines, ends with a newline, and its first pose has a null image,
            // so the photo fetch for it cannot succeed.
            byte[] reply = ("[{\"name\":\"Hands in pockets\",\"image\":null},\n{\"name\":\"Lean on the wall\",\"image\":\""
                    + image + "\"}]\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            for (Search search : SEARCHES) {
                GridView grid = new GridView(context);
                search.execute(context, "http://localhost:" + server.getAddress().getPort() + "/search.php", "men1",
                        grid, new ProgressBar(context));
                // The names must appear in reply order, including the pose that has no photo.
                TestSupport.waitFor(() -> TestSupport.shown(grid).equals(Arrays.asList("Hands in pockets", "Lean on the wall")));
            }
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aRejectedOrFailedSearchLeavesAnEmptyGridAndHidesTheProgressBar() throws Exception {
        TestSupport.server();
        Context context = RuntimeEnvironment.getApplication();
        String server = context.getString(R.string.server_url);
        // a non-200 reply ("404"), a reply of "null" (no pose matches), no server at all
        String[][] failures = {{server + "nothing.php", "men1"}, {server + "search.php", "no such query"},
                {"http://localhost:1/search.php", "men1"}};
        for (Search search : SEARCHES) {
            for (String[] failure : failures) {
                GridView grid = new GridView(context);
                ProgressBar progressBar = new ProgressBar(context);
                // A good search runs first, so the grid has an adapter that the failed search must
                // then remove.
                search.execute(context, server + "search.php", "men1", grid, progressBar);
                TestSupport.waitFor(() -> !TestSupport.shown(grid).isEmpty());

                search.execute(context, failure[0], failure[1], grid, progressBar);
                // The bar must already be VISIBLE right after execute returns, before any reply
                // has arrived.
                assertEquals(View.VISIBLE, progressBar.getVisibility());
                TestSupport.waitFor(() -> progressBar.getVisibility() == View.INVISIBLE);
                // The short sleep and idle give any late onPostExecute a chance to run before the
                // adapter is checked.
                Thread.sleep(300);
                shadowOf(Looper.getMainLooper()).idle();
                assertNull(grid.getAdapter());
            }
        }
    }
}
