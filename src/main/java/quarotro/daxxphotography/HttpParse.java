package quarotro.daxxphotography;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import quarotro.daxxphotography.search_helper_m1.f_Connector;

/**
 * Posts a form to the server and gives back its reply as text. Call it off the UI thread.
 */
public class HttpParse {

    /**
     * Sends the map as a URL-encoded form to url. Returns the reply body, or a readable message
     * when the request fails; never null.
     */
    public String postRequest(HashMap<String, String> data, String url) {
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            HttpURLConnection connection = f_Connector.connect(url);
            if (connection == null) {
                return "Request failed: no connection to " + url;
            }
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
            writer.write(form.toString());
            writer.close();

            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return "Request failed: HTTP " + responseCode;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            StringBuilder reply = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (reply.length() > 0) {
                    reply.append('\n');
                }
                reply.append(line);
            }
            reader.close();
            return reply.toString();
        } catch (IOException e) {
            return "Request failed: " + e;
        }
    }
}
