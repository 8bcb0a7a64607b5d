/*
 * Checks four text fields on submit, then posts them with a fixed type label through HttpParse
 * from an AsyncTask. A progress dialog shows until the reply arrives, and a toast reports the
 * result. The dialog opens in onPreExecute and closes in onPostExecute, both on the UI thread,
 * while the post runs in doInBackground.
 */
package quarotro.daxxphotography.activities.shootbook;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import quarotro.daxxphotography.HttpParse;
import quarotro.daxxphotography.R;

/**
 * Books an indoor shoot: the user's full name, mobile number, email and a description go to the
 * server's post.php, as the category screens' UserRegisterFunction sends them.
 */
public class IndoorShoot extends AppCompatActivity {

    EditText fullname, mobileNumber, email, description;
    ProgressDialog progressDialog;
    /**
     * One map serves every submit, and each run puts the same five keys, so a later request
     * overwrites the earlier values rather than adding to them.
     */
    HashMap<String, String> hashMap = new HashMap<>();
    HttpParse httpParse = new HttpParse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indoor_shoot);
        fullname = findViewById(R.id.fullname);
        mobileNumber = findViewById(R.id.mobile_number);
        email = findViewById(R.id.email);
        description = findViewById(R.id.description);

        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every field is needed: the first empty one is named and nothing is sent.
                for (EditText field : new EditText[]{fullname, mobileNumber, email, description}) {
                    // Trimming makes a whitespace-only field count as empty, though the values
                    // sent by the call below are not trimmed.
                    if (field.getText().toString().trim().isEmpty()) {
                        field.setError(field.getHint() + " is missing");
                        Toast.makeText(IndoorShoot.this, "Please enter " + field.getHint(), Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                // The fifth argument labels the kind of request for the server and is sent under
                // the key whatisthis.
                UserRegisterFunction(fullname.getText().toString(), mobileNumber.getText().toString(),
                        email.getText().toString(), description.getText().toString(), "Indoor shoot");
            }
        });
    }

    public void UserRegisterFunction(String fullname, String mobile_number, String email, String description, String whatisthis) {
        new AsyncTask<String, Void, String>() {
            @Override
            protected void onPreExecute() {
                // The final true makes the dialog cancelable, so the user can dismiss it while the
                // post keeps running.
                progressDialog = ProgressDialog.show(IndoorShoot.this, "Submitting...", null, true, true);
            }

            @Override
            protected String doInBackground(String... params) {
                hashMap.put("fullname", params[0]);
                hashMap.put("mobile_number", params[1]);
                hashMap.put("email", params[2]);
                hashMap.put("description", params[3]);
                hashMap.put("whatisthis", params[4]);
                // HttpParse returns a string on every path, either the reply body or a message
                // starting with "Request failed", so onPostExecute never receives null.
                return httpParse.postRequest(hashMap, getString(R.string.server_url) + "post.php");
            }

            @Override
            protected void onPostExecute(String httpResponseMsg) {
                progressDialog.dismiss();
                // Success is judged by the reply containing "Question submitted"; any other text,
                // including HttpParse's failure messages, is shown as it is.
                if (httpResponseMsg.contains("Question submitted")) {
                    Toast.makeText(IndoorShoot.this, " Request submitted ", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(IndoorShoot.this, httpResponseMsg, Toast.LENGTH_LONG).show();
                }
            }
        }.execute(fullname, mobile_number, email, description, whatisthis);
    }
}
