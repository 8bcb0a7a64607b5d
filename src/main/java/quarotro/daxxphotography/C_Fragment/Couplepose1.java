/*
 * Page whose search hands the search URL, the string "couple1", its grid and its progress bar to a
 * new SenderReceiver_c4 and executes it.
 */
package quarotro.daxxphotography.C_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_c4;

/**
 * Couple poses, page 1.
 */
public class Couplepose1 extends PosePage {

    public static Couplepose1 newInstance() {
        return new Couplepose1();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_c4(context, url, "couple1", gridView, progressBar).execute();
    }
}
