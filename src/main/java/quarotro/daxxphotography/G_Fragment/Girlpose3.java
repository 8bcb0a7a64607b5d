/*
 * Page whose search hands the search URL, the string "girls3", its grid and its progress bar to a
 * new SenderReceiver_g3 and executes it.
 */
package quarotro.daxxphotography.G_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_g3;

/**
 * Girls' poses, page 3.
 */
public class Girlpose3 extends PosePage {

    public static Girlpose3 newInstance() {
        return new Girlpose3();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_g3(context, url, "girls3", gridView, progressBar).execute();
    }
}
