/*
 * Page whose search hands the search URL, the string "girls7", its grid and its progress bar to a
 * new SenderReceiver_g6 and executes it.
 */
package quarotro.daxxphotography.G_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_g6;

/**
 * Girls' poses, page 7.
 */
public class Girlpose7 extends PosePage {

    public static Girlpose7 newInstance() {
        return new Girlpose7();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_g6(context, url, "girls7", gridView, progressBar).execute();
    }
}
