/*
 * Page whose search hands the search URL, the string "men2", its grid and its progress bar to a
 * new SenderReceiver_m2 and executes it.
 */
package quarotro.daxxphotography.M_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_m2;

/**
 * Men's poses, page 2.
 */
public class Menpose2 extends PosePage {

    public static Menpose2 newInstance() {
        return new Menpose2();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_m2(context, url, "men2", gridView, progressBar).execute();
    }
}
