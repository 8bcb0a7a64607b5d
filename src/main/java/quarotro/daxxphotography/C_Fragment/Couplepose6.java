/*
 * Page whose search hands the search URL, the string "couple6", its grid and its progress bar to a
 * new SenderReceiver_c6 and executes it.
 */
package quarotro.daxxphotography.C_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_c6;

/**
 * Couple poses, page 6.
 */
public class Couplepose6 extends PosePage {

    public static Couplepose6 newInstance() {
        return new Couplepose6();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_c6(context, url, "couple6", gridView, progressBar).execute();
    }
}
