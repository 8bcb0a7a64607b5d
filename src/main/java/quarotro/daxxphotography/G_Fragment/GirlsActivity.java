/*
 * Shows eight fragment pages in a tabbed pager, with a side drawer, a bottom bar that switches to
 * other activities, a refresh action in the toolbar and two kinds of ad. onCreate sets up the
 * full-screen window and toolbar and starts loading a native banner and an interstitial. It then
 * wires the drawer, tabs and pager. The pager's selected page is stored in maintain, which
 * refreshfragment later reads to rebuild the pager and return to that page. onStart posts a
 * delayed task on a static Handler that tries to show the interstitial; the bottom bar and the
 * exit dialog remove that task before leaving. The interstitial rebuilds itself after each
 * dismissal, and onDestroy releases both ad objects.
 */
package quarotro.daxxphotography.G_Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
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

import quarotro.daxxphotography.C_Fragment.CoupleActivity;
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
 * onStart arms the interstitial timer each time the screen becomes visible, onStop cancels it
 * unless the screen is finishing, and onDestroy releases the ad objects. The drawer, pager and ad
 * fields are assigned in onCreate and read by later callbacks, so those callbacks assume onCreate
 * has completed.
 */
public class GirlsActivity extends AppCompatActivity {

    DrawerLayout drawer;
    NavigationView navigationView;
    BottomNavigationView bottomNavigationView;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Index of the page last selected in the pager, written here only by onPageSelected, so it
     * stays 0 until the user changes page. refreshfragment reads it to pick which page to reopen.
     */
    public int maintain = 0;
    private int current;
    NavController navController;
    ProgressDialog progressDialog;

    HashMap<String, String> hashMap = new HashMap<>();
    HttpParse httpParse = new HttpParse();
    String finalResult;
    String ApealURL = "http://apeal-server.example/NewsApp/apealmainfolder/post.php";
    private FragmentManager fragmentManager;
    /**
     * Static, so these are shared by every GirlsActivity instance: a new instance's onStart
     * replaces both. A later removeCallbacks on them then cancels only the runnable currently
     * stored on the current handler, not one an earlier instance posted on its own handler.
     */
    public static Handler handler;
    public static Runnable lateinterstitial;
    private Dialog helpdialog;
    boolean doubleBackToExitPressedOnce = false;
    private Dialog level_increase_dialog;
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, since the platform throws if a
        // window feature is requested after content is added. FLAG_FULLSCREEN hides the status bar
        // for this window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_girl);
        Window window = GirlsActivity.this.getWindow();
        // Clearing translucent status and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS let
        // setStatusBarColor below take effect. The color call itself only exists from API 21,
        // hence the version check.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(),R.color.greengrey1top));
        }


        // The toolbar acts as the action bar. Its home button shows the three-line icon and,
        // through onOptionsItemSelected, opens the drawer instead of navigating up.
        Toolbar toolbar = findViewById(R.id.appbar);
        toolbar.setTitle("Girl's Pose");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_dehaze_threeline);

        // Both ad loads start before the views are looked up. The native banner is only placed
        // into its container later, from onAdLoaded, by which time setContentView has already run.
        loadNativeAd();

        loadInterstitial();

        drawer = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.navigationView);
        // A null tint list keeps the menu icons in their own colors instead of tinting them with
        // the theme color; the same is done for the bottom bar.
        navigationView.setItemIconTintList(null);
        bottomNavigationView = findViewById(R.id.bottomNavigation);
        bottomNavigationView.setItemIconTintList(null);
        viewPager = findViewById(R.id.frg_view_pager);

        removeBottomNavigationLabels(bottomNavigationView);


        // Tapping the drawer header opens this app's own store page through the market: URI
        // scheme, using the package name written out here.
        View header = navigationView.getHeaderView(0);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + "quarotro.daxxphotography"));
                startActivity(intent);
            }
        });


        // Only onPageSelected does work: it records the page index so the refresh action can later
        // come back to the same page. setOnPageChangeListener replaces any listener set earlier
        // rather than adding a second one.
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
        // setupWithViewPager is called before the pager has an adapter. TabLayout follows the
        // pager's adapter changes, so its tabs are filled in when setAdapter runs below, with
        // titles taken from the adapter.
        tabLayout.setupWithViewPager(viewPager);

        // tab_items must hold at least eight entries; a shorter array throws
        // ArrayIndexOutOfBoundsException by maintabs[7]. The order of addFrag calls fixes page
        // indices 0 to 7, which the drawer items and refreshfragment rely on.
        String[] maintabs = getResources().getStringArray(R.array.tab_items);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Girlpose1.newInstance(), maintabs[0]);
        adapter.addFrag(Girlpose2.newInstance(), maintabs[1]);
        adapter.addFrag(Girlpose3.newInstance(), maintabs[2]);
        adapter.addFrag(Girlpose4.newInstance(), maintabs[3]);
        adapter.addFrag(Girlpose5.newInstance(), maintabs[4]);
        adapter.addFrag(Girlpose6.newInstance(), maintabs[5]);
        adapter.addFrag(Girlpose7.newInstance(), maintabs[6]);
        adapter.addFrag(Girlpose8.newInstance(), maintabs[7]);
        viewPager.setAdapter(adapter);


        // Get navigation view menu
        Menu menu = navigationView.getMenu();
        // find MenuItem you want to change
        MenuItem navItem = menu.findItem(R.id.version);
        // Get version
        PackageInfo pInfo = null;
        try {
            // Reads this app's own package info to get versionName. The drawer's version item
            // title then becomes "VERSION " followed by that name, for example "VERSION 2.1".
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = pInfo.versionName;

        helpdialog = new Dialog(GirlsActivity.this, R.style.DialogThemee);
        level_increase_dialog = new Dialog(GirlsActivity.this, R.style.DialogThemee);

        // Set title to the MenuItem
        navItem.setTitle("VERSION " + version);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                int id = item.getItemId();

                // Drawer items page1 to page8 map to pager indices 0 to 7. Each page switch is
                // posted with a delay, 100 ms for the first three and 150 ms for the rest, while
                // closeDrawers runs at once, so the drawer starts closing before the pager moves.
                switch (id) {

                    case R.id.page1:
                        viewPager.postDelayed(new Runnable() {
                            public void run() {
                                viewPager.setCurrentItem(0);
                            }
                        }, 100L);
                        drawer.closeDrawers();
                        break;

                    case R.id.page2:
                        viewPager.postDelayed(new Runnable() {
                            public void run() {
                                viewPager.setCurrentItem(1);
                            }
                        }, 100L);
                        drawer.closeDrawers();
                        break;

                    case R.id.page3:
                        viewPager.postDelayed(new Runnable() {
                            public void run() {
                                viewPager.setCurrentItem(2);
                            }
                        }, 100L);
                        drawer.closeDrawers();
                        break;

                    case R.id.page4:
                        viewPager.postDelayed(new Runnable() {
                            public void run() {
                                viewPager.setCurrentItem(3);
                            }
                        }, 150L);
                        drawer.closeDrawers();
                        break;

                    case R.id.page5:
                        viewPager.postDelayed(new Runnable() {
                            public void run() {
                                viewPager.setCurrentItem(4);
                            }
                        }, 150L);

                        drawer.closeDrawers();
                        break;

                    case R.id.page6:
                        viewPager.postDelayed(new Runnable() {
                            public void run() {
                                viewPager.setCurrentItem(5);
                            }
                        }, 150L);
                        drawer.closeDrawers();
                        break;

                    case R.id.page7:
                        viewPager.postDelayed(new Runnable() {
                            public void run() {
                                viewPager.setCurrentItem(6);
                            }
                        }, 150L);
                        drawer.closeDrawers();
                        break;

                    case R.id.page8:
                        viewPager.postDelayed(new Runnable() {
                            public void run() {
                                viewPager.setCurrentItem(7);
                            }
                        }, 150L);

                        drawer.closeDrawers();
                        break;

                    // Indoor shoot, tags and other apps open on top of this screen without
                    // finishing it. The pending interstitial task is not removed here; it is left
                    // for onStop to remove.
                    case R.id.indoorshoot:
                        Intent indoor = new Intent(GirlsActivity.this, IndoorShoot.class);
                        startActivity(indoor);
                        drawer.closeDrawers();
                        break;

                    case R.id.updatetags:
                        Intent tags = new Intent(GirlsActivity.this, ProfileShowActivity.class);
                        startActivity(tags);
                        drawer.closeDrawers();
                        break;

                    case R.id.otherapps:
                        Intent otherapps = new Intent(GirlsActivity.this, OtherAppsActivity.class);
                        startActivity(otherapps);
                        drawer.closeDrawers();
                        break;

                    // The event and outdoor shoot items only show a short toast and close the
                    // drawer; no screen is opened.
                    case R.id.eventshoot:
                        Toast.makeText(getApplicationContext(), "We're temporarily unavailable for Event-shoot due to Coronavirus pandemic", Toast.LENGTH_SHORT).show();
                        drawer.closeDrawers();
                        break;

                    case R.id.outdoorshoot:
                        Toast.makeText(getApplicationContext(), "We're temporarily unavailable for Outdoor-shoot due to Coronavirus pandemic", Toast.LENGTH_SHORT).show();
                        drawer.closeDrawers();
                        break;

                        case R.id.share:
                        // Builds an ACTION_SEND plain-text intent and wraps it in a chooser, so
                        // the user picks the receiving app each time.
                        Intent share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_TEXT,"Download the best app for amazing collection of trending photo poses for boys, girls, couples and kids.\nYou can also submit your photos on this app.\nDownload and share : https://play.google.com/store/apps/details?id=quarotro.daxxphotography&hl=en");
                        share.setType("text/plain");
                        startActivity(Intent.createChooser(share,"Share via"));
                        drawer.closeDrawers();
                        break;

                }
                // Returning true marks the tapped drawer item as selected, including items with no
                // case in the switch.
                return true;
            }
        });
        // Every bottom item first removes the pending interstitial task. The four category buttons
        // start their activity and finish this one, so it leaves the back stack; secondbutton
        // restarts this same class, giving a fresh instance with pager, ads and timer rebuilt.
        // middlebutton opens the upload screen on top without finishing, and coming back runs
        // onStart, which posts a new timer.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId())
                {
                    case R.id.firstbutton:
                        handler.removeCallbacks(lateinterstitial);
                        Intent mens = new Intent(GirlsActivity.this, MensActivity.class);
                        startActivity(mens);
                        finish();
                        break;
                    case R.id.secondbutton:
                        handler.removeCallbacks(lateinterstitial);
                        Intent girls = new Intent(GirlsActivity.this, GirlsActivity.class);
                        startActivity(girls);
                        finish();
                        break;
                    case R.id.thirdbutton:
                        handler.removeCallbacks(lateinterstitial);
                        Intent couple = new Intent(GirlsActivity.this, CoupleActivity.class);
                        startActivity(couple);
                        finish();
                        break;
                    case R.id.fourthbutton:
                        handler.removeCallbacks(lateinterstitial);
                        Intent kids = new Intent(GirlsActivity.this, KidsActivity.class);
                        startActivity(kids);
                        finish();
                        break;

                    case R.id.middlebutton:
                        handler.removeCallbacks(lateinterstitial);
                        Intent upload = new Intent(GirlsActivity.this, UploadActivityHome.class);
                        startActivity(upload);
                        break;
                }
        // Returning true lets the bar show the tapped item as selected.
        return true;
            }
        });

        current = viewPager.getCurrentItem();
    }

    /**
     * Hides the text labels of every bottom bar item and enlarges the icons. It walks the bar's
     * direct children for a BottomNavigationMenuView, and in each item looks up the Material
     * library's smallLabel and largeLabel ids; the instanceof checks skip an id that is absent or
     * not a TextView.
     */
    private void removeBottomNavigationLabels(BottomNavigationView view) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof BottomNavigationMenuView) {
                BottomNavigationMenuView menuView = (BottomNavigationMenuView) child;
                for (int j = 0; j < menuView.getChildCount(); j++) {
                    View item = menuView.getChildAt(j);

                    View smallLabel = item.findViewById(com.google.android.material.R.id.smallLabel);
                    if (smallLabel instanceof TextView)
                        smallLabel.setVisibility(View.GONE);

                    View largeLabel = item.findViewById(com.google.android.material.R.id.largeLabel);
                    if (largeLabel instanceof TextView)
                        largeLabel.setVisibility(View.GONE);
                }
            }
        }
        // This second pass relies on the menu view being child 0 of the bar and on each item
        // having an icon view. Padding is cleared and the icon is sized to 50 dp square: at
        // density 2.0 that is 100 px, at 2.75 it is 137.5, which the int cast turns into 137.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            View iconView = menuView.getChildAt(i).findViewById(com.google.android.material.R.id.icon);
            iconView.setPadding(0, 0, 0, 0);

            ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            layoutParams.height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 50, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 50, displayMetrics);

            iconView.setLayoutParams(layoutParams);
        }
    }



    /**
     * Swaps whatever is in the mainfragment container for the given fragment. commit() schedules
     * the transaction rather than running it at once, and the replace is not added to the back
     * stack, so Back does not undo it.
     */
    public void loadFragment(Fragment fragment)
    {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mainfragment,fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passing 0 for both animations turns off the transition, so switching between screens
        // through the bottom bar shows no slide or fade.
        overridePendingTransition(0, 0);

        // A new Handler and Runnable are made on every onStart, so each return to the screen arms
        // a fresh 4000 ms timer. The no-argument Handler binds to the calling thread's looper, the
        // main thread here, so showInterstitial runs on the UI thread.
        handler = new Handler();
        lateinterstitial = new Runnable() {
            @Override
            public void run() {
                showInterstitial();
            }
        };
        handler.postDelayed(lateinterstitial,4000);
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
        // Releases both ad objects before the superclass teardown. Both fields are assigned in
        // onCreate, so this relies on onCreate having completed.
        fbInterstitialAd.destroy();
        nativeBannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; only with the drawer shut does Back ask for
        // confirmation.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);

        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure, you want to exit !");
            // Not cancelable, so tapping outside or pressing Back again leaves the dialog up; only
            // Yes or No closes it.
            builder.setCancelable(false);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Yes runs the superclass Back handling, which by default finishes the screen,
                    // then removes the pending interstitial task so it cannot fire after the user
                    // chose to leave.
                    GirlsActivity.super.onBackPressed();
                    handler.removeCallbacks(lateinterstitial);
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            //Creating the Alert Dialog
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The refresh item's action view is replaced by an inflated ImageView, so taps land on the
        // ImageView's click listener rather than the menu item listener. The rotation has a repeat
        // count of 1, so it plays twice per tap.
        getMenuInflater().inflate(R.menu.refreshbutton, menu);
        final MenuItem refresh = menu.findItem(R.id.refresh);
        LayoutInflater inflater = (LayoutInflater)     this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ImageView ivRefresh = (ImageView) inflater.inflate(R.layout.iv_refresh, null);

        final Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise);
        rotation.setRepeatCount(1);
        menu.findItem(R.id.refresh).setActionView(ivRefresh);
        // This listener only spins the icon and returns false, leaving the event to normal menu
        // handling; it does not refresh anything.
        refresh.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ivRefresh.startAnimation(rotation);
                return false;
            }
        });
        // This is the path that refreshes: it spins the icon, sets the ImageView as the action
        // view again, and rebuilds the pager through refreshfragment.
        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivRefresh.startAnimation(rotation);
                menu.findItem(R.id.refresh).setActionView(ivRefresh);
                refreshfragment();
            }
        });

        return true;
    }

    /**
     * Rebuilds the pager with a new adapter and eight new fragment instances, then reselects the
     * page stored in maintain. The eight branches differ only in the index passed to
     * setCurrentItem, which always equals maintain, so maintain 3 reopens page 3. A value outside
     * 0 to 7 matches no branch and changes nothing.
     */
    public void refreshfragment()
    {
        if (maintain==0)
        {
            String[] maintabs = getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Girlpose1.newInstance(), maintabs[0]);
            adapter.addFrag(Girlpose2.newInstance(), maintabs[1]);
            adapter.addFrag(Girlpose3.newInstance(), maintabs[2]);
            adapter.addFrag(Girlpose4.newInstance(), maintabs[3]);
            adapter.addFrag(Girlpose5.newInstance(), maintabs[4]);
            adapter.addFrag(Girlpose6.newInstance(), maintabs[5]);
            adapter.addFrag(Girlpose7.newInstance(), maintabs[6]);
            adapter.addFrag(Girlpose8.newInstance(), maintabs[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
        }
        if (maintain==1)
        {
            String[] maintabs = getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Girlpose1.newInstance(), maintabs[0]);
            adapter.addFrag(Girlpose2.newInstance(), maintabs[1]);
            adapter.addFrag(Girlpose3.newInstance(), maintabs[2]);
            adapter.addFrag(Girlpose4.newInstance(), maintabs[3]);
            adapter.addFrag(Girlpose5.newInstance(), maintabs[4]);
            adapter.addFrag(Girlpose6.newInstance(), maintabs[5]);
            adapter.addFrag(Girlpose7.newInstance(), maintabs[6]);
            adapter.addFrag(Girlpose8.newInstance(), maintabs[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(1);
        }

        if (maintain==2)
        {
            String[] maintabs = getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Girlpose1.newInstance(), maintabs[0]);
            adapter.addFrag(Girlpose2.newInstance(), maintabs[1]);
            adapter.addFrag(Girlpose3.newInstance(), maintabs[2]);
            adapter.addFrag(Girlpose4.newInstance(), maintabs[3]);
            adapter.addFrag(Girlpose5.newInstance(), maintabs[4]);
            adapter.addFrag(Girlpose6.newInstance(), maintabs[5]);
            adapter.addFrag(Girlpose7.newInstance(), maintabs[6]);
            adapter.addFrag(Girlpose8.newInstance(), maintabs[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(2);
        }

        if (maintain==3)
        {
            String[] maintabs = getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Girlpose1.newInstance(), maintabs[0]);
            adapter.addFrag(Girlpose2.newInstance(), maintabs[1]);
            adapter.addFrag(Girlpose3.newInstance(), maintabs[2]);
            adapter.addFrag(Girlpose4.newInstance(), maintabs[3]);
            adapter.addFrag(Girlpose5.newInstance(), maintabs[4]);
            adapter.addFrag(Girlpose6.newInstance(), maintabs[5]);
            adapter.addFrag(Girlpose7.newInstance(), maintabs[6]);
            adapter.addFrag(Girlpose8.newInstance(), maintabs[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(3);
        }

        if (maintain==4)
        {
            String[] maintabs = getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Girlpose1.newInstance(), maintabs[0]);
            adapter.addFrag(Girlpose2.newInstance(), maintabs[1]);
            adapter.addFrag(Girlpose3.newInstance(), maintabs[2]);
            adapter.addFrag(Girlpose4.newInstance(), maintabs[3]);
            adapter.addFrag(Girlpose5.newInstance(), maintabs[4]);
            adapter.addFrag(Girlpose6.newInstance(), maintabs[5]);
            adapter.addFrag(Girlpose7.newInstance(), maintabs[6]);
            adapter.addFrag(Girlpose8.newInstance(), maintabs[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(4);
        }

        if (maintain==5)
        {
            String[] maintabs = getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Girlpose1.newInstance(), maintabs[0]);
            adapter.addFrag(Girlpose2.newInstance(), maintabs[1]);
            adapter.addFrag(Girlpose3.newInstance(), maintabs[2]);
            adapter.addFrag(Girlpose4.newInstance(), maintabs[3]);
            adapter.addFrag(Girlpose5.newInstance(), maintabs[4]);
            adapter.addFrag(Girlpose6.newInstance(), maintabs[5]);
            adapter.addFrag(Girlpose7.newInstance(), maintabs[6]);
            adapter.addFrag(Girlpose8.newInstance(), maintabs[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(5);
        }

        if (maintain==6)
        {
            String[] maintabs = getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Girlpose1.newInstance(), maintabs[0]);
            adapter.addFrag(Girlpose2.newInstance(), maintabs[1]);
            adapter.addFrag(Girlpose3.newInstance(), maintabs[2]);
            adapter.addFrag(Girlpose4.newInstance(), maintabs[3]);
            adapter.addFrag(Girlpose5.newInstance(), maintabs[4]);
            adapter.addFrag(Girlpose6.newInstance(), maintabs[5]);
            adapter.addFrag(Girlpose7.newInstance(), maintabs[6]);
            adapter.addFrag(Girlpose8.newInstance(), maintabs[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(6);
        }

        if (maintain==7)
        {
            String[] maintabs = getResources().getStringArray(R.array.tab_items);
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Girlpose1.newInstance(), maintabs[0]);
            adapter.addFrag(Girlpose2.newInstance(), maintabs[1]);
            adapter.addFrag(Girlpose3.newInstance(), maintabs[2]);
            adapter.addFrag(Girlpose4.newInstance(), maintabs[3]);
            adapter.addFrag(Girlpose5.newInstance(), maintabs[4]);
            adapter.addFrag(Girlpose6.newInstance(), maintabs[5]);
            adapter.addFrag(Girlpose7.newInstance(), maintabs[6]);
            adapter.addFrag(Girlpose8.newInstance(), maintabs[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(7);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the toolbar's navigation button, and it opens the drawer from the
        // start edge; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            drawer.openDrawer(GravityCompat.START);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the delayed runnable from onStart. If the ad has not finished loading, this starts
     * a load and shows nothing. Since onAdLoaded is empty, the loaded ad waits until the next
     * call, which only comes from a later onStart.
     */
    void showInterstitial() {
        if (fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else {
            fbInterstitialAd.loadAd();
        }
    }

    /**
     * Replaced with a new object each time loadInterstitial runs: once from onCreate and again
     * after every dismissal.
     */
    InterstitialAd fbInterstitialAd;

    private void loadInterstitial() {
        // The placement id comes from the interstitial_fb string resource.
        fbInterstitialAd = new InterstitialAd(this, getString(R.string.interstitial_fb));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                // A shown interstitial cannot be shown again, so dismissal destroys it, builds a
                // fresh InterstitialAd and starts loading it. That way the next showInterstitial call
                // has a new object to check.
                fbInterstitialAd.destroy();
                loadInterstitial();
            }

            // Load errors are ignored. A failed load leaves the ad unloaded, so the next
            // showInterstitial call goes to its else branch and calls loadAd again.
            @Override
            public void onError(Ad ad, AdError adError) {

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

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        };
        // The listener is attached before loadAd, so the dismissal callback is in place whenever
        // this ad is shown.
        fbInterstitialAd.setAdListener(interstitialAdListener);
        fbInterstitialAd.loadAd();
    }

    private NativeBannerAd nativeBannerAd;
    /**
     * Log tag used by the native banner callbacks.
     */
    private static final String TAG = "result";
    /**
     * Both are set by inflateAd: adView is the inflated banner row, and nativeAdLayout is the
     * container from the activity layout that holds it.
     */
    private LinearLayout adView;
    private NativeAdLayout nativeAdLayout;


    /**
     * Load an ad.
     */
    private void loadNativeAd() {

        // Instantiate a NativeBannerAd object.
        nativeBannerAd =
                new NativeBannerAd(this, getString(R.string.nativebanner_fb));

        NativeAdListener nativeAdListener =
                new NativeAdListener() {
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
                        // Inflates only when the callback's ad is the same object held in
                        // nativeBannerAd, and skips it when the field is null.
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
                };

        // The listener is attached before loadAd, so no callback from this load is missed.
        nativeBannerAd.setAdListener(nativeAdListener);
        // load native ad
        nativeBannerAd.loadAd();
    }


    /**
     * Builds the banner view from the ad's metadata and hands it back to the ad for click and
     * impression tracking. The parameter shadows the field of the same name; the caller in
     * onAdLoaded passes the field itself.
     */
    private void inflateAd(NativeBannerAd nativeBannerAd) {

        // Unregister last ad
        nativeBannerAd.unregisterView();
        // Add the Ad view into the ad container
        nativeAdLayout =  findViewById(R.id.native_banner_ad_container);
        // Inflated with attachToRoot false, so layout params come from nativeAdLayout but the view
        // only joins the container through addView. Each call adds one more row to the container.
        LayoutInflater inflater = LayoutInflater.from(this);
        adView =
                (LinearLayout)
                        inflater.inflate(
                                R.layout.native_ad_banner, nativeAdLayout, false);
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The ad-choices container is emptied before the options view goes in at index 0, so it
        // holds just that one view.
        AdOptionsView adOptionsView =
                new AdOptionsView(this, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the row when the ad has no call
        // to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        // The title view shows the advertiser name, not an ad headline.
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are listed as clickable; the icon view is
        // passed to the ad as a separate argument.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Ties adView to this ad for impression and click handling. The unregisterView call at the
        // top of the method releases any earlier registration first.
        nativeBannerAd.registerViewForInteraction(
                adView, nativeAdIconView, clickableViews);
    }

}
