package quarotro.daxxphotography.search_helper_m1;

import android.content.Context;
import android.widget.GridView;

/**
 * The search reply parser of SenderReceiver_k7: see Parser_m1.
 */
public class Parser_k7 extends Parser_m1 {

    public Parser_k7(Context context, String data, GridView gridView) {
        super(context, data, gridView);
    }
}
