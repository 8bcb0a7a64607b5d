package quarotro.daxxphotography.search_helper_m1;

import android.content.Context;
import android.widget.GridView;

/**
 * The search reply parser of SenderReceiver_g8: see Parser_m1.
 */
public class Parser_g8 extends Parser_m1 {

    public Parser_g8(Context context, String data, GridView gridView) {
        super(context, data, gridView);
    }
}
