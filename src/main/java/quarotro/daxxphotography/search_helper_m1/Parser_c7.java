package quarotro.daxxphotography.search_helper_m1;

import android.content.Context;
import android.widget.GridView;

/**
 * The search reply parser of SenderReceiver_c7: see Parser_m1.
 */
public class Parser_c7 extends Parser_m1 {

    public Parser_c7(Context context, String data, GridView gridView) {
        super(context, data, gridView);
    }
}
