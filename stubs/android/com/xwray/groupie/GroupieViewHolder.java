// Stand-in for Groupie (not served by Maven Central): only the members this app calls.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Holder for one row; an Item creates it for its own layout. */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

    public GroupieViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
