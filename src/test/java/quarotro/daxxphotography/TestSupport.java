package quarotro.daxxphotography;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;

import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.PoseServer;

/** What the tests share: the pose server stand-in and waiting for the app's background work. */
final class TestSupport {

    private static PoseServer server;

    /** The stand-in, on the port of the app's server_url setting, started once for all tests. */
    static synchronized PoseServer server() throws IOException {
        if (server == null) {
            int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort();
            server = new PoseServer(port, Paths.get("stubs"));
        }
        return server;
    }

    /** Runs the main looper, clock moving on, until done holds; fails after 20 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The grid of page number page in the pager, or null while the page has no view. */
    static GridView grid(ViewPager pager, int page) {
        TabViewPagerAdapter adapter = (TabViewPagerAdapter) pager.getAdapter();
        return adapter.getItem(page).getView() == null ? null
                : (GridView) adapter.getItem(page).getView().findViewById(R.id.posegrid);
    }

    /** The pose names that grid shows, none while it has no adapter. */
    static List<String> shown(GridView grid) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i).toString());
        }
        return names;
    }

    /** The pose names that stubs/poses.tsv gives for query. */
    static List<String> posesOf(String query) throws IOException {
        List<String> names = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get("stubs/poses.tsv"), StandardCharsets.UTF_8)) {
            String[] row = line.split("\t");
            if (row[0].equals(query)) {
                names.add(row[1]);
            }
        }
        return names;
    }
}
