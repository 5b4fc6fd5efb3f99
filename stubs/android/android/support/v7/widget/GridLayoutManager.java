// Stand-in for the support library's GridLayoutManager (com.android.support, not served by Maven
// Central), a type material-dialogs 0.9.x names; see RecyclerView here.
package android.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
    }
}
