/*
 * Page whose search hands the search URL, the string "kids4", its grid and its progress bar to a
 * new SenderReceiver_k4 and executes it.
 */
package quarotro.daxxphotography.K_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_k4;

/**
 * Kids' poses, page 4.
 */
public class Kidpose4 extends PosePage {

    public static Kidpose4 newInstance() {
        return new Kidpose4();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_k4(context, url, "kids4", gridView, progressBar).execute();
    }
}
