/*
 * Lets the user send their email and the tags they want to the server's tags.php, and shows the
 * reply. An Update click with an empty trimmed email only shows a toast. Otherwise an AsyncTask
 * posts the two fields off the UI thread through the activity's HttpParse, then writes the
 * returned string into the profile view on the UI thread.
 */
package quarotro.daxxphotography.updatetags;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import quarotro.daxxphotography.HttpParse;
import quarotro.daxxphotography.R;

/**
 * The user's profile, their email, and the tags of the poses they want: Update sends both to the
 * server's tags.php and shows the profile as the server keeps it.
 */
public class ProfileShowActivity extends AppCompatActivity {

    EditText email, tags;
    TextView profile;
    /**
     * One HttpParse serves every Update click, while each click starts its own AsyncTask, so two
     * quick clicks post twice.
     */
    HttpParse httpParse = new HttpParse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_show);
        email = findViewById(R.id.email);
        tags = findViewById(R.id.tags);
        profile = findViewById(R.id.profile);

        findViewById(R.id.update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The email is trimmed first, so an email of only spaces is refused as well and no
                // request goes out.
                if (email.getText().toString().trim().isEmpty()) {
                    Toast.makeText(ProfileShowActivity.this, "Please enter your email", Toast.LENGTH_LONG).show();
                    return;
                }
                new AsyncTask<String, Void, String>() {
                    @Override
                    protected String doInBackground(String... params) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        // params arrive in the order given to execute: params[0] is the trimmed
                        // email and params[1] the tags, which are not trimmed.
                        hashMap.put("email", params[0]);
                        hashMap.put("tags", params[1]);
                        return httpParse.postRequest(hashMap, getString(R.string.server_url) + "tags.php");
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        // The profile text is whatever postRequest returned, shown as it is.
                        profile.setText(result);
                    }
                }.execute(email.getText().toString().trim(), tags.getText().toString());
            }
        });
    }
}
