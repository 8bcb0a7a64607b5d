/*
 * Page whose search hands the search URL, the string "kids5", its grid and its progress bar to a
 * new SenderReceiver_k5 and executes it.
 */
package quarotro.daxxphotography.K_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_k5;

/**
 * Kids' poses, page 5.
 */
public class Kidpose5 extends PosePage {

    public static Kidpose5 newInstance() {
        return new Kidpose5();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_k5(context, url, "kids5", gridView, progressBar).execute();
    }
}
