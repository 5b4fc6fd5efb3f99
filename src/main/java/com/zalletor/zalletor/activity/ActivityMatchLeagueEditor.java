/*
 * Hosts the match league editor fragment for a Match passed in the launching intent, inside the
 * activity_login layout with its toolbar made visible and a back arrow. The activity finishes at
 * once when the intent carries no match extra. The fragment is added only on a fresh start.
 */
package com.zalletor.zalletor.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.fragment.FragmentMatchLeagueEditor;
import com.zalletor.zalletor.model.Match;

public class ActivityMatchLeagueEditor extends ActivityBase {

    public static final String EXTRA_MATCH = "com.zalletor.zalletor.intent.EXTRA_MATCH";
    public static final String RESULT_MATCH = "com.zalletor.zalletor.intent.RESULT_MATCH";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        findViewById(R.id.toolbar_container).setVisibility(View.VISIBLE);
        setToolbarBackVisible(true);


        Bundle extras = getIntent().getExtras();
        if (extras == null || !extras.containsKey(EXTRA_MATCH)) {
            finish();
            return;
        }

        Match match = extras.getParcelable(EXTRA_MATCH);

        // A non-null saved state means the FragmentManager has already restored the earlier editor
        // into the frame. Adding it again would stack a second editor on top.
        if (savedInstanceState != null) {
            return;
        }

        Fragment fragment = FragmentMatchLeagueEditor.newInstance(match);

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.activity_login_frame_content, fragment);
        transaction.commit();
    }
}
