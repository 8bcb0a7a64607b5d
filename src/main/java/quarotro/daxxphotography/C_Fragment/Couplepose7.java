/*
 * Page whose search hands the search URL, the string "couple7", its grid and its progress bar to a
 * new SenderReceiver_c7 and executes it.
 */
package quarotro.daxxphotography.C_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_c7;

/**
 * Couple poses, page 7.
 */
public class Couplepose7 extends PosePage {

    public static Couplepose7 newInstance() {
        return new Couplepose7();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_c7(context, url, "couple7", gridView, progressBar).execute();
    }
}
