// Stand-in for the support library's LinearLayoutManager (com.android.support, not served by
// Maven Central), which material-dialogs 0.9.x creates for its list dialogs; see RecyclerView here.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
