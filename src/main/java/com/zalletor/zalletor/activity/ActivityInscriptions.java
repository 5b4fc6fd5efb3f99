/*
 * Shows FragmentMainInscriptions inside a screen with a back-enabled toolbar.
 */
package com.zalletor.zalletor.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.fragment.FragmentMainInscriptions;

public class ActivityInscriptions extends ActivityBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_inscriptions);
        setToolbarBackVisible(true);

        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again would stack a second copy.
        if (savedInstanceState != null) {
            return;
        }

        FragmentMainInscriptions fragment = FragmentMainInscriptions.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.activity_inscriptions_frame_content, fragment);
        transaction.commit();
    }

}
