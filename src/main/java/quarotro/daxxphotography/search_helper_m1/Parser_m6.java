package quarotro.daxxphotography.search_helper_m1;

import android.content.Context;
import android.widget.GridView;

/**
 * The search reply parser of SenderReceiver_m6: see Parser_m1.
 */
public class Parser_m6 extends Parser_m1 {

    public Parser_m6(Context context, String data, GridView gridView) {
        super(context, data, gridView);
    }
}
