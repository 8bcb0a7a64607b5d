/*
 * Posts one query off the main thread and passes the reply to Parser_g6 with the grid.
 * onPreExecute shows the progress bar, sendAndReceive runs on a worker thread, and onPostExecute
 * hides the bar, clears the grid and starts Parser_g6 on a usable reply. A missing connection, a
 * non-200 status or an IOException yields null, which leaves the grid empty.
 */
package quarotro.daxxphotography.search_helper_m1;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

public class SenderReceiver_g6 extends AsyncTask<Void, Void, String> {

    Context context;
    String urlAddress;
    String query;
    ProgressDialog progressDialog;
    GridView gridView;
    ProgressBar myProgressBar;

    /**
     * Keeps the values the callbacks use; like any AsyncTask, create and execute it on the main
     * thread, because both callbacks touch these views.
     */
    public SenderReceiver_g6(Context context, String urlAddress, String query, GridView gridView, ProgressBar myProgressBar, ImageView... imageViews) {
        this.context = context;
        this.urlAddress = urlAddress;
        this.query = query;
        this.gridView = gridView;
        this.myProgressBar = myProgressBar;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        myProgressBar.setIndeterminate(true);

        myProgressBar.setVisibility(ProgressBar.VISIBLE);
    }

    @Override
    protected String doInBackground(Void... voids) {
        return sendAndReceive();
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        myProgressBar.setVisibility(ProgressBar.INVISIBLE);
        // Clearing first empties the grid even when the request failed, so results from an earlier
        // search do not linger.
        this.gridView.setAdapter(null);

        // A reply of "null" (no pose matches) is dropped.
        if (result != null && !result.trim().equals("null")) {

            new Parser_g6(context, result, gridView).execute();
        }
    }

    private String sendAndReceive() {
        String data = null;

        HttpURLConnection con = f_Connector.connect(urlAddress);
        if (con == null) {
            return null;
        }

        try {

            //write
            OutputStream os = con.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));
            writer.write(new f_DataPackager(query).packageData()); //send data to server

            // The body must be flushed and the stream closed before getResponseCode, since the
            // connection accepts no more output once the response is read.
            writer.flush();
            writer.close();
            os.close();

            //read
            int responseCode = con.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {

                String line;
                data = "";
                InputStream is = con.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));

                while ((line = br.readLine()) != null) {
                    // readLine drops line endings, so each is restored: lines "a" and "b" give
                    // "a\nb\n", and a body of "null" becomes "null\n", hence the trim in
                    // onPostExecute.
                    line += "\n";
                    data += line;
                }
            } else {
                // A non-200 status returns null, like an I/O failure.
                data = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on every exit, including the early return from the catch, so the connection is
            // released once the request has started.
            con.disconnect();
        }

        return data;
    }
}
