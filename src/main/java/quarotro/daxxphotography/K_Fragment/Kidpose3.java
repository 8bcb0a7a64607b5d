/*
 * Page whose search hands the search URL, the string "kids3", its grid and its progress bar to a
 * new SenderReceiver_k3 and executes it.
 */
package quarotro.daxxphotography.K_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_k3;

/**
 * Kids' poses, page 3.
 */
public class Kidpose3 extends PosePage {

    public static Kidpose3 newInstance() {
        return new Kidpose3();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_k3(context, url, "kids3", gridView, progressBar).execute();
    }
}
