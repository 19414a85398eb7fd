/*
 * Hosts the main screen: a toolbar with a drawer toggle, a bottom navigation bar, a side drawer
 * and a floating action button, with the content area filled by fragments shown through the router
 * the Application singleton holds. onCreate wires the views, stores this instance on the
 * Application and opens a PatientListFragment whose "visit" argument is "Today". Selections from
 * either navigation widget clear the router's back stack, then show a PatientListFragment for a
 * given visit value or a VideosFragment, and set the title and fab visibility to match. Logout,
 * the double back-press exit and onDestroy each clear the routers the Application holds.
 */
package com.priretra.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.priretra.Application;
import com.priretra.R;
import com.priretra.ui.auth.SignUpActivity;
import com.priretra.ui.select_type.SelectTypeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import app.ViewIds;
import app.patient.nav.FragmentNavigator;
import app.patient.list.PatientListFragment;
import app.patient.list.VideosFragment;
import app.prefs.PrefsManager;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as the selection listener for both the bottom navigation bar and the drawer's nav_view,
 * so menu ids from either menu all arrive in onNavigationItemSelected().
 */
public final class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Back presses counted while the drawer is closed; onBackPressed raises it, and a delayed task
     * sets it back to 0 two seconds after the first press.
     */
    public int backPressCount;

    /**
     * Created in onCreate from drawerLayout; onOptionsItemSelected throws if it is still null, so
     * it depends on onCreate having run.
     */
    public ActionBarDrawerToggle drawerToggle;

    public Toolbar toolbar;

    public BottomNavigationView bottomNavigation;

    /**
     * Found in onCreate; every handled menu branch closes its start drawer through this field and
     * throws a NullPointerException if it is still null.
     */
    public DrawerLayout drawerLayout;

    /**
     * Lazily created map from view id to the view found for it, filled only by getCachedView.
     */
    public HashMap viewCache;

    /**
     * Returns true for a handled id, so the tapped item shows as selected, and false for any other
     * id. Each list branch puts a "visit" value of "Today", "Pending" or "Completed" into a
     * Bundle; for example item2 sets the title "Pending Patients" and passes visit=Pending. Each
     * branch clears the router's back stack before calling showFragment with false as its third
     * argument, and skips both calls when getRouter() returns null.
     */
    @Override
    @SuppressLint({"RestrictedApi"})
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Bundle bundle;
        DrawerLayout drawerLayout2;
        if (menuItem != null) {
            int itemId = menuItem.getItemId();
            // Logout clears the current back stack and all routers, then removes the stored
            // USER_TYPE; with that key gone the splash screen's lookup gets its empty default and
            // opens SelectTypeActivity on the next launch.
            if (itemId == R.id.nav_logout) {
                FragmentNavigator router = Application.Companion.getInstance().getRouter();
                if (router != null) {
                    router.clearBackStack();
                }
                Application.Companion.getInstance().clearRouters();
                PrefsManager.getInstance(this).preferences.edit().remove("USER_TYPE").apply();
                Intent intent = new Intent(this, SelectTypeActivity.class);
                // NEW_TASK with CLEAR_TASK empties the existing task, so back from the type screen
                // cannot return here; setFlags replaces any flags, and addFlags then adds
                // CLEAR_TOP to the two.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                DrawerLayout drawerLayout3 = this.drawerLayout;
                if (drawerLayout3 != null) {
                    drawerLayout3.closeDrawer(Gravity.START);
                    return true;
                }
                // Reached only when drawerLayout was never assigned; the method throws instead of
                // returning.
                Intrinsics.throwNpe();
                throw null;
            }
            if (itemId == R.id.nav_home) {
                FloatingActionButton fab = (FloatingActionButton) getCachedView(ViewIds.fab);
                Intrinsics.checkExpressionValueIsNotNull((Object) fab, "fab");
                fab.setVisibility(View.VISIBLE);
                // Titles are plain strings set here and in onCreate, not string resources, so
                // changing one means changing it at each place.
                setTitle("Today Patients");
                FragmentNavigator router2 = Application.Companion.getInstance().getRouter();
                if (router2 != null) {
                    router2.clearBackStack();
                }
                Bundle bundle2 = new Bundle();
                bundle2.putString("visit", "Today");
                FragmentNavigator router3 = Application.Companion.getInstance().getRouter();
                if (router3 != null) {
                    router3.showFragment(new PatientListFragment(), bundle2, false);
                }
                DrawerLayout drawerLayout4 = this.drawerLayout;
                if (drawerLayout4 != null) {
                    drawerLayout4.closeDrawer(Gravity.START);
                    return true;
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (itemId == R.id.nav_gallery) {
                FloatingActionButton fab2 = (FloatingActionButton) getCachedView(ViewIds.fab);
                Intrinsics.checkExpressionValueIsNotNull((Object) fab2, "fab");
                fab2.setVisibility(View.GONE);
                setTitle("Videos");
                FragmentNavigator router4 = Application.Companion.getInstance().getRouter();
                if (router4 != null) {
                    router4.clearBackStack();
                }
                FragmentNavigator router5 = Application.Companion.getInstance().getRouter();
                if (router5 != null) {
                    router5.showFragment(new VideosFragment(), null, false);
                }
                DrawerLayout drawerLayout5 = this.drawerLayout;
                if (drawerLayout5 != null) {
                    drawerLayout5.closeDrawer(Gravity.START);
                    return true;
                }
                Intrinsics.throwNpe();
                throw null;
            } else if (itemId == R.id.item1) {
                FloatingActionButton fab3 = (FloatingActionButton) getCachedView(ViewIds.fab);
                Intrinsics.checkExpressionValueIsNotNull((Object) fab3, "fab");
                fab3.setVisibility(View.VISIBLE);
                setTitle("Today Patients");
                Bundle bundle3 = new Bundle();
                bundle3.putString("visit", "Today");
                FragmentNavigator router6 = Application.Companion.getInstance().getRouter();
                if (router6 != null) {
                    router6.clearBackStack();
                }
                FragmentNavigator router7 = Application.Companion.getInstance().getRouter();
                if (router7 != null) {
                    router7.showFragment(new PatientListFragment(), bundle3, false);
                }
                // The list branches keep the drawer in a shared variable and fall through to the
                // close-and-return after the chain.
                drawerLayout2 = this.drawerLayout;
                if (drawerLayout2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else if (itemId == R.id.item2) {
                FloatingActionButton fab4 = (FloatingActionButton) getCachedView(ViewIds.fab);
                Intrinsics.checkExpressionValueIsNotNull((Object) fab4, "fab");
                fab4.setVisibility(View.VISIBLE);
                setTitle("Pending Patients");
                Bundle bundle4 = new Bundle();
                bundle4.putString("visit", "Pending");
                FragmentNavigator router8 = Application.Companion.getInstance().getRouter();
                if (router8 != null) {
                    router8.clearBackStack();
                }
                FragmentNavigator router9 = Application.Companion.getInstance().getRouter();
                if (router9 != null) {
                    router9.showFragment(new PatientListFragment(), bundle4, false);
                }
                drawerLayout2 = this.drawerLayout;
                if (drawerLayout2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else if (itemId == R.id.item3) {
                FloatingActionButton fab5 = (FloatingActionButton) getCachedView(ViewIds.fab);
                Intrinsics.checkExpressionValueIsNotNull((Object) fab5, "fab");
                fab5.setVisibility(View.VISIBLE);
                setTitle("Completed Patients");
                bundle = new Bundle();
                bundle.putString("visit", "Completed");
                FragmentNavigator router10 = Application.Companion.getInstance().getRouter();
                if (router10 != null) {
                    router10.clearBackStack();
                }
                FragmentNavigator router11 = Application.Companion.getInstance().getRouter();
                if (router11 != null) {
                    router11.showFragment(new PatientListFragment(), bundle, false);
                }
                drawerLayout2 = this.drawerLayout;
                if (drawerLayout2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                return false;
            }
            // Like the nav_* branches, these return true after closing the drawer, so the tapped
            // tab is marked selected. Unknown ids return false earlier without touching the drawer.
            drawerLayout2.closeDrawer(Gravity.START);
            return true;
        }
        // Reached only for a null item; the check throws, so the method never returns for null.
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        throw null;
    }

    /**
     * Order matters: the toolbar must be the support action bar before the home-as-up flag is set,
     * and drawerLayout must be found before the toggle is built from it. The first list fragment
     * is shown before the drawer is wired, and nothing is shown if getRouter() returns null.
     */
    public void onCreate(Bundle bundle) {
        String str;
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        this.bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        str = "Today Patients";
        setTitle((CharSequence) str);
        // Stores this instance in the Application singleton's mainActivity field.
        Application.Companion.getInstance().mainActivity = this;
        BottomNavigationView bottomNavigationView = this.bottomNavigation;
        if (bottomNavigationView != null) {
            bottomNavigationView.setOnNavigationItemSelectedListener(this);
        }
        FragmentNavigator router = Application.Companion.getInstance().getRouter();
        if (router != null) {
            router.clearBackStack();
        }
        String str2 = "visit";
        Bundle bundle3 = new Bundle();
        bundle3.putString(str2, "Today");
        FragmentNavigator router2 = Application.Companion.getInstance().getRouter();
        if (router2 != null) {
            router2.showFragment(new PatientListFragment(), bundle3, false);
        }
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // R.string.Open and R.string.Close are the accessibility descriptions announced when the
        // drawer opens and closes.
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.Open, R.string.Close);
        DrawerLayout drawerLayout2 = this.drawerLayout;
        if (drawerLayout2 != null) {
            // As a drawer listener the toggle animates its toolbar icon while the drawer slides;
            // syncState then sets the icon to match the drawer's current state.
            drawerLayout2.addDrawerListener(this.drawerToggle);
        }
        ActionBarDrawerToggle toggle = this.drawerToggle;
        if (toggle == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        toggle.syncState();
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        HashSet<Integer> navIds = new HashSet<>();
        for (int id : new int[]{R.id.nav_home, R.id.nav_gallery, R.id.nav_logout}) {
            navIds.add(id);
        }
        ((FloatingActionButton) getCachedView(ViewIds.fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SignUpActivity.class);
                MainActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * The toggle consumes the toolbar home button to open or close the drawer; other items go to
     * the default handling. A null item or a null toggle throws.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem != null) {
            ActionBarDrawerToggle bVar = this.drawerToggle;
            if (bVar == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (bVar.onOptionsItemSelected(menuItem)) {
                return true;
            } else {
                return super.onOptionsItemSelected(menuItem);
            }
        } else {
            Intrinsics.checkNotNullParameter(menuItem, "item");
            throw null;
        }
    }

    public void onPointerCaptureChanged(boolean z) {
    }

    /**
     * Each id is searched once and then served from viewCache; for example the first
     * getCachedView(ViewIds.fab) calls findViewById and stores the fab, and later calls return
     * that instance. A null lookup is stored too, but since a null entry reads as missing, the
     * search is repeated on the next call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * An open start drawer takes the back press and only closes; the counter moves only while the
     * drawer is closed.
     */
    public void onBackPressed() {
        DrawerLayout drawerLayout2 = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout2.isDrawerOpen(Gravity.START)) {
            drawerLayout2.closeDrawer(Gravity.START);
            return;
        }
        // Exit only when back is pressed twice within two seconds
        this.backPressCount++;
        // Trace: the first press sets the count to 1, shows the toast and schedules a reset; a
        // second press within 2000 ms makes it 2, clears the routers and finishes. If the reset
        // runs first, the next press counts as a first press again.
        if (this.backPressCount == 2) {
            Application.Companion.getInstance().clearRouters();
            finish();
        } else if (this.backPressCount == 1) {
            String string = getString(R.string.txt_press_back_twice_to_exit);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.txt_press_back_twice_to_exit)");
            // 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this, string, 0).show();
            // The no-argument Handler binds to the current thread's looper, here the main thread,
            // so the reset runs on the UI thread like the presses that change the count.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MainActivity.this.backPressCount = 0;
                }
            }, 2000);
        }
    }

    /**
     * Router state is cleared before the superclass teardown, so each destruction of this activity
     * drops the back stack and all routers.
     */
    public void onDestroy() {
        FragmentNavigator router = Application.Companion.getInstance().getRouter();
        if (router != null) {
            router.clearBackStack();
        }
        Application.Companion.getInstance().clearRouters();
        super.onDestroy();
    }
}
