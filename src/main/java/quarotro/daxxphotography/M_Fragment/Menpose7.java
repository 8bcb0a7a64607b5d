/*
 * Page whose search hands the search URL, the string "men7", its grid and its progress bar to a
 * new SenderReceiver_m6 and executes it.
 */
package quarotro.daxxphotography.M_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_m6;

/**
 * Men's poses, page 7.
 */
public class Menpose7 extends PosePage {

    public static Menpose7 newInstance() {
        return new Menpose7();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_m6(context, url, "men7", gridView, progressBar).execute();
    }
}
