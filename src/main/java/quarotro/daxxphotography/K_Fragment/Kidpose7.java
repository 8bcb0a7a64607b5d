/*
 * Page whose search hands the search URL, the string "kids7", its grid and its progress bar to a
 * new SenderReceiver_k7 and executes it.
 */
package quarotro.daxxphotography.K_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_k7;

/**
 * Kids' poses, page 7.
 */
public class Kidpose7 extends PosePage {

    public static Kidpose7 newInstance() {
        return new Kidpose7();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_k7(context, url, "kids7", gridView, progressBar).execute();
    }
}
