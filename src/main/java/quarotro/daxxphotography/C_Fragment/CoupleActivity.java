/*
 * Shows a pager of eight couple-pose fragments on a screen with a navigation drawer, a bottom
 * navigation bar, a toolbar refresh button and two ads from the com.facebook.ads library. onCreate
 * builds the views and the pager, and the page listener records the selected index in maintain so
 * refreshfragment can rebuild the pager and return to that page. onStart schedules an interstitial
 * attempt through the static handler and lateinterstitial fields, and onStop, the bottom bar and
 * the exit dialog cancel it. The native banner is inflated into its container when its load
 * callback arrives, and onDestroy releases both ad objects.
 */
package quarotro.daxxphotography.C_Fragment;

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
import android.util.Log;
import android.util.TypedValue;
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
import androidx.core.view.GravityCompat;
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

import quarotro.daxxphotography.G_Fragment.GirlsActivity;
import quarotro.daxxphotography.HttpParse;
import quarotro.daxxphotography.K_Fragment.KidsActivity;
import quarotro.daxxphotography.M_Fragment.MensActivity;
import quarotro.daxxphotography.R;
import quarotro.daxxphotography.TabViewPagerAdapter;
import quarotro.daxxphotography.activities.OtherAppsActivity;
import quarotro.daxxphotography.activities.shootbook.IndoorShoot;
import quarotro.daxxphotography.activities.upload.UploadActivityHome;
import quarotro.daxxphotography.updatetags.ProfileShowActivity;

/**
 * Hosts only the couple-pose pages; the other categories are separate activities started from the
 * bottom bar, which finishes this screen for every button except upload.
 */
public class CoupleActivity extends AppCompatActivity {
    private FragmentManager fragmentManager;
    BottomNavigationView bottomNavigationView;
    /**
     * Written only by onPageSelected and read only by refreshfragment; a value outside 0 to 7
     * makes refreshfragment do nothing.
     */
    public int maintain = 0;// index of the currently selected page
    DrawerLayout drawer;
    NavController navController;
    NavigationView navigationView;
    InterstitialAd mInterstitialAd;
    InterstitialAd fbInterstitialAd;
    /**
     * Static, so all instances of this screen share one handler and one runnable; each onStart
     * replaces both, which is why a screen that is finishing cancels its own pending attempt
     * before the next screen starts, not in onStop.
     */
    public static Handler handler;
    public static Runnable lateinterstitial;
    private static final String TAG = "result";


    ProgressDialog progressDialog;
    /**
     * Reused by every submission in UserRegisterFunction; the shown code only ever puts the same
     * five keys, so each call overwrites all entries from the call before.
     */
    HashMap<String,String> hashMap = new HashMap<>();
    HttpParse httpParse = new HttpParse();
    /**
     * Set on the worker thread in doInBackground and also returned from it, which is how the reply
     * reaches onPostExecute.
     */
    String finalResult ;
    /**
     * Endpoint that UserRegisterFunction posts its five form fields to.
     */
    String ApealURL = "http://appeals.example/NewsApp/apealmainfolder/post.php";

    private LinearLayout adView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Taken once at the end of onCreate; later page changes update maintain, not this field.
     */
    private int current;
    /**
     * Both dialogs use the DialogThemee style and are created in onCreate; a reply reporting
     * success dismisses helpdialog.
     */
    private Dialog helpdialog;
    private Dialog level_increase_dialog;
    /**
     * nativeBannerAd is assigned in loadNativeAd and compared by identity in its own load
     * callback, and nativeAdLayout is looked up only once a banner is being inflated.
     */
    private NativeAdLayout nativeAdLayout;
    private NativeBannerAd nativeBannerAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the framework
        // throws; the fullscreen flag hides the status bar while this screen is in front.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_couple);

        Window window = this.getWindow();

        // Clearing the translucent flag and drawing the system bar backgrounds are both needed for
        // setStatusBarColor to take effect, and that call exists only from API 21, hence the
        // version check.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.greengrey1top));

        }


        //Ad execution
        loadNativeAd();
        // Both loads start after setContentView, so when the native banner's load callback arrives
        // later it can find its container by id; the interstitial is only loaded here and shown
        // later by the runnable that onStart posts.
        loadInterstitial();


        Toolbar toolbar = findViewById(R.id.appbar);
        toolbar.setTitle("Couple's Pose");
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar set just above; its home button gets a
        // three-line icon, and onOptionsItemSelected turns a tap on it into opening the drawer.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_dehaze_threeline);

        drawer = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.navigationView);
        // A null tint list keeps the menu icons in their own colours instead of the default tint;
        // the same is done for the bottom bar below.
        navigationView.setItemIconTintList(null);
        bottomNavigationView = findViewById(R.id.bottomNavigation);
        bottomNavigationView.setItemIconTintList(null);

        viewPager = findViewById(R.id.frg_view_pager);


        // Hides the text of every bottom-bar item and enlarges its icon, so it must run after the
        // bar has been found.
        removeBottomNavigationLabels(bottomNavigationView);//remove label in bottom navi
        navigationView.getHeaderView(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens this app's own store page through a market: URI built from the package id.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id="+"quarotro.daxxphotography"));
                startActivity(goToMarket);
            }
        });


        // Only onPageSelected does work: it stores the new index so that refreshfragment can
        // return to the same page after rebuilding the pager.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                maintain = position;


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        tabLayout = findViewById(R.id.frg_tab);
        // Links the tabs to the pager, so the tab row follows page changes and takes its titles
        // from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);

        // The string array must hold at least eight entries, because indexes 0 to 7 are read and
        // fewer would throw ArrayIndexOutOfBoundsException; pages are added in the order
        // Couplepose1 to Couplepose8, matching the indexes 0 to 7 used by the drawer items and by
        // refreshfragment.
        String[] tabs_array = getResources().getStringArray(R.array.tab_items);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Couplepose1.newInstance(), tabs_array[0]);
        adapter.addFrag(Couplepose2.newInstance(), tabs_array[1]);
        adapter.addFrag(Couplepose3.newInstance(), tabs_array[2]);
        adapter.addFrag(Couplepose4.newInstance(), tabs_array[3]);
        adapter.addFrag(Couplepose5.newInstance(), tabs_array[4]);
        adapter.addFrag(Couplepose6.newInstance(), tabs_array[5]);
        adapter.addFrag(Couplepose7.newInstance(), tabs_array[6]);
        adapter.addFrag(Couplepose8.newInstance(), tabs_array[7]);

        viewPager.setAdapter(adapter);



        //navigation drawer
        MenuItem version = navigationView.getMenu().findItem(R.id.version);
        // Reads this app's own package info, with flags 0 asking for no extra data, to show its
        // version name in the drawer.
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = pInfo.versionName;

        //dialoggg
        helpdialog = new Dialog(this ,R.style.DialogThemee);
        level_increase_dialog = new Dialog(this,R.style.DialogThemee);


        // The drawer's version item reads VERSION followed by the version name read above.
        version.setTitle("VERSION " + versionName);
        // Every drawer item closes the drawer after its action; the page items also switch the
        // pager, the others start a screen, share text or show a notice.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()){
                    case R.id.eventshoot:{
                        // The event and outdoor items show only a short notice and open nothing.
                        Toast.makeText(getApplicationContext(), "We're temporarily unavailable for Event-shoot due to Coronavirus pandemic", Toast.LENGTH_SHORT).show();
                        drawer.closeDrawers();
                        break;
                    }
                    case R.id.indoorshoot:{
                        // Started without finish, as are the tags and other-apps screens, so back
                        // returns here.
                        Intent intent = new Intent(CoupleActivity.this, IndoorShoot.class);
                        startActivity(intent);
                        drawer.closeDrawers();

                        break;
                    }
                    case R.id.outdoorshoot:{
                        Toast.makeText(getApplicationContext(), "We're temporarily unavailable for Outdoor-shoot due to Coronavirus pandemic", Toast.LENGTH_SHORT).show();
                        drawer.closeDrawers();
                        break;
                    }
                    case R.id.share:{
                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_SEND);
                        // The share text goes out as plain text through a chooser, so the user
                        // picks the receiving app every time.
                        i.putExtra(Intent.EXTRA_TEXT, "Download the best app for amazing collection of trending photo poses for boys, girls, couples and kids.\n" + "You can also submit your photos on this app.\n" + "Download and share : https://play.google.com/store/apps/details?id=quarotro.daxxphotography&hl=en");
                        i.setType("text/plain");
                        startActivity(Intent.createChooser(i,"Share via"));
                        drawer.closeDrawers();
                        break;
                    }
                    case R.id.updatetags:{
                        Intent intent = new Intent(CoupleActivity.this, ProfileShowActivity.class);
                        startActivity(intent);
                        drawer.closeDrawers();
                        break;
                    }
                    case R.id.otherapps:{
                        Intent intent = new Intent(CoupleActivity.this, OtherAppsActivity.class);
                        startActivity(intent);
                        drawer.closeDrawers();
                        break;
                    }
                    // Page items switch the pager after a delay posted to the pager's own queue,
                    // 100 ms for the first three pages and 150 ms for the rest, while the drawer
                    // starts closing at once; page1 maps to index 0 and page8 to index 7.
                    case R.id.page1:{
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(0);
                            }
                        },100);
                        drawer.closeDrawers();
                        break;
                    }
                    case R.id.page2:{
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(1);
                            }
                        },100);
                        drawer.closeDrawers();
                        break;
                    }
                    case R.id.page3:{
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(2);
                            }
                        },100);
                        drawer.closeDrawers();
                        break;
                    }
                    case R.id.page4:{
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(3);
                            }
                        },150);
                        drawer.closeDrawers();
                        break;
                    }
                    case R.id.page5:{
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(4);
                            }
                        },150);
                        drawer.closeDrawers();
                        break;
                    }case R.id.page6:{
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(5);
                            }
                        },150);
                        drawer.closeDrawers();
                        break;
                    }case R.id.page7:{
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(6);
                            }
                        },150);
                        drawer.closeDrawers();
                        break;
                    }case R.id.page8:{
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(7);
                            }
                        },150);
                        drawer.closeDrawers();
                        break;
                    }

                }


                // Returned for every id, listed in the switch or not, so the tapped item is always
                // treated as handled.
                return true;
            }


            // Posts a five-field form in the background; the arguments go to execute in the same
            // order that doInBackground reads params 0 to 4, so reordering either side sends each
            // value under the wrong key.
            public void UserRegisterFunction(final String fullname, final String mobile_number, final String email, final String description, final String whatisthis){

                // onPreExecute and onPostExecute run on the main thread and doInBackground on a
                // worker thread, so the progress dialog is both shown and dismissed on the main
                // thread.
                class UserRegisterFunctionClass extends AsyncTask<String, Void, String> {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        // Indeterminate and cancelable; it is kept in progressDialog so that
                        // onPostExecute can dismiss it.
                        progressDialog = ProgressDialog.show(CoupleActivity.this, "Submitting...", null, true, true);
                    }

                    @Override
                    protected void onPostExecute(String httpResponseMsg) {
                        super.onPostExecute(httpResponseMsg);
                        progressDialog.dismiss();

                        // A reply that contains the success phrase anywhere counts as success and
                        // closes helpdialog; any other reply text is shown to the user unchanged.
                        if (httpResponseMsg.contains("Question submitted")){
                            Toast.makeText(CoupleActivity.this, " Request submitted ", Toast.LENGTH_LONG).show();
                            helpdialog.dismiss();
                        }else {
                            Toast.makeText(CoupleActivity.this, httpResponseMsg , Toast.LENGTH_LONG).show();
                        }

                    }

                    @Override
                    protected String doInBackground(String... params) {

                        // Fills the shared hashMap on the worker thread, one key per form field
                        // name the endpoint receives.
                        hashMap.put("fullname",params[0]);
                        hashMap.put("mobile_number",params[1]);
                        hashMap.put("email",params[2]);
                        hashMap.put("description",params[3]);
                        hashMap.put("whatisthis",params[4]);


                        // The reply from httpParse is kept in finalResult and returned, which
                        // passes it to onPostExecute on the main thread.
                        finalResult = httpParse.postRequest(hashMap, ApealURL);

                        return finalResult;
                    }
                }

                UserRegisterFunctionClass userRegisterFunctionClass = new UserRegisterFunctionClass();

                // execute starts the task with the five values; each call builds a new task
                // object, since an AsyncTask instance can run only once.
                userRegisterFunctionClass.execute(fullname,mobile_number,email,description,whatisthis);
            }

        });


        //bottom navigation work
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each button first cancels the pending interstitial through the static fields;
                // for the buttons that finish this screen this is the only cancellation on that
                // path, because onStop skips removal while finishing.
                switch (item.getItemId()){
                    case R.id.firstbutton:{

                        CoupleActivity.handler.removeCallbacks(CoupleActivity.lateinterstitial);//stoped after clicking on bottom navigation.
                        Intent intent = new Intent(CoupleActivity.this, MensActivity.class);
                        startActivity(intent);
                        CoupleActivity.this.finish();
                        break;
                    }
                    // The upload screen is started without finishing this one, so this screen
                    // stays behind it and its onStart schedules a new attempt on return.
                    case R.id.middlebutton:{
                        CoupleActivity.handler.removeCallbacks(CoupleActivity.lateinterstitial);//stoped after clicking on bottom navigation.
                        Intent intent = new Intent(CoupleActivity.this, UploadActivityHome.class);
                        startActivity(intent);
                        break;
                    }
                    case R.id.secondbutton:{

                        CoupleActivity.handler.removeCallbacks(CoupleActivity.lateinterstitial);//stoped after clicking on bottom navigation.
                        Intent intent = new Intent(CoupleActivity.this, GirlsActivity.class);
                        startActivity(intent);
                        CoupleActivity.this.finish();
                        break;
                    }
                    case R.id.thirdbutton:{
                        CoupleActivity.handler.removeCallbacks(CoupleActivity.lateinterstitial);//stoped after clicking on bottom navigation.
                        // Starting a new instance of this same screen and finishing the current
                        // one builds everything again from onCreate.
                        Intent intent = new Intent(CoupleActivity.this, CoupleActivity.class);
                        startActivity(intent);
                        CoupleActivity.this.finish();
                        break;
                    }
                    case R.id.fourthbutton:{
                        CoupleActivity.handler.removeCallbacks(CoupleActivity.lateinterstitial);//stoped after clicking on bottom navigation.
                        Intent intent = new Intent(CoupleActivity.this, KidsActivity.class);
                        startActivity(intent);
                        CoupleActivity.this.finish();
                        break;

                    }


                }

                // Returning true lets the bar mark the tapped item as selected.
                return true;
            }
        });

        current = viewPager.getCurrentItem();

        }

    /**
     * Hides the text labels of all bottom-bar items and enlarges each icon by reaching into the
     * bar's child views; smallLabel, largeLabel and icon are the ids the material library gives to
     * each item's views.
     */
    private void removeBottomNavigationLabels(BottomNavigationView bottomNavigationView) {
        for (int i = 0; i < bottomNavigationView.getChildCount(); i++) {
            View v = bottomNavigationView.getChildAt(i);
            // Only a BottomNavigationMenuView child holds the item views; any other child is
            // skipped.
            if (v instanceof BottomNavigationMenuView) {
                final BottomNavigationMenuView menuView = (BottomNavigationMenuView) v;
                for (int j = 0; j < menuView.getChildCount(); j++) {
                    final View child = menuView.getChildAt(j);
                    final View smallLabel = child.findViewById(R.id.smallLabel);
                    // The instanceof checks also skip an item whose lookup returns null, so a
                    // missing label is passed over rather than touched.
                    if (smallLabel instanceof TextView) {
                        smallLabel.setVisibility(View.GONE);
                    }
                    final View largeLabel = child.findViewById(R.id.largeLabel);
                    if (largeLabel instanceof TextView) {
                        largeLabel.setVisibility(View.GONE);
                    }
                }
            }
        }

        // This second pass takes the bar's first child as the menu view and expects every item to
        // have an icon view; for each one it clears the padding and sets a 50 dp square.
        BottomNavigationMenuView bottomnavview = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        for (int i = 0; i < bottomnavview.getChildCount(); i++) {
            final View iconView = bottomnavview.getChildAt(i).findViewById(R.id.icon);

            iconView.setPadding(0, 0, 0, 0);

            ViewGroup.LayoutParams iconPara = iconView.getLayoutParams();
            // applyDimension converts 50 dp to pixels by screen density and the int cast
            // truncates: at density 2.625 that is 131.25, stored as 131 pixels for both height and
            // width.
            iconPara.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,50, getResources().getDisplayMetrics());
            iconPara.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,50, getResources().getDisplayMetrics());
            // Setting the params back is what makes the new size apply in the next layout pass.
            iconView.setLayoutParams(iconPara);
        }
    }

    /**
     * Puts the given fragment in place of whatever the mainfragment container holds; commit
     * schedules the change on the main thread instead of running it at once, and it throws if
     * called after the activity state has been saved.
     */
    public void loadFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.mainfragment, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Zero animation ids turn off the transition animation as this screen appears.
        overridePendingTransition( 0, 0);
        // A new handler and runnable are made on every start and stored in the static fields,
        // replacing any left by an earlier instance.
        handler = new Handler();//ad
        lateinterstitial = new Runnable() {//ad
            public void run() {
                showInterstitial();//ad
            }
        };
        // The interstitial attempt fires 4000 ms after each start. Coming back from another screen
        // starts a new 4 second wait. onStop cancels it, so the ad does not fire over the next
        // screen.
        handler.postDelayed(lateinterstitial,4000);//ad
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
        // Both ad objects are released before the superclass teardown; fbInterstitialAd is
        // whichever instance loadInterstitial created last.
        fbInterstitialAd.destroy();
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it ask the user to
        // confirm leaving.
        if(drawer.isDrawerOpen(GravityCompat.START)){
            drawer.closeDrawer(GravityCompat.START);
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure, you want to exit !");
            // Not cancelable, so neither back nor an outside tap dismisses it; the user must pick
            // a button.
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            handler.removeCallbacks(lateinterstitial);//stoped after touced on back pressed.
                            // Calling the superclass handler directly skips this override, so the
                            // dialog is not shown again and the default back handling finishes the
                            // screen.
                            CoupleActivity.super.onBackPressed();
                        }
                    });
            builder.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Closes only the dialog, leaving the screen and the pending
                            // interstitial as they were.
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The refresh item's normal icon is replaced by a custom ImageView action view so that the
        // icon itself can spin.
        getMenuInflater().inflate(R.menu.refreshbutton, menu);
        final MenuItem item = menu.findItem(R.id.refresh);
        // Inflated with no parent, so it is attached nowhere until setActionView places it in the
        // toolbar.
        final ImageView imageView = (ImageView) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.iv_refresh, null);
        Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise);
        // A repeat count of 1 plays the clockwise rotation twice per tap: the first run plus one
        // repeat.
        rotation.setRepeatCount(1);
        menu.findItem(R.id.refresh).setActionView(imageView);
        // Returns false, so normal menu handling still runs afterwards; taps on the action view
        // itself go to the image's own click listener below.
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                imageView.startAnimation(rotation);
                return false;
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageView.startAnimation(rotation);
                // Sets the same image as the action view again, then rebuilds the pager on the
                // page that was showing.
                menu.findItem(R.id.refresh).setActionView(imageView);
                refreshfragment();
            }
        });


        return true;
    }


/**
 * Rebuilds the pager with a new adapter and new instances of all eight fragments, then returns to
 * the page stored in maintain; the branches differ only in that last index, so maintain 3 rebuilds
 * and shows index 3, the Couplepose4 page, and a value outside 0 to 7 matches no branch and leaves
 * the pager as it is.
 */
public void refreshfragment(){
    if(maintain == 0){//0
        String[] tabs_array = getResources().getStringArray(R.array.tab_items);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Couplepose1.newInstance(), tabs_array[0]);
        adapter.addFrag(Couplepose2.newInstance() , tabs_array[1]);
        adapter.addFrag(Couplepose3.newInstance(), tabs_array[2]);
        adapter.addFrag(Couplepose4.newInstance() , tabs_array[3]);
        adapter.addFrag(Couplepose5.newInstance(), tabs_array[4]);
        adapter.addFrag(Couplepose6.newInstance() , tabs_array[5]);
        adapter.addFrag(Couplepose7.newInstance(), tabs_array[6]);
        adapter.addFrag(Couplepose8.newInstance() , tabs_array[7]);
        // A new adapter replaces every page, and the setCurrentItem after each such call puts back
        // the saved index.
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
    }
    if (maintain == 1){//1
        String[] tabs_array = getResources().getStringArray(R.array.tab_items);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Couplepose1.newInstance(), tabs_array[0]);
        adapter.addFrag(Couplepose2.newInstance() , tabs_array[1]);
        adapter.addFrag(Couplepose3.newInstance(), tabs_array[2]);
        adapter.addFrag(Couplepose4.newInstance() , tabs_array[3]);
        adapter.addFrag(Couplepose5.newInstance(), tabs_array[4]);
        adapter.addFrag(Couplepose6.newInstance() , tabs_array[5]);
        adapter.addFrag(Couplepose7.newInstance(), tabs_array[6]);
        adapter.addFrag(Couplepose8.newInstance() , tabs_array[7]);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(1);
    }
    if (maintain == 2){//2
        String[] tabs_array = getResources().getStringArray(R.array.tab_items);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Couplepose1.newInstance(), tabs_array[0]);
        adapter.addFrag(Couplepose2.newInstance() , tabs_array[1]);
        adapter.addFrag(Couplepose3.newInstance(), tabs_array[2]);
        adapter.addFrag(Couplepose4.newInstance() , tabs_array[3]);
        adapter.addFrag(Couplepose5.newInstance(), tabs_array[4]);
        adapter.addFrag(Couplepose6.newInstance() , tabs_array[5]);
        adapter.addFrag(Couplepose7.newInstance(), tabs_array[6]);
        adapter.addFrag(Couplepose8.newInstance() , tabs_array[7]);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(2);
    }
    if (maintain == 3){//3
        String[] tabs_array = getResources().getStringArray(R.array.tab_items);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Couplepose1.newInstance(), tabs_array[0]);
        adapter.addFrag(Couplepose2.newInstance() , tabs_array[1]);
        adapter.addFrag(Couplepose3.newInstance(), tabs_array[2]);
        adapter.addFrag(Couplepose4.newInstance() , tabs_array[3]);
        adapter.addFrag(Couplepose5.newInstance(), tabs_array[4]);
        adapter.addFrag(Couplepose6.newInstance() , tabs_array[5]);
        adapter.addFrag(Couplepose7.newInstance(), tabs_array[6]);
        adapter.addFrag(Couplepose8.newInstance() , tabs_array[7]);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(3);
    }
    if (maintain == 4){//4
        String[] tabs_array = getResources().getStringArray(R.array.tab_items);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Couplepose1.newInstance(), tabs_array[0]);
        adapter.addFrag(Couplepose2.newInstance() , tabs_array[1]);
        adapter.addFrag(Couplepose3.newInstance(), tabs_array[2]);
        adapter.addFrag(Couplepose4.newInstance() , tabs_array[3]);
        adapter.addFrag(Couplepose5.newInstance(), tabs_array[4]);
        adapter.addFrag(Couplepose6.newInstance() , tabs_array[5]);
        adapter.addFrag(Couplepose7.newInstance(), tabs_array[6]);
        adapter.addFrag(Couplepose8.newInstance() , tabs_array[7]);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(4);
    }

    if (maintain == 5){//5
        String[] tabs_array = getResources().getStringArray(R.array.tab_items);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Couplepose1.newInstance(), tabs_array[0]);
        adapter.addFrag(Couplepose2.newInstance() , tabs_array[1]);
        adapter.addFrag(Couplepose3.newInstance(), tabs_array[2]);
        adapter.addFrag(Couplepose4.newInstance() , tabs_array[3]);
        adapter.addFrag(Couplepose5.newInstance(), tabs_array[4]);
        adapter.addFrag(Couplepose6.newInstance() , tabs_array[5]);
        adapter.addFrag(Couplepose7.newInstance(), tabs_array[6]);
        adapter.addFrag(Couplepose8.newInstance() , tabs_array[7]);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(5);
    }
    if (maintain == 6){//6
        String[] tabs_array = getResources().getStringArray(R.array.tab_items);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Couplepose1.newInstance(), tabs_array[0]);
        adapter.addFrag(Couplepose2.newInstance() , tabs_array[1]);
        adapter.addFrag(Couplepose3.newInstance(), tabs_array[2]);
        adapter.addFrag(Couplepose4.newInstance() , tabs_array[3]);
        adapter.addFrag(Couplepose5.newInstance(), tabs_array[4]);
        adapter.addFrag(Couplepose6.newInstance() , tabs_array[5]);
        adapter.addFrag(Couplepose7.newInstance(), tabs_array[6]);
        adapter.addFrag(Couplepose8.newInstance() , tabs_array[7]);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(6);
    }
    if (maintain == 7){//7
        String[] tabs_array = getResources().getStringArray(R.array.tab_items);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Couplepose1.newInstance(), tabs_array[0]);
        adapter.addFrag(Couplepose2.newInstance() , tabs_array[1]);
        adapter.addFrag(Couplepose3.newInstance(), tabs_array[2]);
        adapter.addFrag(Couplepose4.newInstance() , tabs_array[3]);
        adapter.addFrag(Couplepose5.newInstance(), tabs_array[4]);
        adapter.addFrag(Couplepose6.newInstance() , tabs_array[5]);
        adapter.addFrag(Couplepose7.newInstance(), tabs_array[6]);
        adapter.addFrag(Couplepose8.newInstance() , tabs_array[7]);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(7);
    }

}


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's navigation button set up in onCreate; here it opens
        // the drawer from the start side instead of navigating up.
        if( item.getItemId() == android.R.id.home){
            drawer.openDrawer(GravityCompat.START);
            return true;
        }
        // All other items, including the refresh item whose own listener returns false, go to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Run by the runnable posted in onStart: a loaded ad is shown at once, otherwise a load starts
     * and nothing is shown on this attempt, so the ad can appear on a later start.
     */
    void showInterstitial() {
        if (fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        }
        else {
            fbInterstitialAd.loadAd();
        }
    }
    /**
     * Makes a new interstitial object every time, stores it in fbInterstitialAd and starts loading
     * it; the placement id comes from a string resource.
     */
    private void loadInterstitial() {
        fbInterstitialAd = new InterstitialAd(CoupleActivity.this, getString(R.string.interstitial_fb));
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }
            // After a dismissal the shown ad is destroyed and loadInterstitial replaces it with a
            // fresh instance that is already loading, so a later showInterstitial can find a
            // loaded ad.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                fbInterstitialAd.destroy();
                loadInterstitial();
            }
            // Errors are not handled here; the next showInterstitial call starts another load when
            // isAdLoaded reports false.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        fbInterstitialAd.loadAd();
    }
    /**
     * Creates the native banner object, attaches a listener that mostly logs, and starts loading;
     * nothing is shown until onAdLoaded fires for this same object.
     */
    private void loadNativeAd() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAd = new NativeBannerAd(CoupleActivity.this, getString(R.string.nativebanner_fb));
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                // Ignore callbacks for ads other than the current one
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                inflateAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        });

        // Request an ad
        nativeBannerAd.loadAd();
    }
    /**
     * Builds the banner view for a loaded ad: it inflates the banner layout into the container,
     * adds the ad choices view, fills the text fields from the ad data and registers the views for
     * clicks; the parameter hides the field of the same name, so every use here refers to the ad
     * passed in.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(CoupleActivity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_banner, nativeAdLayout, false);
        // The layout was inflated with the container as parent only for its layout params, so it
        // has to be attached here.
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(CoupleActivity.this, nativeBannerAd, nativeAdLayout);
        // Clearing first keeps a single ad choices view, placed at index 0 of its container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // adView is registered as the ad's view with the icon view, and only the title and the
        // call-to-action button in the list respond to taps.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);


    }





}
