/*
 * Shows the men's pose gallery as eight tabbed pages in a ViewPager, with a side drawer and a
 * bottom bar that lead to other screens, and shows a Facebook Audience Network interstitial on a
 * timer. onCreate sets up the window, toolbar, drawer and bottom bar, loads the first
 * interstitial, fills the pager and asks for any missing permissions. onPageSelected stores the
 * current page in maintain, and refreshfragment reads it to rebuild the pager and return to that
 * page when the toolbar's refresh icon is tapped. onStart posts a runnable that calls
 * showInterstitial after four seconds; leaving through the bottom bar, the exit dialog or onStop
 * cancels it. loadInterstitial must run in onCreate before that timer can fire, because
 * showInterstitial and onDestroy both use the ad it creates.
 */
package quarotro.daxxphotography.M_Fragment;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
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
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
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
import quarotro.daxxphotography.K_Fragment.KidsActivity;
import quarotro.daxxphotography.R;
import quarotro.daxxphotography.TabViewPagerAdapter;
import quarotro.daxxphotography.activities.OtherAppsActivity;
import quarotro.daxxphotography.activities.shootbook.IndoorShoot;
import quarotro.daxxphotography.activities.upload.UploadActivityHome;
import quarotro.daxxphotography.updatetags.ProfileShowActivity;

 /**
  * Category screen for men's poses; the bottom bar swaps it for the kids, girls or couple screens,
  * or restarts it, and finishes this instance in those cases.
  */
 public class MensActivity extends AppCompatActivity {
     /**
      * Index of the last page selected in the pager, 0 to 7, written by onPageSelected and read by
      * refreshfragment to restore the same page after the adapter is replaced.
      */
     public int maintain=0;
     NavController navController;
     private FragmentManager fragmentManager;
     DrawerLayout drawer;
     BottomNavigationView bottomNavigationView;
     NavigationView navigationView;
     private ViewPager viewPager;
     /**
      * Request code passed to requestPermissions by checkAndRequestPermissions.
      */
     public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
     private LinearLayout adView;
     private TabLayout tabLayout;
     private Dialog helpdialog;
     private NativeAdLayout nativeAdLayout;
     private Dialog level_increase_dialog;
     HashMap<String,String> hashMap = new HashMap<>();
     String finalResult ;
     HttpParse httpParse = new HttpParse();
     String ApealURL = "http://poseapp.example/NewsApp/apealmainfolder/post.php";
     ProgressDialog progressDialog;
     private static final String TAG = "result";
     private int current;
     /**
      * Static, so every instance of this activity shares one handler; each onStart replaces it
      * with a new one before posting the ad timer.
      */
     public static Handler handler;
     /**
      * Pending "show interstitial" task posted by onStart; every exit path calls removeCallbacks
      * with this reference, so it must be the same object that was posted.
      */
     public static Runnable lateinterstitial;
     InterstitialAd mInterstitialAd;
     /**
      * The current interstitial. loadInterstitial replaces it each time an ad is dismissed, and
      * showInterstitial and onDestroy act on whichever instance is current.
      */
     InterstitialAd fbInterstitialAd;
     private NativeBannerAd nativeBannerAd;
     boolean doubleBackToExitPressedOnce = false;
     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // Window features must be requested before setContentView; after content is set the
         // request throws.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
         setContentView(R.layout.activity_main);
         Window window = getWindow();
         // The translucent flag is cleared and the bar-background flag added so that the colour
         // set just below is actually drawn behind the status bar.
         window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
         getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         // setStatusBarColor exists only from API 21, so older devices keep the default bar.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
             window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(),R.color.greengrey1top));
         }
         // Runs before onStart posts the ad timer, so fbInterstitialAd is already set when
         // showInterstitial runs four seconds later.
         loadInterstitial();
         Toolbar toolbar= findViewById(R.id.appbar);
         toolbar.setTitle("Men's Pose");
         setSupportActionBar(toolbar);
         ActionBar actionBar = getSupportActionBar();
         // Turns the toolbar's home button into a three-line drawer icon; onOptionsItemSelected
         // catches its android.R.id.home click and opens the drawer.
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar.setHomeAsUpIndicator(R.drawable.ic_baseline_dehaze_threeline);
         drawer = findViewById(R.id.drawer);
         navigationView =findViewById(R.id.navigationView);
         // A null tint list shows the menu icons in their own colours instead of the theme tint.
         navigationView.setItemIconTintList(null);
         bottomNavigationView = findViewById(R.id.bottomNavigation);
         bottomNavigationView.setItemIconTintList(null);
         viewPager = findViewById(R.id.frg_view_pager);
         // Called after the bottom bar is found but before any clicks can reach it, so the icons
         // are resized before the first frame.
         removeBottomNavigationLabels(bottomNavigationView);

         // Tapping the drawer header opens this app's store listing through a market: URI.
         View headerLayout = navigationView.getHeaderView(0);
         headerLayout.setOnClickListener(new View.OnClickListener(){
             @Override
             public void onClick(View v){

                 Intent intent = new Intent(Intent.ACTION_VIEW);
                 intent.setData(Uri.parse("market://details?id=" + "quarotro.daxxphotography"));
                 startActivity(intent);
             }
         });
         // Asks only for the permissions not yet granted; the boolean result is not used here.
         checkAndRequestPermissions();
         viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
             @Override
             public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


             }
             @Override
             public void onPageSelected(int position) {
                     // Tab swipes, tab taps and the drawer's delayed setCurrentItem calls all pass
                     // through here, so maintain follows whichever page is shown.
                     maintain = position;
             }
             @Override
             public void onPageScrollStateChanged(int state) {
             }
         });
         tabLayout =findViewById(R.id.frg_tab);
         // Binding the tabs before the adapter is set is fine: TabLayout refills its tabs when the
         // pager's adapter changes, taking titles from the adapter.
         tabLayout.setupWithViewPager(viewPager);

         // The tab_items array needs at least eight entries, since title[0] through title[7] are
         // read below.
         String [] title = getResources().getStringArray(R.array.tab_items);
         TabViewPagerAdapter tabViewPagerAdapter  = new TabViewPagerAdapter(getSupportFragmentManager());
         tabViewPagerAdapter.addFrag(Menpose1.newInstance(),title[0]);
         tabViewPagerAdapter.addFrag(Menpose2.newInstance(),title[1]);
         tabViewPagerAdapter.addFrag(Menpose3.newInstance(),title[2]);
         tabViewPagerAdapter.addFrag(Menpose4.newInstance(),title[3]);
         tabViewPagerAdapter.addFrag(Menpose5.newInstance(),title[4]);
         tabViewPagerAdapter.addFrag(Menpose6.newInstance(),title[5]);
         tabViewPagerAdapter.addFrag(Menpose7.newInstance(),title[6]);
         tabViewPagerAdapter.addFrag(Menpose8.newInstance(),title[7]);

         // Setting the adapter selects page 0, which fires onPageSelected and leaves maintain at
         // 0.
         viewPager.setAdapter(tabViewPagerAdapter);
         // The drawer's version entry is relabelled "VERSION " followed by this package's
         // versionName from the PackageManager.
         MenuItem item=navigationView.getMenu().findItem(R.id.version);
         PackageInfo pinfo = null;

             try {
                 pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
             } catch (PackageManager.NameNotFoundException e) {
                 e.printStackTrace();
             }
         String versionName = pinfo.versionName;

         helpdialog = new Dialog(this, R.style.DialogThemee);
         level_increase_dialog = new Dialog(this, R.style.DialogThemee);
         item.setTitle("VERSION "+versionName);
         // Drawer items page1 to page8 map to pager indexes 0 to 7; the remaining items open other
         // screens, share the app or show a notice, and each case closes the drawer.
         navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
             @Override
             public boolean onNavigationItemSelected(@NonNull MenuItem item) {


                 switch (item.getItemId()){
                     case R.id.page1:
                         // The page switch is posted to run 100 ms later (150 ms for pages 4 to
                         // 8), so closeDrawers below starts before the pager moves.
                         viewPager.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 viewPager.setCurrentItem(0);

                             }
                         },100);
                         // Closes every open drawer, not only the start one that
                         // onOptionsItemSelected opens.
                         drawer.closeDrawers();
                         break;
                     case R.id.page2:
                         viewPager.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 viewPager.setCurrentItem(1);

                             }
                         },100);
                         drawer.closeDrawers();
                         break;
                     case R.id.page3:
                         viewPager.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 viewPager.setCurrentItem(2);
                             }
                         },100);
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
                         },150);
                         drawer.closeDrawers();
                         break;
                     case R.id.page6:

                         viewPager.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 viewPager.setCurrentItem(5);
                             }
                         },150);
                         drawer.closeDrawers();
                         break;
                     case R.id.page7:

                         viewPager.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 viewPager.setCurrentItem(6);
                             }
                         },150);
                         drawer.closeDrawers();
                         break;
                     case R.id.page8:

                         viewPager.postDelayed(new Runnable() {
                             @Override
                             public void run() {
                                 viewPager.setCurrentItem(7);
                             }
                         },150);
                         drawer.closeDrawers();
                         break;






                     // Opens these screens on top of this one without finishing it, so Back
                     // returns to the gallery.
                     case R.id.indoorshoot:
                         Intent indoorshoot = new Intent(MensActivity.this, IndoorShoot.class);
                         startActivity(indoorshoot);
                         drawer.closeDrawers();

                         break;
                     case R.id.updatetags:
                         Intent updatetags = new Intent(MensActivity.this, ProfileShowActivity.class);
                         startActivity(updatetags);
                         drawer.closeDrawers();

                         break;
                     // Outdoor and event shoots only show a short toast saying they are
                     // unavailable; no screen opens.
                     case R.id.outdoorshoot:
                         Toast.makeText(getApplicationContext(),"We're temporarily unavailable for Outdoor-shoot due to Coronavirus pandemic",Toast.LENGTH_SHORT).show();
                         drawer.closeDrawers();

                         break;
                     case R.id.eventshoot:
                         Toast.makeText(getApplicationContext(),"We're temporarily unavailable for Event-shoot due to Coronavirus pandemic",Toast.LENGTH_SHORT).show();
                         drawer.closeDrawers();

                         break;

                     // Sends a plain-text promotion through the system chooser so the user picks
                     // the target app.
                     case R.id.share:
                         Intent sendIntent = new Intent();
                         sendIntent.setAction(Intent.ACTION_SEND);
                         sendIntent.putExtra(Intent.EXTRA_TEXT, "Download the best app for amazing collection of trending photo poses for boys, girls, couples and kids.\nYou can also submit your photos on this app.\nDownload and share : https://play.google.com/store/apps/details?id=quarotro.daxxphotography&hl=en");
                         sendIntent.setType("text/plain");
                         startActivity(Intent.createChooser(sendIntent, "Share via"));
                         drawer.closeDrawers();

                         break;

                     case R.id.otherapps:
                         Intent otherapps = new Intent(MensActivity.this, OtherAppsActivity.class);
                         startActivity(otherapps);
                         drawer.closeDrawers();

                         break;

                 }

                 // Returning true marks the tapped drawer item as selected, including the items
                 // that only show a toast.
                 return true;
             }
         });




  // Every case cancels the pending interstitial before leaving, so the timer posted in onStart
  // cannot show an ad over the next screen.
  bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
      @Override
      public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

          switch (menuItem.getItemId()){
              case R.id.middlebutton:
                  handler.removeCallbacks(lateinterstitial);
                  // The upload screen opens on top and this activity stays alive; the other four
                  // cases finish it so only one category screen stays on the back stack.
                  Intent intent = new Intent(MensActivity.this, UploadActivityHome.class);
                  startActivity(intent);
                  break;

              case R.id.fourthbutton:
                  handler.removeCallbacks(lateinterstitial);
                  Intent kids = new Intent(MensActivity.this, KidsActivity.class);
                  startActivity(kids);
                  finish();
                  break;

              case R.id.firstbutton:
                  handler.removeCallbacks(lateinterstitial);
                  // Restarts this same activity: the new instance loads its own ad and, in
                  // onStart, replaces the shared static handler and runnable.
                  Intent men = new Intent(MensActivity.this, MensActivity.class);
                  startActivity(men);
                  finish();

                  break;

              case R.id.secondbutton:
                  handler.removeCallbacks(lateinterstitial);

                  Intent girls = new Intent(MensActivity.this, GirlsActivity.class);
                  startActivity(girls);
                  finish();
                  break;

              case R.id.thirdbutton:
                  handler.removeCallbacks(lateinterstitial);

                  Intent couple = new Intent(MensActivity.this, CoupleActivity.class);
                  startActivity(couple);

                  finish();
                  break;


          }

          // Returning true lets the bottom bar highlight the tapped item.
          return true;
      }
  });







         current = viewPager.getCurrentItem();


     }


     /**
      * Hides both text labels of every bottom-bar item and enlarges each icon to 50x50 dp with no
      * padding.
      */
     private void removeBottomNavigationLabels(BottomNavigationView bottomNavigation) {
         for (int i = 0; i < bottomNavigation.getChildCount(); i++) {
             View item = bottomNavigation.getChildAt(i);
             // Only the BottomNavigationMenuView child holds the item views; other children are
             // skipped.
             if (item instanceof BottomNavigationMenuView) {
                 BottomNavigationMenuView menuView = (BottomNavigationMenuView) item;
                 for (int j = 0; j < menuView.getChildCount(); j++) {
                     View child = menuView.getChildAt(j);

                     // The small and large labels are the unselected and selected text; both are
                     // hidden so neither state shows text.
                     View smallLabel = child.findViewById(R.id.smallLabel);
                     if (smallLabel instanceof TextView) {
                         smallLabel.setVisibility(View.GONE);
                     }

                     View largeLabel = child.findViewById(R.id.largeLabel);
                     if (largeLabel instanceof TextView) {
                         largeLabel.setVisibility(View.GONE);
                     }

                 }
             }
         }

         // The second pass assumes the menu view is child 0, unlike the loop above, which searches
         // every child.
         BottomNavigationMenuView mbottomNavigationMenuView =
                 (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
         for (int i = 0; i < mbottomNavigationMenuView.getChildCount(); i++) {
             View iconView = mbottomNavigationMenuView.getChildAt(i).findViewById(com.google.android.material.R.id.icon);
             iconView.setPadding(0, 0, 0, 0);
             final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
             final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
             // applyDimension turns 50 dp into pixels for this screen's density, and the cast
             // drops the fraction: at density 2.0 this gives 100 px, and at 2.75 it gives 137.5,
             // stored as 137.
             layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, displayMetrics);
             layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, displayMetrics);
             iconView.setLayoutParams(layoutParams);
         }
     }
     /**
      * Swaps whatever is in the mainfragment container for the given fragment. commit is
      * asynchronous, and it throws if called after the activity has saved its state.
      */
     public void loadFragment(Fragment fragment) {
    // replace fragment
             FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
             // replace removes any fragments already in that container before adding this one.
             transaction.replace(R.id.mainfragment, fragment);
             transaction.commit();
     }

     /**
      * Checks call-phone, write-storage and read-storage, and requests only those not yet granted,
      * all in one system dialog.
      */
     private boolean checkAndRequestPermissions() {
         int permissionCALLPHONE= ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
         int writeStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
         int readStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

         List<String> listPermissionsNeeded = new ArrayList<>();
         if (permissionCALLPHONE != PackageManager.PERMISSION_GRANTED) {
             listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);
         }
         if (writeStorage!= PackageManager.PERMISSION_GRANTED) {
             listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
         }
         if (readStorage!= PackageManager.PERMISSION_GRANTED) {
             listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
         }
         // With nothing missing, no dialog opens and the method reports true.
         if (!listPermissionsNeeded.isEmpty()) {
             ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
             // false only means a request was started; the user's answer arrives later through the
             // activity's permission-result callback, not here.
             return false;
         }
         return true;
     }


     /**
      * Runs on every return to the foreground, so each visit restarts the four-second countdown to
      * an interstitial.
      */
     @Override
     public void onStart() {
         super.onStart();
         // Zero animation resources turn off the transition animation for this screen.
         overridePendingTransition(0,0);
         // A new Handler bound to the main looper; the old static one is replaced, and any task it
         // still holds keeps its place in the queue.
         handler = new Handler();
         lateinterstitial = new Runnable() {
             public void run() {
                 showInterstitial();
             }
         };
         // Four seconds after the screen starts, showInterstitial either shows the loaded ad or
         // asks for another load.
         handler.postDelayed(lateinterstitial ,4000);
     }

     @Override
     public void onStop() {
         super.onStop();
         // A finishing screen cancelled its own before leaving; the fields may hold the next one's now.
         if (!isFinishing()) {
             // An activity that stops without finishing, for example one covered by the upload
             // screen, loses its pending ad here; its next onStart posts a fresh one.
             handler.removeCallbacks(lateinterstitial);
         }
     }

     /**
      * Releases the interstitial current at this point; earlier ones were destroyed when they were
      * dismissed.
      */
     @Override
     protected void onDestroy() {
         // Destroying before super.onDestroy frees the ad's resources while the activity is still
         // a valid context.
         fbInterstitialAd.destroy();
         super.onDestroy();
     }

     @Override
     public void onBackPressed() {
         // Back first closes an open drawer and stops there, without asking to exit.
         if (drawer.isDrawerOpen(GravityCompat.START)) {
             drawer.closeDrawer(GravityCompat.START);
         } else {

             // With the drawer shut, Back asks for confirmation instead of leaving at once.
             AlertDialog.Builder builder = new AlertDialog.Builder(this);
             builder.setMessage("Are you sure, you want to exit !");
             // Not cancelable, so Back or an outside tap cannot dismiss the dialog; the user must
             // pick Yes or No.
             builder.setCancelable(false);
             builder.setPositiveButton(
                     "Yes",
                     new DialogInterface.OnClickListener() {
                         public void onClick(DialogInterface dialog, int id) {
                             // Cancels the pending ad before leaving so it cannot appear once this
                             // screen is gone.
                             handler.removeCallbacks(lateinterstitial);

                             // Calls the base back handling, which skips the override's dialog and
                             // finishes the activity.
                             MensActivity.super.onBackPressed();
                         }
                     });
             builder.setNegativeButton(
                     "No",
                     new DialogInterface.OnClickListener() {
                         public void onClick(DialogInterface dialog, int id) {
                             // cancel closes the dialog and the user stays on the current page.
                             dialog.cancel();
                         }
                     });
             AlertDialog alert = builder.create();
             alert.show();


         }
     }

     /**
      * Installs an ImageView as the refresh item's action view; tapping it spins the icon and
      * rebuilds the pager through refreshfragment.
      */
     @Override
     public boolean onCreateOptionsMenu(Menu menu) {// refresh button with a rotating icon
         getMenuInflater().inflate(R.menu.refreshbutton,menu);
         final MenuItem menuItem = menu.findItem(R.id.refresh);
         LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
         // A null parent means the layout's own layout parameters are ignored and the view gets
         // default ones from the action bar.
         final ImageView iv = (ImageView) inflater.inflate(R.layout.iv_refresh, null);
         final Animation rotation = AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise);
         // A repeat count of 1 plays the rotation twice in a row, once plus one repeat.
         rotation.setRepeatCount(1);
         // Once an action view is set, the toolbar shows the ImageView instead of the menu item's
         // icon, and the view's own click listener below receives the taps.
         menu.findItem(R.id.refresh).setActionView(iv);
         menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

             @Override
             public boolean onMenuItemClick(MenuItem item) {

                 iv.startAnimation(rotation);
                 return false;
             }
         });

         // The image's click listener is where the refresh happens; the menu-item listener above
         // only starts the animation.
         iv.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 iv.startAnimation(rotation);
                 // Sets the same view again as the action view, so the toolbar keeps showing it
                 // while it spins.
                 menu.findItem(R.id.refresh).setActionView(iv);
                 refreshfragment();
             }
         });
         // Returning true lets the menu be shown.
         return true;
     }
     /**
      * Rebuilds the pager with eight new fragment instances and returns to the page stored in
      * maintain. For example, if the user swiped to the fourth tab, maintain is 3, so only the
      * maintain==3 branch runs and setCurrentItem(3) is called after the new adapter is set. If
      * maintain is outside 0 to 7, no branch matches and nothing changes.
      */
     public void refreshfragment(){
         // Each branch is identical except for the index passed to setCurrentItem at its end.
         if(maintain==0){

        String [] title = getResources().getStringArray(R.array.tab_items);
        TabViewPagerAdapter tabViewPagerAdapter  = new TabViewPagerAdapter(getSupportFragmentManager());
        tabViewPagerAdapter.addFrag(Menpose1.newInstance(),title[0]);
        tabViewPagerAdapter.addFrag(Menpose2.newInstance(),title[1]);
        tabViewPagerAdapter.addFrag(Menpose3.newInstance(),title[2]);
        tabViewPagerAdapter.addFrag(Menpose4.newInstance(),title[3]);
        tabViewPagerAdapter.addFrag(Menpose5.newInstance(),title[4]);
        tabViewPagerAdapter.addFrag(Menpose6.newInstance(),title[5]);
             tabViewPagerAdapter.addFrag(Menpose7.newInstance(),title[6]);
             tabViewPagerAdapter.addFrag(Menpose8.newInstance(),title[7]);

         viewPager.setAdapter(tabViewPagerAdapter);
         // Setting a new adapter moves the pager back to page 0, so the saved page must be
         // restored afterwards; here it already is 0.
         viewPager.setCurrentItem(0);

         }
         // These are separate ifs rather than else-ifs, but only one can match, because the
         // branches do not change maintain before the test and setCurrentItem reselects the same
         // value.
         if(maintain==1){

             String [] title = getResources().getStringArray(R.array.tab_items);
             TabViewPagerAdapter tabViewPagerAdapter  = new TabViewPagerAdapter(getSupportFragmentManager());
             tabViewPagerAdapter.addFrag(Menpose1.newInstance(),title[0]);
             tabViewPagerAdapter.addFrag(Menpose2.newInstance(),title[1]);
             tabViewPagerAdapter.addFrag(Menpose3.newInstance(),title[2]);
             tabViewPagerAdapter.addFrag(Menpose4.newInstance(),title[3]);
             tabViewPagerAdapter.addFrag(Menpose5.newInstance(),title[4]);
             tabViewPagerAdapter.addFrag(Menpose6.newInstance(),title[5]);
             tabViewPagerAdapter.addFrag(Menpose7.newInstance(),title[6]);
             tabViewPagerAdapter.addFrag(Menpose8.newInstance(),title[7]);

             viewPager.setAdapter(tabViewPagerAdapter);
             viewPager.setCurrentItem(1);

         }
         if(maintain==2){

             String [] title = getResources().getStringArray(R.array.tab_items);
             TabViewPagerAdapter tabViewPagerAdapter  = new TabViewPagerAdapter(getSupportFragmentManager());
             tabViewPagerAdapter.addFrag(Menpose1.newInstance(),title[0]);
             tabViewPagerAdapter.addFrag(Menpose2.newInstance(),title[1]);
             tabViewPagerAdapter.addFrag(Menpose3.newInstance(),title[2]);
             tabViewPagerAdapter.addFrag(Menpose4.newInstance(),title[3]);
             tabViewPagerAdapter.addFrag(Menpose5.newInstance(),title[4]);
             tabViewPagerAdapter.addFrag(Menpose6.newInstance(),title[5]);
             tabViewPagerAdapter.addFrag(Menpose7.newInstance(),title[6]);
             tabViewPagerAdapter.addFrag(Menpose8.newInstance(),title[7]);

             viewPager.setAdapter(tabViewPagerAdapter);
             viewPager.setCurrentItem(2);

         }
         if(maintain==3){

             String [] title = getResources().getStringArray(R.array.tab_items);
             TabViewPagerAdapter tabViewPagerAdapter  = new TabViewPagerAdapter(getSupportFragmentManager());
             tabViewPagerAdapter.addFrag(Menpose1.newInstance(),title[0]);
             tabViewPagerAdapter.addFrag(Menpose2.newInstance(),title[1]);
             tabViewPagerAdapter.addFrag(Menpose3.newInstance(),title[2]);
             tabViewPagerAdapter.addFrag(Menpose4.newInstance(),title[3]);
             tabViewPagerAdapter.addFrag(Menpose5.newInstance(),title[4]);
             tabViewPagerAdapter.addFrag(Menpose6.newInstance(),title[5]);
             tabViewPagerAdapter.addFrag(Menpose7.newInstance(),title[6]);
             tabViewPagerAdapter.addFrag(Menpose8.newInstance(),title[7]);

             viewPager.setAdapter(tabViewPagerAdapter);
             viewPager.setCurrentItem(3);

         }
        if(maintain==4){

             String [] title = getResources().getStringArray(R.array.tab_items);
             TabViewPagerAdapter tabViewPagerAdapter  = new TabViewPagerAdapter(getSupportFragmentManager());
             tabViewPagerAdapter.addFrag(Menpose1.newInstance(),title[0]);
             tabViewPagerAdapter.addFrag(Menpose2.newInstance(),title[1]);
             tabViewPagerAdapter.addFrag(Menpose3.newInstance(),title[2]);
             tabViewPagerAdapter.addFrag(Menpose4.newInstance(),title[3]);
             tabViewPagerAdapter.addFrag(Menpose5.newInstance(),title[4]);
             tabViewPagerAdapter.addFrag(Menpose6.newInstance(),title[5]);
             tabViewPagerAdapter.addFrag(Menpose7.newInstance(),title[6]);
             tabViewPagerAdapter.addFrag(Menpose8.newInstance(),title[7]);

             viewPager.setAdapter(tabViewPagerAdapter);
             viewPager.setCurrentItem(4);

         }
        if(maintain==5){

             String [] title = getResources().getStringArray(R.array.tab_items);
             TabViewPagerAdapter tabViewPagerAdapter  = new TabViewPagerAdapter(getSupportFragmentManager());
             tabViewPagerAdapter.addFrag(Menpose1.newInstance(),title[0]);
             tabViewPagerAdapter.addFrag(Menpose2.newInstance(),title[1]);
             tabViewPagerAdapter.addFrag(Menpose3.newInstance(),title[2]);
             tabViewPagerAdapter.addFrag(Menpose4.newInstance(),title[3]);
             tabViewPagerAdapter.addFrag(Menpose5.newInstance(),title[4]);
             tabViewPagerAdapter.addFrag(Menpose6.newInstance(),title[5]);
             tabViewPagerAdapter.addFrag(Menpose7.newInstance(),title[6]);
             tabViewPagerAdapter.addFrag(Menpose8.newInstance(),title[7]);

             viewPager.setAdapter(tabViewPagerAdapter);
             viewPager.setCurrentItem(5);
         }
        if(maintain==6){

             String [] title = getResources().getStringArray(R.array.tab_items);
             TabViewPagerAdapter tabViewPagerAdapter  = new TabViewPagerAdapter(getSupportFragmentManager());
             tabViewPagerAdapter.addFrag(Menpose1.newInstance(),title[0]);
             tabViewPagerAdapter.addFrag(Menpose2.newInstance(),title[1]);
             tabViewPagerAdapter.addFrag(Menpose3.newInstance(),title[2]);
             tabViewPagerAdapter.addFrag(Menpose4.newInstance(),title[3]);
             tabViewPagerAdapter.addFrag(Menpose5.newInstance(),title[4]);
             tabViewPagerAdapter.addFrag(Menpose6.newInstance(),title[5]);
             tabViewPagerAdapter.addFrag(Menpose7.newInstance(),title[6]);
             tabViewPagerAdapter.addFrag(Menpose8.newInstance(),title[7]);

             viewPager.setAdapter(tabViewPagerAdapter);
             viewPager.setCurrentItem(6);
         }
         if(maintain==7){

             String [] title = getResources().getStringArray(R.array.tab_items);
             TabViewPagerAdapter tabViewPagerAdapter  = new TabViewPagerAdapter(getSupportFragmentManager());
             tabViewPagerAdapter.addFrag(Menpose1.newInstance(),title[0]);
             tabViewPagerAdapter.addFrag(Menpose2.newInstance(),title[1]);
             tabViewPagerAdapter.addFrag(Menpose3.newInstance(),title[2]);
             tabViewPagerAdapter.addFrag(Menpose4.newInstance(),title[3]);
             tabViewPagerAdapter.addFrag(Menpose5.newInstance(),title[4]);
             tabViewPagerAdapter.addFrag(Menpose6.newInstance(),title[5]);
             tabViewPagerAdapter.addFrag(Menpose7.newInstance(),title[6]);
             tabViewPagerAdapter.addFrag(Menpose8.newInstance(),title[7]);

             viewPager.setAdapter(tabViewPagerAdapter);
             // The eighth and last page; the tab_items array must hold at least eight titles.
             viewPager.setCurrentItem(7);
         }
     }
     /**
      * The home button set up in onCreate opens the drawer here; all other items go to the base
      * handling.
      */
     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
         // android.R.id.home is the id of the toolbar's up/home button, shown here as the drawer
         // icon.
         if (item.getItemId() == android.R.id.home){
             drawer.openDrawer(GravityCompat.START);
             return true;
         }


         // Unhandled items return the base result, which is false for items the activity does not
         // know.
         return super.onOptionsItemSelected(item);
     }


     /**
      * Called once per onStart by the delayed runnable. If no ad is ready yet, it starts another
      * load, which this same call will not show.
      */
     void showInterstitial() {
         // isAdLoaded is checked first because show needs a loaded ad.
         if (fbInterstitialAd.isAdLoaded()) {
             fbInterstitialAd.show();
         } else {
             // Ad not ready
             fbInterstitialAd.loadAd();

         }

     }
     /**
      * Creates a new interstitial for the placement id in the interstitial_fb string and starts
      * loading it. The dismiss callback calls this method again, so a fresh ad is loading after
      * each one shown.
      */
     private void loadInterstitial() {

         // The new instance replaces the field, so onDestroy and showInterstitial then act on this
         // instance.
         fbInterstitialAd = new InterstitialAd(this, getString(R.string.interstitial_fb));

         // Set the listener
         fbInterstitialAd.setAdListener(new InterstitialAdListener() {


             @Override
             public void onInterstitialDisplayed(Ad ad) {
                 // Interstitial displayed callback
             }
             @Override
             public void onInterstitialDismissed(Ad ad) {
                 // A dismissed interstitial is destroyed before being replaced; a new instance is
                 // needed to show another ad.
                 fbInterstitialAd.destroy();
                 // Creates and starts loading the next ad right away, so a later showInterstitial
                 // may find it ready.
                 loadInterstitial();

                 // Interstitial dismissed callback
             }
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
         // Loading is asynchronous; onAdLoaded or onError reports the result later, and until then
         // isAdLoaded is false.
         fbInterstitialAd.loadAd();




     }


}
