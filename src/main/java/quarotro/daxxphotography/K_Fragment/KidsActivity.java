/*
 * Shows the kids' pose screen: eight pose fragments in a tabbed, swipeable ViewPager, a side
 * drawer and a bottom bar for moving between screens, a native banner ad and a delayed
 * interstitial ad. onCreate sets up the window, toolbar, both ad loads, the pager and both
 * navigation listeners. onStart schedules the interstitial through the static handler and
 * runnable, and the paths that leave the screen cancel it. The page listener stores the selected
 * index in maintain, and refreshfragment reads it to rebuild the pager and return to that page.
 * loadInterstitial reloads itself after each dismissal, and loadNativeAd passes a loaded banner to
 * inflateAd.
 */
package quarotro.daxxphotography.K_Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import quarotro.daxxphotography.C_Fragment.CoupleActivity;
import quarotro.daxxphotography.G_Fragment.GirlsActivity;
import quarotro.daxxphotography.HttpParse;
import quarotro.daxxphotography.M_Fragment.MensActivity;
import quarotro.daxxphotography.R;
import quarotro.daxxphotography.TabViewPagerAdapter;
import quarotro.daxxphotography.activities.OtherAppsActivity;
import quarotro.daxxphotography.activities.shootbook.IndoorShoot;
import quarotro.daxxphotography.activities.upload.UploadActivityHome;
import quarotro.daxxphotography.updatetags.ProfileShowActivity;

/**
 * Extends AppCompatActivity so the toolbar can serve as the support action bar, whose home button
 * opens the drawer in onOptionsItemSelected.
 */
public class KidsActivity extends AppCompatActivity {

    DrawerLayout drawer;
    NavigationView navigationView;
    BottomNavigationView bottomNavigationView;
    NavController navController;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Public and static, paired with lateinterstitial. onStart replaces both on every start, so
     * removeCallbacks only cancels the pending interstitial when it is given this same handler and
     * runnable pair.
     */
    public static  Handler handler;
    private FragmentManager fragmentManager;
    private LinearLayout adView;
    /**
     * Assigned in loadNativeAd and compared by identity with the ad passed to onAdLoaded, so a
     * callback carrying any other ad object is ignored. It is destroyed in onDestroy.
     */
    private NativeBannerAd nativeBannerAd;
    private NativeAdLayout nativeAdLayout;
    InterstitialAd mInterstitialAd;
    /**
     * Replaced by a new ad object each time loadInterstitial runs after a dismissal.
     * showInterstitial and onDestroy act on whichever object is current.
     */
    InterstitialAd fbInterstitialAd;
    /**
     * Posted 4000 ms after each start. It captures the instance that created it, because it calls
     * that instance's showInterstitial.
     */
    public static Runnable lateinterstitial;
    /**
     * Log tag shared by the native banner callbacks.
     */
    private static final String TAG = "result";

    private int current;
   /**
    * Index 0 to 7 of the last selected pager page. It starts at 0, which matches the page the
    * pager shows first.
    */
   public int maintain = 0;
    ProgressDialog progressDialog;
    HashMap<String,String> hashMap = new HashMap<>();
    HttpParse httpParse = new HttpParse();
    String ApealURL = "http://poseapp.example/NewsApp/apealmainfolder/post.php";
    String finalResult ;

    private Dialog level_increase_dialog;
    private Dialog helpdialog;

    /**
     * Runs the setup in one pass. The window feature request must come before setContentView, and
     * every findViewById below depends on the content view already being set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView, because the framework rejects feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Hides the status bar over this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_kid);

        Window window = KidsActivity.this.getWindow();
        // setStatusBarColor has a visible effect only when the translucent flag is cleared and the
        // window draws the system bar backgrounds itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(
                    ContextCompat.getColor(getApplicationContext(), R.color.greengrey1top));
        }


        final Toolbar toolbar = findViewById(R.id.appbar);
        toolbar.setTitle("Kid's Pose");
        // Once the toolbar is the support action bar, its navigation button reports
        // android.R.id.home, and onOptionsItemSelected turns that into opening the drawer.
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is non-null here because the toolbar was just set. A three-line icon
        // replaces the up arrow so the button reads as a menu button.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_dehaze_threeline);

        // Both ad loads only start here. The banner is placed later by the listener's onAdLoaded,
        // and the interstitial is shown only when the delayed runnable fires.
        loadNativeAd();
        loadInterstitial();

        drawer = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.navigationView);
        // A null tint list keeps each icon's own colors instead of the default selected and
        // unselected tint. The same applies to the bottom bar below.
        navigationView.setItemIconTintList(null);
        bottomNavigationView = findViewById(R.id.bottomNavigation);
        bottomNavigationView.setItemIconTintList(null);

        viewPager = findViewById(R.id.frg_view_pager);

        // Must run after bottomNavigationView is found, since it walks that view's children.
        removeBottomNavigationLabels(bottomNavigationView);


        View header = navigationView.getHeaderView(0);

        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=quarotro.daxxphotography"));
                startActivity(intent);
            }});

        // Remember the selected page so the refresh button can restore it
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                maintain = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // setupWithViewPager is called before the adapter exists. The TabLayout watches for
        // adapter changes and builds its tabs from the page titles once setAdapter runs.
        tabLayout = findViewById(R.id.frg_tab);
        tabLayout.setupWithViewPager(viewPager);
        // tab_items must hold at least eight entries, because indexes 0 to 7 are read. A shorter
        // array throws ArrayIndexOutOfBoundsException.
        String[] tabs_titles = this.getResources().getStringArray(R.array.tab_items);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        // The order of addFrag sets the page index: Kidpose1 is page 0 and Kidpose8 is page 7. The
        // drawer's page items and refreshfragment both rely on this mapping.
        adapter.addFrag(Kidpose1.newInstance(), tabs_titles[0]);
        adapter.addFrag(Kidpose2.newInstance(), tabs_titles[1]);
        adapter.addFrag(Kidpose3.newInstance(), tabs_titles[2]);
        adapter.addFrag(Kidpose4.newInstance(), tabs_titles[3]);
        adapter.addFrag(Kidpose5.newInstance(), tabs_titles[4]);
        adapter.addFrag(Kidpose6.newInstance(), tabs_titles[5]);
        adapter.addFrag(Kidpose7.newInstance(), tabs_titles[6]);
        adapter.addFrag(Kidpose8.newInstance(), tabs_titles[7]);
        viewPager.setAdapter(adapter);

        // Found in the drawer menu so the version label can be set once the installed version is
        // known.
        final MenuItem versioning = navigationView.getMenu().findItem(R.id.version);

        // Reads this app's own package info. Its versionName is shown in the drawer as "VERSION "
        // followed by that name.
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = pInfo.versionName;

        helpdialog = new Dialog(KidsActivity.this, R.style.DialogThemee);
        level_increase_dialog = new Dialog(KidsActivity.this, R.style.DialogThemee);

        versioning.setTitle("VERSION "+version);
        // Each handled case acts and then closes the drawer. Returning true marks the tapped item
        // as selected, whatever its id.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Handle navigation view item clicks here.
                int id = item.getItemId();
                switch (id) {
                    case R.id.otherapps:
                        Intent intent = new Intent(KidsActivity.this, OtherAppsActivity.class);
                        startActivity(intent);
                        drawer.closeDrawers();
                        break;
                    case R.id.outdoorshoot:
                        // The outdoor and event items only show a short notice. No screen is
                        // started.
                        Toast.makeText(getApplicationContext(),"We're temporarily unavailable for Outdoor-shoot due to Coronavirus pandemic",Toast.LENGTH_SHORT).show();
                        drawer.closeDrawers();
                        break;
                    case R.id.indoorshoot:
                        Intent indoorshoot = new Intent(KidsActivity.this, IndoorShoot.class);
                        startActivity(indoorshoot);
                        drawer.closeDrawers();
                        break;
                    case R.id.eventshoot:
                        Toast.makeText(getApplicationContext(),"We're temporarily unavailable for Event-shoot due to Coronavirus pandemic",Toast.LENGTH_SHORT).show();
                        drawer.closeDrawers();
                        break;
                    case R.id.updatetags:
                        Intent updatetags = new Intent(KidsActivity.this, ProfileShowActivity.class);
                        startActivity(updatetags);
                        drawer.closeDrawers();
                        break;
                    // Sends plain text through a chooser, so the user picks the receiving app each
                    // time.
                    case R.id.share:
                        Intent sharingIntent = new Intent();
                        sharingIntent.setAction(Intent.ACTION_SEND);
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Download the best app for amazing collection of trending photo poses for boys, girls, couples and kids.\nYou can also submit your photos on this app.\nDownload and share : https://play.google.com/store/apps/details?id=quarotro.daxxphotography&hl=en");
                        sharingIntent.setType("text/plain");
                        startActivity(Intent.createChooser(sharingIntent, "Share via"));
                        drawer.closeDrawers();
                        break;
                    // Page jumps are posted with a short delay, 100 ms for pages 1 to 3 and 150 ms
                    // for pages 4 to 8, so they run after this handler returns and the drawer has
                    // begun closing. The pager index is the item number minus one, so page5
                    // selects index 4.
                    case R.id.page1:
                        viewPager.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                viewPager.setCurrentItem(0);
                            }
                        }, 100L);
                        drawer.closeDrawers();
                        break;
                    case R.id.page2:
                        viewPager.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                viewPager.setCurrentItem(1);

                            }
                        }, 100L);
                        drawer.closeDrawers();
                        break;
                    case R.id.page3:
                        viewPager.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                viewPager.setCurrentItem(2);
                            }
                        }, 100L);
                        drawer.closeDrawers();
                        break;
                    case R.id.page4:
                        viewPager.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                viewPager.setCurrentItem(3);
                            }
                        }, 150L);
                        drawer.closeDrawers();
                        break;
                    case R.id.page5:
                        viewPager.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                viewPager.setCurrentItem(4);
                            }
                        }, 150L);
                        drawer.closeDrawers();
                        break;
                    case R.id.page6:
                        viewPager.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                viewPager.setCurrentItem(5);

                            }
                        }, 150L);
                        drawer.closeDrawers();
                        break;
                    case R.id.page7:
                        viewPager.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                viewPager.setCurrentItem(6);

                            }
                        }, 150L);
                        drawer.closeDrawers();
                        break;
                    case R.id.page8:
                        viewPager.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                viewPager.setCurrentItem(7);

                            }
                        }, 150L);
                        drawer.closeDrawers();
                        break;
                }
                return true;
            }

            public void UserRegisterFunction(final String fullname, final String mobile_number, final String email, final String description, final String dont) {

                class UserRegisterFunctionClass extends AsyncTask<String, Void, String> {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        progressDialog = ProgressDialog.show(KidsActivity.this, "Submitting...", null, true, true);
                    }

                    @Override
                    protected void onPostExecute(String httpResponseMsg) {

                        super.onPostExecute(httpResponseMsg);
                        progressDialog.dismiss();
                        if (httpResponseMsg.contains("Question submitted")) {
                            Toast.makeText(KidsActivity.this, " Request submitted ", Toast.LENGTH_LONG).show();
                            helpdialog.dismiss();
                        } else {
                            Toast.makeText(KidsActivity.this, httpResponseMsg, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    protected String doInBackground(String... params) {

                        hashMap.put("fullname", params[0]);
                        hashMap.put("mobile_number", params[1]);
                        hashMap.put("email", params[2]);
                        hashMap.put("description", params[3]);
                        hashMap.put("whatisthis", params[4]);

                        finalResult = httpParse.postRequest(hashMap, ApealURL);

                        return finalResult;
                    }
                }

                UserRegisterFunctionClass userRegisterFunctionClass = new UserRegisterFunctionClass();

                userRegisterFunctionClass.execute(fullname, mobile_number, email, description, dont);
            }
        });


        // Each case first cancels the pending interstitial, because the static runnable would
        // otherwise still fire for this instance. The three category buttons and fourthbutton
        // finish this screen after starting the next one, so it is not kept underneath.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {


            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.firstbutton:
                        handler.removeCallbacks(lateinterstitial);
                        Intent men = new Intent(KidsActivity.this, MensActivity.class);
                        startActivity(men);
                        KidsActivity.this.finish();
                        break;

                    case R.id.secondbutton:
                        handler.removeCallbacks(lateinterstitial);
                        Intent girls = new Intent(KidsActivity.this, GirlsActivity.class);
                        startActivity(girls);
                        KidsActivity.this.finish();
                        break;

                    case R.id.thirdbutton:
                        handler.removeCallbacks(lateinterstitial);
                        Intent couple = new Intent(KidsActivity.this, CoupleActivity.class);
                        startActivity(couple);
                        KidsActivity.this.finish();
                        break;

                    // This screen is not finished here, so returning from upload lands back on it,
                    // and onStart then schedules a new interstitial.
                    case R.id.middlebutton:
                        handler.removeCallbacks(lateinterstitial);
                        Intent upload = new Intent(KidsActivity.this, UploadActivityHome.class);
                        startActivity(upload);
                        break;

                    // Starts a fresh instance of this same screen and finishes the current one.
                    // The new pager begins at page 0, since maintain starts at 0.
                    case R.id.fourthbutton:
                        handler.removeCallbacks(lateinterstitial);
                        Intent kids = new Intent(KidsActivity.this, KidsActivity.class);
                        startActivity(kids);
                        KidsActivity.this.finish();
                        break;
                }
                return true;
            }
        });
        current = viewPager.getCurrentItem();
    }

    /**
     * Reaches into the material library's view tree to find the BottomNavigationMenuView child. In
     * each item view it hides the views with ids smallLabel and largeLabel, so only the icons
     * remain.
     */
    private void removeBottomNavigationLabels(BottomNavigationView bottomNavigation) {


        for(int i =0;i<bottomNavigation.getChildCount();i++){
            View v = bottomNavigation.getChildAt(i);
            if( v instanceof BottomNavigationMenuView){
                BottomNavigationMenuView menuView = (BottomNavigationMenuView)v;
                for(int j=0; j<menuView.getChildCount();j++){
                    View child = menuView.getChildAt(j);
                    View smallLabel = child.findViewById(R.id.smallLabel);
                    // instanceof is false for null, so an item that lacks one of these ids is
                    // skipped rather than failing.
                    if(smallLabel instanceof TextView)
                        smallLabel.setVisibility(View.GONE);
                    View largeLabel = child.findViewById(R.id.largeLabel);
                    if(largeLabel instanceof TextView)
                        largeLabel.setVisibility(View.GONE);
                }
            }
        }

        // This second pass assumes the menu view is child 0 and that every item holds a view with
        // id icon. Each icon loses its padding and is resized to a square.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView)
                bottomNavigation.getChildAt(0);

        for (int i = 0; i <bottomNavigationMenuView.getChildCount(); i++) {
            View iconView = bottomNavigationMenuView.getChildAt(i).findViewById(R.id.icon);
            iconView.setPadding(0,0,0,0);
            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // applyDimension multiplies the dp value by the display density, and the cast
            // truncates. For example, 50 dp at density 3.0 gives 150 px, and at density 1.5 gives
            // 75 px.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, displayMetrics);
            iconView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Replaces whatever fragment sits in the mainfragment container with the given one. Nothing is
     * added to the back stack, and commit schedules the change instead of running it at once.
     */
    public void loadFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.mainfragment, fragment);
        transaction.commit();
    }

    /**
     * Each start builds a new handler and runnable and schedules the interstitial 4000 ms later.
     * The paths that finish this screen, and onStop otherwise, cancel this exact static runnable,
     * so it does not run once the screen is left.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Zero resource ids turn off the enter and exit animations for the transition into this
        // screen.
        overridePendingTransition(0,0);
        handler = new Handler();
        lateinterstitial = new Runnable() {
            @Override
            public void run() {
                showInterstitial();
            }
        };
        handler.postDelayed(lateinterstitial, 4000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // A finishing screen cancelled its own before leaving; the fields may hold the next one's now.
        if (!isFinishing()) {
            handler.removeCallbacks(lateinterstitial);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases both ad objects before the superclass teardown. fbInterstitialAd is the newest
        // one, because loadInterstitial destroys the previous ad on each dismissal.
        fbInterstitialAd.destroy();
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    /**
     * Back first closes an open drawer. Otherwise it asks for confirmation, and only Yes performs
     * the real back action.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure, you want to exit !");
            // Not cancelable, so tapping outside the dialog or pressing Back leaves it open, and
            // only its buttons close it.
            builder.setCancelable(false);

            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The interstitial is cancelled here because onStop skips cancelling
                            // once the screen is finishing.
                            handler.removeCallbacks(lateinterstitial);
                            // KidsActivity.super calls the inherited onBackPressed, which finishes
                            // the screen. Calling this class's own override would show the dialog
                            // again.
                            KidsActivity.super.onBackPressed();
                        }
                    });

            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    /**
     * Turns the refresh item into a custom ImageView action view so the icon can spin. A tap on
     * that view spins it and calls refreshfragment, which rebuilds the pager on the stored page.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refreshbutton, menu);

        final MenuItem item = menu.findItem(R.id.refresh);

        LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout's root layout_ attributes are not applied,
        // and the menu sizes the action view itself.
        final ImageView iv = (ImageView) li.inflate(R.layout.iv_refresh, null);
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise);
        // A repeat count of 1 plays the rotation twice: once, then one repeat.
        rotation.setRepeatCount(1);
        menu.findItem(R.id.refresh).setActionView(iv);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                iv.startAnimation(rotation);

                return false;
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv.startAnimation(rotation);
                menu.findItem(R.id.refresh).setActionView(iv);
                refreshfragment();
            }
        });
        return true;
    }

    /**
     * Rebuilds the adapter with eight new fragments and reselects the page stored in maintain. The
     * eight branches differ only in the index passed to setCurrentItem, so maintain 3 gives
     * setCurrentItem(3). A value outside 0 to 7 matches no branch, and nothing is rebuilt.
     */
    public void refreshfragment(){
        if(maintain == 0) {
            String[] tabs_titles = this.getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Kidpose1.newInstance(), tabs_titles[0]);
            adapter.addFrag(Kidpose2.newInstance(), tabs_titles[1]);
            adapter.addFrag(Kidpose3.newInstance(), tabs_titles[2]);
            adapter.addFrag(Kidpose4.newInstance(), tabs_titles[3]);
            adapter.addFrag(Kidpose5.newInstance(), tabs_titles[4]);
            adapter.addFrag(Kidpose6.newInstance(), tabs_titles[5]);
            adapter.addFrag(Kidpose7.newInstance(), tabs_titles[6]);
            adapter.addFrag(Kidpose8.newInstance(), tabs_titles[7]);
            // Setting a new adapter returns the pager to page 0, which is why setCurrentItem
            // follows. Any onPageSelected call that results writes the same index back into
            // maintain.
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
        }
        if(maintain == 1) {
            String[] tabs_titles = this.getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Kidpose1.newInstance(), tabs_titles[0]);
            adapter.addFrag(Kidpose2.newInstance(), tabs_titles[1]);
            adapter.addFrag(Kidpose3.newInstance(), tabs_titles[2]);
            adapter.addFrag(Kidpose4.newInstance(), tabs_titles[3]);
            adapter.addFrag(Kidpose5.newInstance(), tabs_titles[4]);
            adapter.addFrag(Kidpose6.newInstance(), tabs_titles[5]);
            adapter.addFrag(Kidpose7.newInstance(), tabs_titles[6]);
            adapter.addFrag(Kidpose8.newInstance(), tabs_titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(1);
        }
        if(maintain == 2) {
            String[] tabs_titles = this.getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Kidpose1.newInstance(), tabs_titles[0]);
            adapter.addFrag(Kidpose2.newInstance(), tabs_titles[1]);
            adapter.addFrag(Kidpose3.newInstance(), tabs_titles[2]);
            adapter.addFrag(Kidpose4.newInstance(), tabs_titles[3]);
            adapter.addFrag(Kidpose5.newInstance(), tabs_titles[4]);
            adapter.addFrag(Kidpose6.newInstance(), tabs_titles[5]);
            adapter.addFrag(Kidpose7.newInstance(), tabs_titles[6]);
            adapter.addFrag(Kidpose8.newInstance(), tabs_titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(2);
        }
        if(maintain == 3) {
            String[] tabs_titles = this.getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Kidpose1.newInstance(), tabs_titles[0]);
            adapter.addFrag(Kidpose2.newInstance(), tabs_titles[1]);
            adapter.addFrag(Kidpose3.newInstance(), tabs_titles[2]);
            adapter.addFrag(Kidpose4.newInstance(), tabs_titles[3]);
            adapter.addFrag(Kidpose5.newInstance(), tabs_titles[4]);
            adapter.addFrag(Kidpose6.newInstance(), tabs_titles[5]);
            adapter.addFrag(Kidpose7.newInstance(), tabs_titles[6]);
            adapter.addFrag(Kidpose8.newInstance(), tabs_titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(3);
        }
        if(maintain == 4) {
            String[] tabs_titles = this.getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Kidpose1.newInstance(), tabs_titles[0]);
            adapter.addFrag(Kidpose2.newInstance(), tabs_titles[1]);
            adapter.addFrag(Kidpose3.newInstance(), tabs_titles[2]);
            adapter.addFrag(Kidpose4.newInstance(), tabs_titles[3]);
            adapter.addFrag(Kidpose5.newInstance(), tabs_titles[4]);
            adapter.addFrag(Kidpose6.newInstance(), tabs_titles[5]);
            adapter.addFrag(Kidpose7.newInstance(), tabs_titles[6]);
            adapter.addFrag(Kidpose8.newInstance(), tabs_titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(4);
        }
        if(maintain == 5) {
            String[] tabs_titles = this.getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Kidpose1.newInstance(), tabs_titles[0]);
            adapter.addFrag(Kidpose2.newInstance(), tabs_titles[1]);
            adapter.addFrag(Kidpose3.newInstance(), tabs_titles[2]);
            adapter.addFrag(Kidpose4.newInstance(), tabs_titles[3]);
            adapter.addFrag(Kidpose5.newInstance(), tabs_titles[4]);
            adapter.addFrag(Kidpose6.newInstance(), tabs_titles[5]);
            adapter.addFrag(Kidpose7.newInstance(), tabs_titles[6]);
            adapter.addFrag(Kidpose8.newInstance(), tabs_titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(5);
        }
        if(maintain == 6) {
            String[] tabs_titles = this.getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Kidpose1.newInstance(), tabs_titles[0]);
            adapter.addFrag(Kidpose2.newInstance(), tabs_titles[1]);
            adapter.addFrag(Kidpose3.newInstance(), tabs_titles[2]);
            adapter.addFrag(Kidpose4.newInstance(), tabs_titles[3]);
            adapter.addFrag(Kidpose5.newInstance(), tabs_titles[4]);
            adapter.addFrag(Kidpose6.newInstance(), tabs_titles[5]);
            adapter.addFrag(Kidpose7.newInstance(), tabs_titles[6]);
            adapter.addFrag(Kidpose8.newInstance(), tabs_titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(6);
        }
        if(maintain == 7) {
            String[] tabs_titles = this.getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Kidpose1.newInstance(), tabs_titles[0]);
            adapter.addFrag(Kidpose2.newInstance(), tabs_titles[1]);
            adapter.addFrag(Kidpose3.newInstance(), tabs_titles[2]);
            adapter.addFrag(Kidpose4.newInstance(), tabs_titles[3]);
            adapter.addFrag(Kidpose5.newInstance(), tabs_titles[4]);
            adapter.addFrag(Kidpose6.newInstance(), tabs_titles[5]);
            adapter.addFrag(Kidpose7.newInstance(), tabs_titles[6]);
            adapter.addFrag(Kidpose8.newInstance(), tabs_titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(7);
        }
    }



    /**
     * android.R.id.home is the toolbar's navigation button, so it opens the drawer from the start
     * edge. All other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                drawer.openDrawer(Gravity.START);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the ad if one has loaded. Otherwise it only starts a load and returns. The listener's
     * onAdLoaded does nothing, so that ad waits for a later call to this method.
     */
    void showInterstitial() {
        if (fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();

        } else {
            fbInterstitialAd.loadAd();
        }
    }

    /**
     * Creates a new interstitial with the placement id from resources, attaches the listener and
     * starts loading. After every dismissal the listener destroys the shown ad and calls this
     * method again, so a new load is always under way.
     */
    private void loadInterstitial() {
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.interstitial_fb));
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Destroys the shown ad before reloading, because once fbInterstitialAd points at
                // the new object, this one is no longer reachable from onDestroy.
                fbInterstitialAd.destroy();
                loadInterstitial();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fbInterstitialAd.loadAd();

    }

    /**
     * Creates the banner with the placement id from resources and starts loading. A successful
     * load reaches inflateAd through onAdLoaded, and the other events are only logged.
     */
    private void loadNativeAd() {

                nativeBannerAd = new NativeBannerAd(this, getString(R.string.nativebanner_fb));
                nativeBannerAd.setAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        Log.e(TAG, "Native ad finished downloading all assets.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Runs on load. The identity check below makes sure only the object still
                        // held in nativeBannerAd is placed in the layout.
                        Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                        // Race condition, load() called again before last ad was displayed
                        if (nativeBannerAd == null || nativeBannerAd != ad) {
                            return;
                        }
                        // Inflate Native Banner Ad into Container
                        inflateAd(nativeBannerAd);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d(TAG, "Native ad clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d(TAG, "Native ad impression logged!");
                    }
                });

                nativeBannerAd.loadAd();

    }

    private void inflateAd(final NativeBannerAd nativeBannerAd) {

        // Drops any view registration this ad already has, so the registration made at the end of
        // this method is the only one.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_banner, nativeAdLayout, false);
        // The view was inflated with the container as parent but not attached, so it takes the
        // container's layout params and is added here explicitly.
        nativeAdLayout.addView(adView);


        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // AdOptionsView needs both the ad and its NativeAdLayout. The container is cleared first,
        // so only this options view sits at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);



        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);


        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row keeps its layout when an
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // Title, social context and sponsored label are all filled from the ad's own metadata.
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as clickable. The icon is
        // handed to the SDK separately, and the other texts only display.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                adView,
                nativeAdIconView,
                clickableViews);
    }

}
