/*
 * Page whose search hands the search URL, the string "men4", its grid and its progress bar to a
 * new SenderReceiver_m4 and executes it.
 */
package quarotro.daxxphotography.M_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_m4;

/**
 * Men's poses, page 4.
 */
public class Menpose4 extends PosePage {

    public static Menpose4 newInstance() {
        return new Menpose4();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_m4(context, url, "men4", gridView, progressBar).execute();
    }
}
