package quarotro.daxxphotography.search_helper_m1;

import android.content.Context;
import android.widget.GridView;

/**
 * The search reply parser of SenderReceiver_k5: see Parser_m1.
 */
public class Parser_k5 extends Parser_m1 {

    public Parser_k5(Context context, String data, GridView gridView) {
        super(context, data, gridView);
    }
}
