/*
 * Hosts the patient side of the app: a toolbar with a drawer toggle, and a navigation drawer whose
 * entries swap the fragment shown through the shared patient navigator held by Application. Each
 * content entry sets the title, empties that navigator's back stack, shows one fragment and closes
 * the drawer. onCreate registers this activity in Application before asking for the navigator,
 * because the navigator is built from whichever activity is registered. Logout, a second back
 * press within two seconds and onDestroy all drop the shared navigators.
 */
package com.priretra;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.patient.nav.FragmentNavigator;
import app.download.PatientDashboardFragment;
import app.patient.list.LanguageFragment;
import app.patient.list.VideosFragment;
import app.prefs.PrefsManager;

import com.priretra.ui.select_type.SelectTypeActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.HashSet;

public final class MainActivityPatient extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Back presses counted in the current two-second window; onBackPressed raises it and a delayed
     * task resets it to 0.
     */
    public int backPressCount;
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;

    @Override
    @SuppressLint("RestrictedApi")
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returns true for the five handled drawer ids so the item is shown as selected; any other
        // id returns false and nothing else happens.
        switch (menuItem.getItemId()) {
            case R.id.nav_gallery: {
                this.setTitle("Videos");
                FragmentNavigator clearNavigator = Application.companion.getInstance().getPatientRouter();
                if (clearNavigator != null) {
                    clearNavigator.clearBackStack();
                }

                FragmentNavigator showNavigator = Application.companion.getInstance().getPatientRouter();
                if (showNavigator != null) {
                    showNavigator.showFragment(new VideosFragment(), null, false);
                }

                this.drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
            case R.id.nav_home: {
                this.setTitle("Home");
                FragmentNavigator clearNavigator = Application.companion.getInstance().getPatientRouter();
                if (clearNavigator != null) {
                    clearNavigator.clearBackStack();
                }

                FragmentNavigator showNavigator = Application.companion.getInstance().getPatientRouter();
                if (showNavigator != null) {
                    showNavigator.showFragment(new PatientDashboardFragment(), null, false);
                }

                this.drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
            case R.id.nav_language: {
                this.setTitle("Language");
                FragmentNavigator clearNavigator = Application.companion.getInstance().getPatientRouter();
                if (clearNavigator != null) {
                    clearNavigator.clearBackStack();
                }

                FragmentNavigator showNavigator = Application.companion.getInstance().getPatientRouter();
                if (showNavigator != null) {
                    showNavigator.showFragment(new LanguageFragment(), null, false);
                }

                this.drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
            case R.id.nav_logout: {
                FragmentNavigator navigator = Application.companion.getInstance().getPatientRouter();
                if (navigator != null) {
                    navigator.clearBackStack();
                }

                // Dropped after the back stack is emptied so the navigator is not reused once the
                // select-type screen takes over.
                Application.companion.getInstance().clearRouters();
                // Removing the USER_TYPE key, applied asynchronously, clears the stored user type
                // before SelectTypeActivity opens.
                PrefsManager.getInstance(this).preferences.edit().remove("USER_TYPE").apply();
                Intent intent = new Intent(this, SelectTypeActivity.class);
                // NEW_TASK with CLEAR_TASK finishes every activity in the current task, this one
                // included, so back cannot return to the patient screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
                this.drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
            case R.id.nav_update: {
                // The market: link targets this app's own package id, so the store listing shown
                // is for the running app.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent intent = (new Intent("android.intent.action.VIEW", uri)).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }

                this.drawerLayout.closeDrawer(Gravity.START);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main_patient);
        // The toolbar must be set as the support action bar before getSupportActionBar can return
        // it to enable the up arrow.
        this.setSupportActionBar(this.toolbar = (Toolbar) this.findViewById(R.id.toolbar));
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        this.setTitle("Home");
        // Must precede getPatientRouter, which throws NullPointerException while patientActivity
        // is null and builds its navigator from the activity stored here.
        Application.companion.getInstance().patientActivity = this;
        FragmentNavigator clearNavigator = Application.companion.getInstance().getPatientRouter();
        if (clearNavigator != null) {
            clearNavigator.clearBackStack();
        }

        FragmentNavigator showNavigator = Application.companion.getInstance().getPatientRouter();
        if (showNavigator != null) {
            showNavigator.showFragment(new PatientDashboardFragment(), null, false);
        }

        this.drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        // The toggle links the home button to the drawer; R.string.Open and R.string.Close are its
        // accessibility descriptions.
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.Open, R.string.Close);
        DrawerLayout layout = this.drawerLayout;
        if (layout != null) {
            layout.addDrawerListener(this.drawerToggle);
        }

        // syncState matches the toggle's indicator to whether the drawer is open right now.
        this.drawerToggle.syncState();
        NavigationView navigationView = (NavigationView) this.findViewById(R.id.nav_view);
        // Drawer item clicks arrive in onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this);
        // Ids of the drawer's top-level entries; the set is not read afterwards.
        int[] topLevelIds = {R.id.nav_home, R.id.nav_gallery, R.id.nav_logout};
        HashSet<Integer> appBarConfiguration = new HashSet<>();

        for (int index = 0; index < 3; ++index) {
            appBarConfiguration.add(topLevelIds[index]);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button click to open or close the drawer; any other item
        // falls through to the default handling.
        return this.drawerToggle.onOptionsItemSelected(item) ? true : super.onOptionsItemSelected(item);
    }

    /**
     * The back-press count only changes when layout.isDrawerOpen(8388611) is false. Press one shows a toast
     * and starts a 2000 ms window. Press two inside that window clears the routers and finishes.
     * Example: presses at 0 s and 1.5 s exit. Presses at 0 s and 2.5 s only show the toast again.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout layout = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        if (layout.isDrawerOpen(8388611)) {
            layout.closeDrawer(Gravity.START);
        } else {
            ++this.backPressCount;
            if (this.backPressCount == 2) {
                Application.companion.getInstance().clearRouters();
                this.finish();
            } else if (this.backPressCount == 1) {
                Toast.makeText(this, this.getString(R.string.txt_press_back_twice_to_exit), 0).show();
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        MainActivityPatient.this.backPressCount = 0;
                    }
                }, 2000L);
            }

        }
    }

    @Override
    public void onDestroy() {
        // Empties the patient navigator's back stack, then drops both shared navigators so the
        // next lookup builds new ones.
        FragmentNavigator navigator = Application.companion.getInstance().getPatientRouter();
        if (navigator != null) {
            navigator.clearBackStack();
        }

        Application.companion.getInstance().clearRouters();
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
