package quarotro.daxxphotography.search_helper_m1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import quarotro.daxxphotography.R;

/**
 * Reads a search reply, a JSON array of poses such as [{"name":"Arms crossed","image":"http://..."}],
 * and fetches each photo off the UI thread, then shows the poses in the grid, photo above name. A
 * reply that holds no such array (broken JSON) leaves the grid empty.
 * The other Parser_* names are this parser under the names their SenderReceivers call.
 */
public class Parser_m1 extends AsyncTask<Void, Void, List<Parser_m1.Pose>> {

    Context context;
    String data;
    GridView gridView;

    public Parser_m1(Context context, String data, GridView gridView) {
        this.context = context;
        this.data = data;
        this.gridView = gridView;
    }

    @Override
    protected List<Pose> doInBackground(Void... voids) {
        try {
            JSONArray rows = new JSONArray(data);
            List<Pose> poses = new ArrayList<>();
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                poses.add(new Pose(row.getString("name"), loadPhoto(row.getString("image"))));
            }
            return poses;
        } catch (JSONException e) {
            return null;
        }
    }

    /** The photo at url, or null when it can't be fetched: the pose then shows its name alone. */
    private static Bitmap loadPhoto(String url) {
        try (InputStream inputStream = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Pose> poses) {
        super.onPostExecute(poses);
        if (poses == null) {
            return;
        }
        gridView.setAdapter(new ArrayAdapter<Pose>(context, R.layout.pose_item, R.id.pose_name, poses) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((ImageView) view.findViewById(R.id.pose_photo)).setImageBitmap(getItem(position).photo);
                return view;
            }
        });
    }

    /** One pose of the grid; its name is what the grid item shows as text. */
    public static class Pose {
        final String name;
        final Bitmap photo;

        Pose(String name, Bitmap photo) {
            this.name = name;
            this.photo = photo;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
