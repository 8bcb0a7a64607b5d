/*
 * Page whose search hands the search URL, the string "girls4", its grid and its progress bar to a
 * new SenderReceiver_g4 and executes it.
 */
package quarotro.daxxphotography.G_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_g4;

/**
 * Girls' poses, page 4.
 */
public class Girlpose4 extends PosePage {

    public static Girlpose4 newInstance() {
        return new Girlpose4();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_g4(context, url, "girls4", gridView, progressBar).execute();
    }
}
