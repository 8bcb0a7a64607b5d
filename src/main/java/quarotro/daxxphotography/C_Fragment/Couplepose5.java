/*
 * Page whose search hands the search URL, the string "couple5", its grid and its progress bar to a
 * new SenderReceiver_c5 and executes it.
 */
package quarotro.daxxphotography.C_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_c5;

/**
 * Couple poses, page 5.
 */
public class Couplepose5 extends PosePage {

    public static Couplepose5 newInstance() {
        return new Couplepose5();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_c5(context, url, "couple5", gridView, progressBar).execute();
    }
}
