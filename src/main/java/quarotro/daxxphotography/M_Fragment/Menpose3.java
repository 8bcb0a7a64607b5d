/*
 * Page whose search hands the search URL, the string "men3", its grid and its progress bar to a
 * new SenderReceiver_m3 and executes it.
 */
package quarotro.daxxphotography.M_Fragment;

import android.content.Context;
import android.widget.GridView;
import android.widget.ProgressBar;

import quarotro.daxxphotography.PosePage;
import quarotro.daxxphotography.search_helper_m1.SenderReceiver_m3;

/**
 * Men's poses, page 3.
 */
public class Menpose3 extends PosePage {

    public static Menpose3 newInstance() {
        return new Menpose3();
    }

    @Override
    protected void search(Context context, String url, GridView gridView, ProgressBar progressBar) {
        // PosePage calls this from each onCreateView, so every rebuilt view starts its own run.
        new SenderReceiver_m3(context, url, "men3", gridView, progressBar).execute();
    }
}
