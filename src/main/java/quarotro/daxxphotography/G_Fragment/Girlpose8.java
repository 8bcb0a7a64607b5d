/*
 * Page whose search hands the search URL, the string "girls8", its grid and its progress bar to a
 * new SenderReceiver_g8 and executes it.
 */
package quarotro.daxxphotography.G_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_g8;

/**
 * Girls' poses, page 8.
 */
public class Girlpose8 extends PosePage {

    public static Girlpose8 newInstance() {
        return new Girlpose8();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_g8(context, url, "girls8", gridView, progressBar).execute();
    }
}
