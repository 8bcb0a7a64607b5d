package quarotro.daxxphotography.search_helper_m1;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the search connection that the SenderReceivers post their query through.
 */
public class f_Connector {

    /**
     * A connection to urlAddress set up for a POST with a body, or null when none can be made.
     * Nothing is sent until the caller writes the body.
     */
    public static HttpURLConnection connect(String urlAddress) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urlAddress).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoInput(true);
            connection.setDoOutput(true);
            return connection;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
