/*
 * Page whose search hands the search URL, the string "girls2", its grid and its progress bar to a
 * new SenderReceiver_g2 and executes it.
 */
package quarotro.daxxphotography.G_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_g2;

/**
 * Girls' poses, page 2.
 */
public class Girlpose2 extends PosePage {

    public static Girlpose2 newInstance() {
        return new Girlpose2();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_g2(context, url, "girls2", gridView, progressBar).execute();
    }
}
