/*
 * Page whose search hands the search URL, the string "girls5", its grid and its progress bar to a
 * new SenderReceiver_g5 and executes it.
 */
package quarotro.daxxphotography.G_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_g5;

/**
 * Girls' poses, page 5.
 */
public class Girlpose5 extends PosePage {

    public static Girlpose5 newInstance() {
        return new Girlpose5();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_g5(context, url, "girls5", gridView, progressBar).execute();
    }
}
