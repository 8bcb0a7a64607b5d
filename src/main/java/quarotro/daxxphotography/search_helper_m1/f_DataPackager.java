package quarotro.daxxphotography.search_helper_m1;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Packs a search query into the form body that the SenderReceivers post.
 */
public class f_DataPackager {

    String query;

    public f_DataPackager(String query) {
        this.query = query;
    }

    /** The URL-encoded form body, "query=..." */
    public String packageData() {
        try {
            return "query=" + URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
