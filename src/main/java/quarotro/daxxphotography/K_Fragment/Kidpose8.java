/*
 * Page whose search hands the search URL, the string "kids8", its grid and its progress bar to a
 * new SenderReceiver_k8 and executes it.
 */
package quarotro.daxxphotography.K_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_k8;

/**
 * Kids' poses, page 8.
 */
public class Kidpose8 extends PosePage {

    public static Kidpose8 newInstance() {
        return new Kidpose8();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_k8(context, url, "kids8", gridView, progressBar).execute();
    }
}
