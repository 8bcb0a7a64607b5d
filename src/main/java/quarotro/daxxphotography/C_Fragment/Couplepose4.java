/*
 * Page whose search hands the search URL, the string "couple4", its grid and its progress bar to a
 * new SenderReceiver_c4 and executes it.
 */
package quarotro.daxxphotography.C_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_c4;

/**
 * Couple poses, page 4.
 */
public class Couplepose4 extends PosePage {

    public static Couplepose4 newInstance() {
        return new Couplepose4();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_c4(context, url, "couple4", gridView, progressBar).execute();
    }
}
