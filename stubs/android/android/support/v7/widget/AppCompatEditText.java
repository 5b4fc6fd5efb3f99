// Stand-in for the support library's AppCompatEditText (com.android.support, not served by Maven
// Central), which material-dialogs 0.9.x tints: androidx's AppCompatEditText does the work.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class AppCompatEditText extends androidx.appcompat.widget.AppCompatEditText {

    public AppCompatEditText(Context context) {
        super(context);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
