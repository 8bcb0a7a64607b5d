/*
 * Page whose search hands the search URL, the string "couple8", its grid and its progress bar to a
 * new SenderReceiver_c8 and executes it.
 */
package quarotro.daxxphotography.C_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_c8;

/**
 * Couple poses, page 8.
 */
public class Couplepose8 extends PosePage {

    public static Couplepose8 newInstance() {
        return new Couplepose8();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_c8(context, url, "couple8", gridView, progressBar).execute();
    }
}
