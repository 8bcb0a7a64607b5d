package quarotro.daxxphotography;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import quarotro.daxxphotography.M_Fragment.MainActivity;
import stubs.PoseServer;

/** The four screens that the drawer and the bottom bar open, against the pose server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The screen that the launcher's drawer item, or else bottom button, with this id opens. */
    private static Activity openFromLauncher(int id) throws Exception {
        TestSupport.server();
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // performIdentifierAction returns false for an id the drawer does not handle, and that id
        // then goes to the bottom bar instead.
        if (!((NavigationView) launcher.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(id, 0)) {
            ((BottomNavigationView) launcher.findViewById(R.id.bottomNavigation)).setSelectedItemId(id);
        }
        // Robolectric records started activities without launching them, so the screen is built
        // here from the recorded intent, which keeps any extras it carries.
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void indoorShootBooksAShootAndRefusesAnEmptyField() throws Exception {
        PoseServer server = TestSupport.server();
        Activity activity = openFromLauncher(R.id.indoorshoot);
        type(activity, R.id.fullname, "Ann Lee");
        type(activity, R.id.email, "ann@example.com");
        type(activity, R.id.description, "Family portrait");
        // The new booking will sit at index booked, since earlier tests may already have added
        // bookings to the shared list.
        int booked = server.bookings.size();

        activity.findViewById(R.id.submit).performClick();
        // With the mobile number empty, the screen shows this toast and sends nothing, which the
        // unchanged count confirms.
        assertEquals("Please enter Mobile number", ShadowToast.getTextOfLatestToast());
        assertEquals(booked, server.bookings.size());

        type(activity, R.id.mobile_number, "5550100");
        activity.findViewById(R.id.submit).performClick();
        // The toast text has a space at each end, and the wait lasts until the background post
        // returns.
        TestSupport.waitFor(() -> " Request submitted ".equals(ShadowToast.getTextOfLatestToast()));
        Map<String, String> booking = server.bookings.get(booked);
        assertEquals("Ann Lee", booking.get("fullname"));
        assertEquals("5550100", booking.get("mobile_number"));
        assertEquals("ann@example.com", booking.get("email"));
        assertEquals("Family portrait", booking.get("description"));
        // whatisthis is never typed, so the screen must fill it in itself.
        assertEquals("Indoor shoot", booking.get("whatisthis"));
    }

    @Test
    public void uploadSendsThePickedPhotoAndRefusesNone() throws Exception {
        PoseServer server = TestSupport.server();
        Activity activity = openFromLauncher(R.id.middlebutton);
        type(activity, R.id.name, "Ann Lee");
        ((Spinner) activity.findViewById(R.id.category)).setSelection(2);
        int kept = server.photos.size();

        activity.findViewById(R.id.upload).performClick();
        assertEquals("Pick a photo first", ShadowToast.getTextOfLatestToast());
        assertEquals(kept, server.photos.size());

        // The path is relative to the working directory, which is the project root.
        byte[] png = Files.readAllBytes(Paths.get("stubs/images/couple.png"));
        Uri uri = Uri.parse("content://gallery.test/photo/1");
        // Lets the activity's ContentResolver open this uri and read the PNG bytes.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        activity.findViewById(R.id.pick).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Delivers the uri as if the user had picked it in a gallery.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));

        activity.findViewById(R.id.upload).performClick();
        TextView reply = activity.findViewById(R.id.reply);
        TestSupport.waitFor(() -> reply.getText().length() > 0);
        // For example, with kept = 0 the reply is "Photo 1 kept: Ann Lee, couple, N bytes", where
        // N is png.length; the number comes from the server's running count.
        assertEquals("Photo " + (kept + 1) + " kept: Ann Lee, couple, " + png.length + " bytes", reply.getText().toString());
        // The server Base64-decodes the form field, so the bytes it stored must equal the file's
        // bytes.
        assertArrayEquals(png, (byte[]) server.photos.get(kept).get("photo"));
    }

    @Test
    public void updateTagsKeepsTheTagsByEmailAndRefusesAnEmptyEmail() throws Exception {
        PoseServer server = TestSupport.server();
        Activity activity = openFromLauncher(R.id.updatetags);
        type(activity, R.id.tags, "couple, outdoor");

        activity.findViewById(R.id.update).performClick();
        assertEquals("Please enter your email", ShadowToast.getTextOfLatestToast());
        assertTrue(server.tags.isEmpty());

        type(activity, R.id.email, "ann@example.com");
        activity.findViewById(R.id.update).performClick();
        TextView profile = activity.findViewById(R.id.profile);
        TestSupport.waitFor(() -> profile.getText().length() > 0);
        // The profile shows the server's tags.php reply text as it came.
        assertEquals("Email: ann@example.com\nTags: couple, outdoor", profile.getText().toString());
        assertEquals("couple, outdoor", server.tags.get("ann@example.com"));
    }

    @Test
    public void aFailedFormPostAnswersWithAMessage() throws Exception {
        TestSupport.server();
        String server = RuntimeEnvironment.getApplication().getString(R.string.server_url);
        HashMap<String, String> form = new HashMap<>();
        form.put("email", "ann@example.com");

        assertEquals("Request failed: HTTP 404", new HttpParse().postRequest(form, server + "nothing.php"));
        // Nothing listens on port 1, so the connect fails and the exception's class name appears
        // in the message.
        assertTrue(new HttpParse().postRequest(form, "http://localhost:1/tags.php").startsWith("Request failed: java.net.ConnectException"));
    }

    @Test
    public void otherAppsListsTheAppsTheServerGives() throws Exception {
        Activity activity = openFromLauncher(R.id.otherapps);
        GridView grid = activity.findViewById(R.id.posegrid);
        // The expected names are the rows of stubs/poses.tsv whose first column is "otherapps", in
        // file order, and the wait lasts until the grid shows exactly those.
        List<String> apps = TestSupport.posesOf("otherapps");
        TestSupport.waitFor(() -> TestSupport.shown(grid).equals(apps));
    }
}
