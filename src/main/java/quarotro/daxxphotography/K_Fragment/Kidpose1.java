/*
 * Page whose search hands the search URL, the string "kids1", its grid and its progress bar to a
 * new SenderReceiver_k1 and executes it.
 */
package quarotro.daxxphotography.K_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_k1;

/**
 * Kids' poses, page 1.
 */
public class Kidpose1 extends PosePage {

    public static Kidpose1 newInstance() {
        return new Kidpose1();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_k1(context, url, "kids1", gridView, progressBar).execute();
    }
}
