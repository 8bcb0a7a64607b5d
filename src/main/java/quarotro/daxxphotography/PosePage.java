package quarotro.daxxphotography;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * One tab of a category screen: a grid of poses that fills itself from the pose server through
 * search_helper_m1 each time its view is made.
 */
public abstract class PosePage extends Fragment {

    /** Starts this page's search, which fills gridView and hides progressBar when it is done. */
    protected abstract void search(Context context, String url, GridView gridView, ProgressBar progressBar);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pose_page, container, false);
        search(getContext(), getString(R.string.server_url) + "search.php",
                view.findViewById(R.id.posegrid), view.findViewById(R.id.progressbar));
        return view;
    }
}
