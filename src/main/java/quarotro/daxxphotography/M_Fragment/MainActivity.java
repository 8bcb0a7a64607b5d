/*
 * Runs a screen of eight pose pages in a swipeable pager with matching tabs, a side drawer and a
 * bottom bar. onCreate sets up the window, toolbar, listeners and drawer entries. onStart builds
 * the pager adapter with fresh fragment instances each time the screen starts, titled from the
 * tab_items string array. The pager's page-selected listener keeps the field maintain at the last
 * shown page, and onStart and refreshfragment read it to put the pager back on that page after a
 * new adapter replaces the old one. Drawer entries move the pager, start other screens, share or
 * show a toast; bottom-bar entries start other screens; back asks before leaving.
 */
package quarotro.daxxphotography.M_Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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

import com.facebook.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import hotchemi.android.rate.AppRate;

import java.util.HashMap;

import quarotro.daxxphotography.C_Fragment.CoupleActivity;
import quarotro.daxxphotography.G_Fragment.GirlsActivity;
import quarotro.daxxphotography.HttpParse;
import quarotro.daxxphotography.K_Fragment.KidsActivity;
import quarotro.daxxphotography.R;
import quarotro.daxxphotography.TabViewPagerAdapter;
import quarotro.daxxphotography.activities.OtherAppsActivity;
import quarotro.daxxphotography.activities.shootbook.IndoorShoot;
import quarotro.daxxphotography.activities.upload.UploadActivityHome;
import quarotro.daxxphotography.updatetags.ProfileShowActivity;

/**
 * Hosts the pose pager; the pager, drawer and bottom bar are all looked up in onCreate, so
 * onStart, onBackPressed and the menu callbacks depend on onCreate having run first.
 */
public class MainActivity extends AppCompatActivity {

    private Dialog helpdialog,level_increase_dialog;
    DrawerLayout drawer;
    InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;
    NavigationView navigationView;
    BottomNavigationView bottomNavigationView;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    NavController navController;
    /**
     * Index of the page last selected in the pager, written only by onPageSelected and read by
     * onStart and refreshfragment; it starts at 0, so the first start shows the first page, and
     * valid values run 0 to 7 to match the eight fragments.
     */
    public int maintain=0;
    private int current;
    HashMap<String, String> hashMap = new HashMap<>();

    String finalResult;
    HttpParse httpParse = new HttpParse();

    String ApealURL = "http://photoapp.example/NewsApp/apealmainfolder/post.php";

    private FragmentManager fragmentManager;

    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because the platform rejects
        // feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        Window window = getWindow();
        // Translucent status must be cleared and system-bar background drawing enabled, or the
        // status bar colour set below would not be shown.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from API 21 on, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.greengrey1top));
        }

        // The title is set before setSupportActionBar so the action bar takes it over from the
        // toolbar.
        Toolbar toolbar = findViewById(R.id.appbar);
        toolbar.setTitle("Men's Pose");
        setSupportActionBar(toolbar);


        ActionBar actionBar=getSupportActionBar();
        // Shows the three-line icon in the home slot; a tap on it reaches onOptionsItemSelected as
        // android.R.id.home, which opens the drawer.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_dehaze_threeline);

        // monitor() records this launch before the check below runs, so the check sees the updated
        // launch count; with 0 install days and 3 launches, the prompt can first appear on the
        // third launch, and a "remind later" waits 2 days.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(2)
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);
        
        drawer = findViewById(R.id.drawer);

        navigationView = findViewById(R.id.navigationView);
        // A null tint list leaves the drawer and bottom-bar icons in their own colours instead of
        // tinting them to the theme.
        navigationView.setItemIconTintList(null);
        bottomNavigationView = findViewById(R.id.bottomNavigation);
        bottomNavigationView.setItemIconTintList(null);


        viewPager = findViewById(R.id.frg_view_pager);
        // Must run after the bottom bar is found and before the user sees it, since it hides the
        // labels and resizes the icons in place.
        removeBottomNavigationLabels(bottomNavigationView);

        // The first header view takes the user to the app's store listing through a market URI
        // when tapped.
        View headerLayout = navigationView.getHeaderView(0);
        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("market://details?id=quarotro.daxxphotography"));
                MainActivity.this.startActivity(i);
            }
        });

        // Keeping maintain in step here is what lets onStart and refreshfragment return to the
        // same page after they replace the adapter.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                maintain=position;

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });


        tabLayout = findViewById(R.id.frg_tab);
        // The tabs take their titles from the adapter, which is attached only in onStart; the tab
        // row then fills in once that adapter is set, and again each time it is replaced.
        tabLayout.setupWithViewPager(viewPager);

        MenuItem version = navigationView.getMenu().findItem(R.id.version);
        PackageInfo pinfo = null;
        // Looks up this package's own info to read its version name for the drawer entry.
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = pinfo.versionName;
        helpdialog = new Dialog(MainActivity.this, R.style.DialogThemee);
        level_increase_dialog = new Dialog(MainActivity.this, R.style.DialogThemee);

        // For example, a versionName of 2.1 gives the drawer entry the title "VERSION 2.1".
        version.setTitle("VERSION " + versionName);

        // Entries page1 to page8 map to pager indexes 0 to 7, which is the order onStart adds the
        // fragments. Returning true marks the tapped entry as the selected one in the drawer.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                switch (menuItem.getItemId()) {
                    case R.id.page1:

                        // The page change is posted 100 ms later (150 ms for page4 to page8) while
                        // the drawer starts closing at once. When it runs, onPageSelected stores
                        // the new index in maintain, for example 3 after page4.
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(0);
                            }
                        }, 100);
                        drawer.closeDrawers();
                        break;

                    case R.id.page2:
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(1);
                            }
                        }, 100);
                        drawer.closeDrawers();

                        break;

                    case R.id.page3:
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(2);
                            }
                        }, 100);
                        drawer.closeDrawers();

                        break;
                    case R.id.page4:
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(3);
                            }
                        }, 150);
                        drawer.closeDrawers();

                        break;
                    case R.id.page5:
                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(4);
                            }
                        }, 150);
                        drawer.closeDrawers();

                        break;

                    case R.id.page6:

                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(5);
                            }
                        }, 150);
                        drawer.closeDrawers();

                        break;

                    case R.id.page7:

                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(6);
                            }
                        }, 150);
                        drawer.closeDrawers();

                        break;
                    case R.id.page8:

                        viewPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                viewPager.setCurrentItem(7);
                            }
                        }, 150);
                        drawer.closeDrawers();

                        break;

                    // Starts the indoor-shoot screen without finishing this one, so back from
                    // there returns here.
                    case R.id.indoorshoot:
                        Intent indoorshoot=new Intent(MainActivity.this, IndoorShoot.class);
                        startActivity(indoorshoot);
                        drawer.closeDrawers();
                        break;

                    case R.id.outdoorshoot:

                        // Shows only a short message; the drawer closes and nothing else happens.
                        Toast.makeText(getApplicationContext(), "We're temporarily unavailable for Outdoor-shoot due to Coronavirus pandemic", Toast.LENGTH_SHORT).show();
                        drawer.closeDrawers();
                        break;

                    case R.id.eventshoot:

                        Toast.makeText(getApplicationContext(), "We're temporarily unavailable for Event-shoot due to Coronavirus pandemic", Toast.LENGTH_SHORT).show();
                        drawer.closeDrawers();
                        break;

                    case R.id.otherapps:
                        Intent otherapps=new Intent(MainActivity.this, OtherAppsActivity.class);
                        startActivity(otherapps);
                        drawer.closeDrawers();
                        break;

                    case R.id.updatetags:
                        Intent updatetags=new Intent(MainActivity.this, ProfileShowActivity.class);
                        startActivity(updatetags);
                        drawer.closeDrawers();
                        break;

                    case R.id.share:

                        // Sends the promotional text as plain text through a chooser, so the user
                        // picks the target app each time.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        String shareBody = "Download the best app for amazing collection of trending photo poses for boys, girls, couples and kids.\n" +
                                "You can also submit your photos on this app.\n" +
                                "Download and share : https://play.google.com/store/apps/details?id=quarotro.daxxphotography&hl=en";
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        shareIntent.setType("text/plain");
                        startActivity(Intent.createChooser(shareIntent, "Share via"));
                        drawer.closeDrawers();
                        break;


                    default:
                        return true;
                }
                return true;
            }
        });

        // The four category buttons start their screen and finish this one, so back from those
        // screens does not return here. The middle button starts the upload screen without
        // finishing, so back returns here.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.firstbutton:

                        // Even the first button, which stands for this screen's own category,
                        // starts a new MensActivity and finishes this instance.
                        Intent men = new Intent(MainActivity.this, MensActivity.class);
                        startActivity(men);
                        MainActivity.this.finish();
                        break;

                    case R.id.secondbutton:

                        Intent girls = new Intent(MainActivity.this, GirlsActivity.class);
                        startActivity(girls);
                        MainActivity.this.finish();

                        break;
                    case R.id.thirdbutton:

                        Intent couple = new Intent(MainActivity.this, CoupleActivity.class);
                        startActivity(couple);
                        MainActivity.this.finish();

                        break;
                    case R.id.fourthbutton:

                        Intent kids = new Intent(MainActivity.this, KidsActivity.class);
                        startActivity(kids);
                        MainActivity.this.finish();

                        break;

                    case R.id.middlebutton:
                            Intent uploadImage=new Intent(MainActivity.this, UploadActivityHome.class);
                            startActivity(uploadImage);

                        break;


                    default:
                        return true;
                }
                return true;
            }
        });

        current = viewPager.getCurrentItem();

    }



    /**
     * Works in two passes. The first pass hides both label TextViews of every item inside any
     * BottomNavigationMenuView child. The second pass strips the icon padding and sets each icon
     * to 50 dp square. It reads the bottom bar's internal views, so it must run after the bar's
     * menu has been inflated into it.
     */
    private void removeBottomNavigationLabels(BottomNavigationView bottomNavigationView) {
        // Iterate over the BottomNavigationItemViews
        for (int i = 0; i < bottomNavigationView.getChildCount(); i++) {
            View v = bottomNavigationView.getChildAt(i);
            if (v instanceof BottomNavigationMenuView) {
                BottomNavigationMenuView menuView = (BottomNavigationMenuView) v;

                for (int j = 0; j < menuView.getChildCount(); j++) {
                    final View iconView = menuView.getChildAt(j);

                    // findViewById returns null when an item has no such label, and instanceof is
                    // false for null, so such items are skipped.
                    View smallLabel = iconView.findViewById(R.id.smallLabel);
                    if (smallLabel instanceof TextView) {
                        smallLabel.setVisibility(View.GONE);
                    }

                    View largeLabel = iconView.findViewById(R.id.largeLabel);
                    if (largeLabel instanceof TextView) {
                        largeLabel.setVisibility(View.GONE);
                    }
                }
            }
        }

        // This pass expects the menu view to be the bar's first child and every item to hold a
        // view with the icon id.
        BottomNavigationMenuView navigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);

        for (int i = 0; i < navigationMenuView.getChildCount(); i++) {
            View view = navigationMenuView.getChildAt(i);
            View itemView = view.findViewById(R.id.icon);
            itemView.setPadding(0, 0, 0, 0);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();

            // get screen metrics
            DisplayMetrics metrics = this.getResources().getDisplayMetrics();

            // icon height: 50dp
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, metrics);

            // icon width: 50dp
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, metrics);

            // The params must be set back on the view for the new size to take effect in layout.
            itemView.setLayoutParams(layoutParams);
        }
    }



    /**
     * Swaps whatever fragment is in the mainfragment container for the given one. commit only
     * schedules the change, so the fragment is not attached yet when this returns. The
     * FragmentManager throws if this is committed after the activity's state has been saved.
     */
    public void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.mainfragment, fragment);
        transaction.commit();
    }

    @Override
    public void onStart() {
        // Passing 0 for both animations turns off the enter and exit transition for this screen.
        overridePendingTransition(0, 0);
        // The tab_items array needs at least eight entries, because indexes 0 to 7 are read below.
        String[] titles = getResources().getStringArray(R.array.tab_items);
        // Initialize the ViewPager and set an adapter
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(Menpose1.newInstance(), titles[0]);
        adapter.addFrag(Menpose2.newInstance(), titles[1]);
        adapter.addFrag(Menpose3.newInstance(), titles[2]);
        adapter.addFrag(Menpose4.newInstance(), titles[3]);
        adapter.addFrag(Menpose5.newInstance(), titles[4]);
        adapter.addFrag(Menpose6.newInstance(), titles[5]);
        adapter.addFrag(Menpose7.newInstance(), titles[6]);
        adapter.addFrag(Menpose8.newInstance(), titles[7]);
        viewPager.setAdapter(adapter);
        // setAdapter puts the pager back on page 0; a return to this screen keeps its page.
        viewPager.setCurrentItem(maintain);


        super.onStart();
    }

    /**
     * An open drawer takes the back press first. Otherwise the user is asked to confirm before
     * leaving.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you sure, you want to exit !");
            // A non-cancelable dialog can be dismissed only through its buttons, not with back or
            // a tap outside.
            builder.setCancelable(false);

            builder.setPositiveButton(
                    "Yes",
                    (dialog, id) -> super.onBackPressed());

            builder.setNegativeButton(
                    "No",
                    (dialog, id) -> dialog.cancel());

            AlertDialog alert = builder.create();
            alert.show();
        }

    }

    /**
     * Replaces the refresh item's plain icon with an inflated ImageView as its action view, so the
     * rotation can be played on it. A tap on the view runs its own click listener, which animates
     * and then reloads the pages.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.refreshbutton, menu);


        final MenuItem actionRefresh = menu.findItem(R.id.refresh);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final ImageView ivRefresh = (ImageView) inflater.inflate(R.layout.iv_refresh, null);
        final Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise);

        // A repeat count of 1 plays the clockwise rotation twice in total: the first run plus one
        // repeat.
        rotation.setRepeatCount(1);
        menu.findItem(R.id.refresh).setActionView(ivRefresh);

        // Handle item click
        actionRefresh.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ivRefresh.startAnimation(rotation);
                return false;
            }
        });

        ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivRefresh.startAnimation(rotation);
                // Sets the same ImageView back as the item's action view before the pages are
                // rebuilt.
                menu.findItem(R.id.refresh).setActionView(ivRefresh);
                refreshfragment();
            }
        });

        return true;
    }

    /**
     * Rebuilds the pager with a fresh adapter and fresh fragment instances, then returns to the
     * page in maintain. The eight blocks differ only in the page index, and only the block
     * matching maintain takes effect; for example, maintain 5 rebuilds once and shows index 5. A
     * value outside 0 to 7 leaves the pager as it is.
     */
    public void refreshfragment() {



        if(maintain==0) {
            String[] titles = getResources().getStringArray(R.array.tab_items);
            // Initialize the ViewPager and set an adapter
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Menpose1.newInstance(), titles[0]);
            adapter.addFrag(Menpose2.newInstance(), titles[1]);
            adapter.addFrag(Menpose3.newInstance(), titles[2]);
            adapter.addFrag(Menpose4.newInstance(), titles[3]);
            adapter.addFrag(Menpose5.newInstance(), titles[4]);
            adapter.addFrag(Menpose6.newInstance(), titles[5]);
            adapter.addFrag(Menpose7.newInstance(), titles[6]);
            adapter.addFrag(Menpose8.newInstance(), titles[7]);
            // setAdapter puts the pager back on page 0, so the setCurrentItem after it is what
            // restores the saved page.
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);

        }

        if(maintain==1) {
            String[] titles = getResources().getStringArray(R.array.tab_items);
            // Initialize the ViewPager and set an adapter
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Menpose1.newInstance(), titles[0]);
            adapter.addFrag(Menpose2.newInstance(), titles[1]);
            adapter.addFrag(Menpose3.newInstance(), titles[2]);
            adapter.addFrag(Menpose4.newInstance(), titles[3]);
            adapter.addFrag(Menpose5.newInstance(), titles[4]);
            adapter.addFrag(Menpose6.newInstance(), titles[5]);
            adapter.addFrag(Menpose7.newInstance(), titles[6]);
            adapter.addFrag(Menpose8.newInstance(), titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(1);
        }

        if(maintain==2) {
            String[] titles = getResources().getStringArray(R.array.tab_items);
            // Initialize the ViewPager and set an adapter
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Menpose1.newInstance(), titles[0]);
            adapter.addFrag(Menpose2.newInstance(), titles[1]);
            adapter.addFrag(Menpose3.newInstance(), titles[2]);
            adapter.addFrag(Menpose4.newInstance(), titles[3]);
            adapter.addFrag(Menpose5.newInstance(), titles[4]);
            adapter.addFrag(Menpose6.newInstance(), titles[5]);
            adapter.addFrag(Menpose7.newInstance(), titles[6]);
            adapter.addFrag(Menpose8.newInstance(), titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(2);
        }

        if(maintain==3) {
            String[] titles = getResources().getStringArray(R.array.tab_items);
            // Initialize the ViewPager and set an adapter
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Menpose1.newInstance(), titles[0]);
            adapter.addFrag(Menpose2.newInstance(), titles[1]);
            adapter.addFrag(Menpose3.newInstance(), titles[2]);
            adapter.addFrag(Menpose4.newInstance(), titles[3]);
            adapter.addFrag(Menpose5.newInstance(), titles[4]);
            adapter.addFrag(Menpose6.newInstance(), titles[5]);
            adapter.addFrag(Menpose7.newInstance(), titles[6]);
            adapter.addFrag(Menpose8.newInstance(), titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(3);
        }
        if(maintain==4) {
            String[] titles = getResources().getStringArray(R.array.tab_items);
            // Initialize the ViewPager and set an adapter
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Menpose1.newInstance(), titles[0]);
            adapter.addFrag(Menpose2.newInstance(), titles[1]);
            adapter.addFrag(Menpose3.newInstance(), titles[2]);
            adapter.addFrag(Menpose4.newInstance(), titles[3]);
            adapter.addFrag(Menpose5.newInstance(), titles[4]);
            adapter.addFrag(Menpose6.newInstance(), titles[5]);
            adapter.addFrag(Menpose7.newInstance(), titles[6]);
            adapter.addFrag(Menpose8.newInstance(), titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(4);
        }
        if(maintain==5) {
            String[] titles = getResources().getStringArray(R.array.tab_items);
            // Initialize the ViewPager and set an adapter
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Menpose1.newInstance(), titles[0]);
            adapter.addFrag(Menpose2.newInstance(), titles[1]);
            adapter.addFrag(Menpose3.newInstance(), titles[2]);
            adapter.addFrag(Menpose4.newInstance(), titles[3]);
            adapter.addFrag(Menpose5.newInstance(), titles[4]);
            adapter.addFrag(Menpose6.newInstance(), titles[5]);
            adapter.addFrag(Menpose7.newInstance(), titles[6]);
            adapter.addFrag(Menpose8.newInstance(), titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(5);
        }
        if(maintain==6) {
            String[] titles = getResources().getStringArray(R.array.tab_items);
            // Initialize the ViewPager and set an adapter
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Menpose1.newInstance(), titles[0]);
            adapter.addFrag(Menpose2.newInstance(), titles[1]);
            adapter.addFrag(Menpose3.newInstance(), titles[2]);
            adapter.addFrag(Menpose4.newInstance(), titles[3]);
            adapter.addFrag(Menpose5.newInstance(), titles[4]);
            adapter.addFrag(Menpose6.newInstance(), titles[5]);
            adapter.addFrag(Menpose7.newInstance(), titles[6]);
            adapter.addFrag(Menpose8.newInstance(), titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(6);
        }

        if(maintain==7) {
            String[] titles = getResources().getStringArray(R.array.tab_items);
            // Initialize the ViewPager and set an adapter
            TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager());
            adapter.addFrag(Menpose1.newInstance(), titles[0]);
            adapter.addFrag(Menpose2.newInstance(), titles[1]);
            adapter.addFrag(Menpose3.newInstance(), titles[2]);
            adapter.addFrag(Menpose4.newInstance(), titles[3]);
            adapter.addFrag(Menpose5.newInstance(), titles[4]);
            adapter.addFrag(Menpose6.newInstance(), titles[5]);
            adapter.addFrag(Menpose7.newInstance(), titles[6]);
            adapter.addFrag(Menpose8.newInstance(), titles[7]);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(7);
        }


    }


    /**
     * The home slot holds the drawer icon set in onCreate, so a tap opens the drawer from the
     * start edge and is consumed here. Other items, including the refresh item, go on to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                    drawer.openDrawer(GravityCompat.START);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }



}
