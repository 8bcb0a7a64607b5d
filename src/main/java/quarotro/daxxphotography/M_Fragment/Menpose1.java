/*
 * Page whose search hands the search URL, the string "men1", its grid and its progress bar to a
 * new SenderReceiver_m1 and executes it.
 */
package quarotro.daxxphotography.M_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_m1;

/**
 * Men's poses, page 1.
 */
public class Menpose1 extends PosePage {

    public static Menpose1 newInstance() {
        return new Menpose1();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_m1(context, url, "men1", gridView, progressBar).execute();
    }
}
