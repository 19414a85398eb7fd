/*
 * Shows the splash layout for two seconds, then reads the stored USER_TYPE and user id from
 * PrefsManager, opens the matching screen and finishes itself. "patient" opens
 * MainActivityPatient, "doctor" opens MainActivity, and any other value, including the empty
 * default when nothing is stored, opens SelectTypeActivity.
 */
package com.priretra.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.priretra.MainActivityPatient;
import com.priretra.R;
import com.priretra.ui.select_type.SelectTypeActivity;

import app.prefs.PrefsManager;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends AppCompatActivity {
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_splash);
        // The no-argument Handler uses the main looper here, so the runnable runs on the UI thread
        // 2000 ms after onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PrefsManager prefs = PrefsManager.getInstance(SplashActivity.this);
                if (prefs == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A missing key yields the "" default, which matches neither known type and so
                // leads to SelectTypeActivity.
                String userType = prefs.preferences.getString("USER_TYPE", "");
                if (userType == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                PrefsManager prefs2 = PrefsManager.getInstance(SplashActivity.this);
                if (prefs2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // True only when getUserId() returns a non-null value with at least one character.
                boolean hasUserId;
                if (prefs2.getUserId() != null) {
                    CharSequence userId = prefs2.getUserId();
                    if (userId == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    hasUserId = userId.length() > 0;
                } else {
                    hasUserId = false;
                }
                Intent intent;
                if (hasUserId) {
                    // String.equals is case-sensitive, so a value such as "Patient" would fall
                    // through to SelectTypeActivity.
                    if (userType.equals("patient")) {
                        intent = new Intent(SplashActivity.this, MainActivityPatient.class);
                    } else if (userType.equals("doctor")) {
                        intent = new Intent(SplashActivity.this, MainActivity.class);
                    } else {
                        intent = new Intent(SplashActivity.this, SelectTypeActivity.class);
                    }
                } else {
                    if (userType.equals("patient")) {
                        intent = new Intent(SplashActivity.this, MainActivityPatient.class);
                    } else if (userType.equals("doctor")) {
                        intent = new Intent(SplashActivity.this, MainActivity.class);
                    } else {
                        intent = new Intent(SplashActivity.this, SelectTypeActivity.class);
                    }
                }
                // Finishing right after startActivity removes the splash from the back stack, so
                // back from the next screen does not return to it.
                SplashActivity.this.startActivity(intent);
                SplashActivity.this.finish();
            }
        }, 2000);
    }
}
