package quarotro.daxxphotography.search_helper_m1;

import android.content.Context;
import android.widget.GridView;

/**
 * The search reply parser of SenderReceiver_k8: see Parser_m1.
 */
public class Parser_k8 extends Parser_m1 {

    public Parser_k8(Context context, String data, GridView gridView) {
        super(context, data, gridView);
    }
}
