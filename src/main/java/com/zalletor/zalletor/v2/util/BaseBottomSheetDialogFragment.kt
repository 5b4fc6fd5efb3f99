/*
 * Base for bottom sheet fragments: once the view exists it applies the app fonts to the whole view
 * tree and forces the sheet to open fully expanded instead of at its peek height.
 */
package com.zalletor.zalletor.v2.util

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalletor.zalletor.utils.FontUtils

abstract class BaseBottomSheetDialogFragment: BottomSheetDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FontUtils.setupFonts(view)

        //To open expanded
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
