/*
 * Shows a screen with a single button that opens a fixed web page through an ACTION_VIEW intent,
 * handled by whichever app the system picks for that address.
 */
package com.zalletor.zalletor.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import com.zalletor.zalletor.ActivityBase;
import com.zalletor.zalletor.R;

public class ActivityPadelMBA extends ActivityBase {

    Button bgoToURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_padel_mba);
        setToolbarBackVisible(true);

        setupViews();
    }

    private void setupViews() {
        bgoToURL = (Button) findViewById(R.id.activity_padel_mba_go_to_url);
        // The click starts a new ACTION_VIEW activity each time the button is pressed.
        bgoToURL.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.padelmba.com/"))));
    }
}
