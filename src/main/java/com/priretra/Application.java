/*
 * Holds process-wide state as statics and lazily builds two fragment navigators, one for each
 * activity that registers itself in mainActivity or patientActivity. The activity must be stored
 * before its getter runs, since each getter throws NullPointerException while its activity is
 * null. clearRouters drops both navigators, so the next getter call rebuilds them against
 * whichever activity is registered then. The companion's getStorage likewise builds a
 * ResourceHelper on first use from appContext, which onCreate fills.
 */
package com.priretra;

import android.annotation.SuppressLint;
import android.content.Context;

import app.patient.nav.FragmentNavigator;
import app.resources.ResourceHelper;

import com.priretra.ui.MainActivity;

public final class Application extends android.app.Application {
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    @SuppressLint("StaticFieldLeak")
    public static ResourceHelper storage;
    @SuppressLint("StaticFieldLeak")
    public static Application instance;
    public static final Companion companion;
    public MainActivity mainActivity;
    public MainActivityPatient patientActivity;
    public FragmentNavigator router;
    public FragmentNavigator patientRouter;

    public final void clearRouters() {
        this.router = null;
        this.patientRouter = null;
    }

    public final FragmentNavigator getRouter() {
        if (this.router == null) {
            MainActivity activity = this.mainActivity;
            if (activity == null) {
                throw new NullPointerException();
            }
            // Built once and reused until clearRouters runs; it places fragments in the main
            // activity's frame_layout container.
            this.router = new FragmentNavigator(activity, R.id.frame_layout);
        }

        return this.router;
    }

    public final FragmentNavigator getPatientRouter() {
        if (this.patientRouter == null) {
            MainActivityPatient activity = this.patientActivity;
            if (activity == null) {
                throw new NullPointerException();
            }
            this.patientRouter = new FragmentNavigator(activity, R.id.frame_layout_patient);
        }

        return this.patientRouter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this.getBaseContext();
        // Lets Companion.getInstance return the framework-created instance rather than building a
        // bare one.
        instance = this;
    }

    static {
        companion = new Companion();
    }

    public static final class Companion {

        // Creates a bare instance when onCreate has not stored one yet.
        public static Application getInstance() {
            synchronized (Companion.class) {
                if (Application.instance == null) {
                    Application.instance = new Application();
                }
                return Application.instance;
            }
        }

        public final ResourceHelper getStorage() {
            if (Application.storage == null) {
                Context context = Application.appContext;
                if (context == null) {
                    throw new NullPointerException();
                }
                Application.storage = new ResourceHelper(context);
            }

            return Application.storage;
        }

        private Companion() {
        }
    }
}
