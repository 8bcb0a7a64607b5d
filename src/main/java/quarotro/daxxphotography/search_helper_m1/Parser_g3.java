package quarotro.daxxphotography.search_helper_m1;

import android.content.Context;
import android.widget.GridView;

/**
 * The search reply parser of SenderReceiver_g3: see Parser_m1.
 */
public class Parser_g3 extends Parser_m1 {

    public Parser_g3(Context context, String data, GridView gridView) {
        super(context, data, gridView);
    }
}
