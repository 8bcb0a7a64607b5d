package quarotro.daxxphotography.search_helper_m1;

import android.content.Context;
import android.widget.GridView;

/**
 * The search reply parser of SenderReceiver_g2: see Parser_m1.
 */
public class Parser_g2 extends Parser_m1 {

    public Parser_g2(Context context, String data, GridView gridView) {
        super(context, data, gridView);
    }
}
