/*
 * Keeps the content URI returned by the image picker, and on upload reads the photo's bytes in an
 * AsyncTask, Base64-encodes them and posts them with the name and category through HttpParse.
 * Upload is refused until a pick has succeeded. Whatever text comes back, whether a read error,
 * the server reply or a request failure, replaces the reply view.
 */
package quarotro.daxxphotography.activities.upload;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import quarotro.daxxphotography.HttpParse;
import quarotro.daxxphotography.R;

/**
 * "You can also submit your photos on this app": the user picks a photo, gives a name and the
 * photo's category, and uploads it to the server's upload.php, the photo Base64-encoded. The
 * server's reply shows below.
 */
public class UploadActivityHome extends AppCompatActivity {

    /**
     * Request code that onActivityResult checks to recognise the picker's answer.
     */
    static final int PICK_PHOTO = 1;

    ImageView photo;
    EditText name;
    Spinner category;
    TextView reply;
    /**
     * Null until a pick succeeds; the upload button checks it before starting any work.
     */
    Uri photoUri;
    HttpParse httpParse = new HttpParse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);
        photo = findViewById(R.id.photo);
        name = findViewById(R.id.name);
        category = findViewById(R.id.category);
        reply = findViewById(R.id.reply);

        findViewById(R.id.pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // GET_CONTENT with an image type lets any app that offers images answer, and the
                // choice comes back through onActivityResult.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_PHOTO);
            }
        });

        findViewById(R.id.upload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (photoUri == null) {
                    Toast.makeText(UploadActivityHome.this, "Pick a photo first", Toast.LENGTH_LONG).show();
                    return;
                }
                // A new task is made for each click, since HttpParse must be called off the UI
                // thread and the file read also runs there.
                new AsyncTask<String, Void, String>() {
                    @Override
                    protected String doInBackground(String... params) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        try (InputStream inputStream = getContentResolver().openInputStream(photoUri)) {
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            // The whole file is gathered in memory in 8192-byte reads; Base64 then
                            // adds about a third, so a 3,000,000-byte photo becomes a
                            // 4,000,000-character form value.
                            byte[] buffer = new byte[8192];
                            int count;
                            while ((count = inputStream.read(buffer)) != -1) {
                                bytes.write(buffer, 0, count);
                            }
                            // NO_WRAP keeps the encoded photo on one line, with no line breaks
                            // inserted.
                            hashMap.put("photo", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
                        } catch (IOException e) {
                            // A read failure ends the task here, so nothing is posted and the
                            // message goes to the reply view.
                            return "Could not read the photo: " + e.getMessage();
                        }
                        // params were read on the UI thread at click time, so later edits to the
                        // name or category do not change this upload.
                        hashMap.put("name", params[0]);
                        hashMap.put("category", params[1]);
                        return httpParse.postRequest(hashMap, getString(R.string.server_url) + "upload.php");
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        reply.setText(result);
                    }
                }.execute(name.getText().toString(), category.getSelectedItem().toString());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick leaves any earlier photoUri and its preview in place.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            photoUri = data.getData();
            photo.setImageURI(photoUri);
        }
    }
}
