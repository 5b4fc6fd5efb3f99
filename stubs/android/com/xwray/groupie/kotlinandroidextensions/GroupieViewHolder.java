// Stand-in for Groupie (not served by Maven Central): only the members this app calls.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

import androidx.annotation.NonNull;

/** Holder whose row views are looked up from itemView. */
public class GroupieViewHolder extends com.xwray.groupie.GroupieViewHolder {

    public GroupieViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
