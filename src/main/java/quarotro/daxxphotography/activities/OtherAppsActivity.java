package quarotro.daxxphotography.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import quarotro.daxxphotography.R;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_m1;

/**
 * The maker's other apps, as the server lists them under the query "otherapps", in the grid of
 * the pose pages.
 */
public class OtherAppsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pose_page);
        new SenderReceiver_m1(this, getString(R.string.server_url) + "search.php", "otherapps",
                findViewById(R.id.posegrid), findViewById(R.id.progressbar)).execute();
    }
}
