// Stand-in for Groupie (not served by Maven Central): only the members this app calls.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

import androidx.annotation.NonNull;

/** Item bound through the holder of this package. */
public abstract class Item extends com.xwray.groupie.Item<GroupieViewHolder> {

    @NonNull
    @Override
    public GroupieViewHolder createViewHolder(@NonNull View itemView) {
        return new GroupieViewHolder(itemView);
    }
}
