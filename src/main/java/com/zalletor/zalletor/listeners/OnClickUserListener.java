/*
 * Opens NewProfileActivity for a given user when a view is clicked, passing the User as a
 * parcelable extra.
 */
package com.zalletor.zalletor.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalletor.zalletor.activity.NewProfileActivity;
import com.zalletor.zalletor.model.User;

public class OnClickUserListener implements View.OnClickListener {

    Context mContext = null;
    User mUser = null;

    public OnClickUserListener(Context context, User user) {
        this.mContext = context;
        this.mUser = user;
    }

    @Override
    public void onClick(View v) {

        // If either the context or the user is null, the click does nothing.
        if (mUser != null && mContext != null) {

            // playerId is copied from getId before the User is parceled, so the profile screen
            // receives it already set.
            mUser.playerId = mUser.getId();

            Bundle bundle = new Bundle();
            bundle.putParcelable("com.zalletor.zalletor.EXTRA_USER", mUser);
            Intent intent = new Intent(mContext, NewProfileActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }
}
