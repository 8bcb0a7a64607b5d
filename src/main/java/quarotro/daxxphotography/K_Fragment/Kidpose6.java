/*
 * Page whose search hands the search URL, the string "kids6", its grid and its progress bar to a
 * new SenderReceiver_k6 and executes it.
 */
package quarotro.daxxphotography.K_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_k6;

/**
 * Kids' poses, page 6.
 */
public class Kidpose6 extends PosePage {

    public static Kidpose6 newInstance() {
        return new Kidpose6();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_k6(context, url, "kids6", gridView, progressBar).execute();
    }
}
