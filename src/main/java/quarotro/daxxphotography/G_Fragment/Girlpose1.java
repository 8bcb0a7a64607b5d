/*
 * Page whose search hands the search URL, the string "girls1", its grid and its progress bar to a
 * new SenderReceiver_g1 and executes it.
 */
package quarotro.daxxphotography.G_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_g1;

/**
 * Girls' poses, page 1.
 */
public class Girlpose1 extends PosePage {

    public static Girlpose1 newInstance() {
        return new Girlpose1();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_g1(context, url, "girls1", gridView, progressBar).execute();
    }
}
