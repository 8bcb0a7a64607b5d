/*
 * Page whose search hands the search URL, the string "men5", its grid and its progress bar to a
 * new SenderReceiver_m5 and executes it.
 */
package quarotro.daxxphotography.M_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_m5;

/**
 * Men's poses, page 5.
 */
public class Menpose5 extends PosePage {

    public static Menpose5 newInstance() {
        return new Menpose5();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_m5(context, url, "men5", gridView, progressBar).execute();
    }
}
