/*
 * Sends a search query to a server on a worker thread and passes any reply text to Parser_k6,
 * together with the GridView that shows the results. AsyncTask fixes the order of steps:
 * onPreExecute shows a spinning progress bar, doInBackground runs sendAndReceive, and
 * onPostExecute hides the bar, clears the grid and starts the parser.
 */
package quarotro.daxxphotography.search_helper_m1;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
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

public class SenderReceiver_k6 extends AsyncTask<Void, Void, String> {
    Context context;

    String urlAddress;
    String query;
    GridView gridView;

    ProgressBar myProgressBar;
    ProgressDialog progressDialog;

    public SenderReceiver_k6(Context context, String urlAddress, String query, GridView gridView,
                             ProgressBar myProgressBar, ImageView...imageViews) {
        this.context = context;
        this.urlAddress = urlAddress;
        this.query = query;
        this.gridView = gridView;
        this.myProgressBar = myProgressBar;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The bar is indeterminate because sendAndReceive reports no progress, so it spins until
        // onPostExecute hides it.
        myProgressBar.setIndeterminate(true);
        myProgressBar.setVisibility(View.VISIBLE);

    }


    @Override
    protected String doInBackground(Void... params) {
        //Sending and Receiving Data
        return sendAndReceive();
    }

    @Override
    protected void onPostExecute(String rows) {
        super.onPostExecute(rows);
        myProgressBar.setVisibility(View.INVISIBLE);
        // The adapter is cleared before the reply is checked, so a failed or empty search leaves
        // the grid blank instead of showing earlier results.
        gridView.setAdapter(null);

        // Null means there was no connection, an IOException or a non-200 status. A reply of
        // "null" (no pose matches) is not parsed either.
        if(rows!=null && !rows.trim().equals("null")) {
            //Start Parser
            new Parser_k6(context,
                    rows, gridView).execute();
        }
    }

    private String sendAndReceive() {
        //Creating HttpURLConnection
        HttpURLConnection httpURLConnection;
        httpURLConnection = f_Connector.connect(urlAddress);

        // Returning before the try also keeps the finally block from calling disconnect on a null
        // connection.
        if (httpURLConnection == null){
            return null;
        }

        try {
            //Get Output Stream
            OutputStream outputStream = httpURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(
                    new OutputStreamWriter(outputStream)
            );

            //Writing Data into Output Stream
            String dataString = new f_DataPackager(query).packageData();
            bufferedWriter.write(dataString);
            bufferedWriter.flush();
            // Closing the writer completes the request body, which must be finished before
            // getResponseCode sends the request and waits for the status.
            bufferedWriter.close();
            outputStream.close();

            //Receiving Data
            int responseCode = httpURLConnection.getResponseCode();
            if(responseCode == HttpURLConnection.HTTP_OK){
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer response = new StringBuffer();
                String inputLine;
                // readLine drops line endings, so each one is added back: a reply with lines "a"
                // and "b" becomes "a\nb\n", and that trailing newline is why onPostExecute trims
                // before comparing with "null".
                while ((inputLine = bufferedReader.readLine()) != null)
                    response.append(inputLine +"\n");
                return  response.toString();
            }
            else
                return null;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // This runs after either return and after the catch, so the connection is released on
            // every path past the null check.
            httpURLConnection.disconnect();
        }

        return null;
    }
}
