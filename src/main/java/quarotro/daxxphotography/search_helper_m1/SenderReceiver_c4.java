/*
 * Runs one search request in the background and passes the reply text to Parser_c4, which fills
 * the given grid. onPreExecute shows an indeterminate progress bar, doInBackground calls
 * sendAndReceive off the UI thread, and onPostExecute hides the bar, empties the grid and starts
 * the parser. A null result stands for a missing connection, a non-200 status or an I/O error.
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

public class SenderReceiver_c4 extends AsyncTask<Void, Void, String> {

//    Define variables
    Context context;
    String urlAddress;
    String query;
    GridView gridView;
    ProgressBar myProgressBar;
    ProgressDialog progressDialog;

    //    Constructor
    public SenderReceiver_c4(Context context, String urlAddress, String query, GridView gridView, ProgressBar myProgressBar, ImageView... imageViews){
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
        myProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected String doInBackground(Void... voids) {
        return sendAndReceive();
    }


    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        myProgressBar.setVisibility(View.INVISIBLE);
        // Clearing first means a failed or empty search leaves an empty grid rather than the
        // previous results.
        gridView.setAdapter(null);
        // A reply of "null" (no pose matches) is skipped; a failed request or a non-200 status
        // arrives as null.
        if (result != null && !result.trim().equals("null")) {
            // Any other reply, even an empty body, reaches the parser. trim() matters because
            // sendAndReceive ends every line with "\n", so a body of null arrives as "null\n".
            Parser_c4 parser = new Parser_c4(context, result, gridView);
            parser.execute();
        }
    }

    private String sendAndReceive() {
        // A null connection returns before the try, so no disconnect is attempted.
        HttpURLConnection connection = f_Connector.connect(urlAddress);
        if(connection == null)
            return null;

        try {
            OutputStream outputStream = connection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream));
            bufferedWriter.write(new f_DataPackager(query).packageData());
            // The packaged query must be fully flushed before getResponseCode, which waits for the
            // server's reply.
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();
            int responseCode = connection.getResponseCode();
            if(responseCode == HttpURLConnection.HTTP_OK){
                InputStream inputStream = connection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer response = new StringBuffer();
                String newLine;
                // readLine strips line terminators, so each line gets "\n" added back; a body
                // "a\r\nb" becomes "a\nb\n".
                while((newLine = bufferedReader.readLine()) != null)
                    response.append(newLine + "\n");
                return response.toString();
            }else{
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after either return and after a caught IOException.
            connection.disconnect();
        }
        return null;
    }
}
