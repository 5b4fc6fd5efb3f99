/*
 * Hosts the login fragment, passing it the EXTRA_OPEN_MAIN boolean extra, which is false when the
 * extra or the bundle is absent.
 */
package com.zalletor.zalletor.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.fragment.FragmentLogin;

public class ActivityLogin extends ActivityBase {

    public static final String EXTRA_OPEN_MAIN = "com.zalletor.zalletor.intent.EXTRA_MAIN";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        boolean openMain = false;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            openMain = extras.getBoolean(EXTRA_OPEN_MAIN, false);
        }

        // On recreation the fragment manager restores the existing login fragment, so adding
        // another here would stack a duplicate.
        if (savedInstanceState != null) return;
        FragmentLogin fragment = FragmentLogin.newInstance(false, openMain);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.activity_login_frame_content, fragment);
        ft.commit();

    }
}
