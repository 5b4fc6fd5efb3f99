// Stand-in for Yalantis Context-Menu (not served by Maven Central): only the members this app calls.
package com.yalantis.contextmenu.lib

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** A column of icon rows in the top right corner; a tap reports the row and closes the menu. */
class ContextMenuDialogFragment : DialogFragment() {

    private var menuItemClickListener: ((View, Int) -> Unit)? = null

    companion object {
        private const val TITLES = "titles"
        private const val ICONS = "icons"
        private const val ROW_HEIGHT = "rowHeight"
        private const val CLOSABLE = "closable"

        @JvmStatic
        fun newInstance(menuParams: MenuParams) = ContextMenuDialogFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(TITLES, ArrayList(menuParams.menuObjects.map { it.title }))
                putIntArray(ICONS, menuParams.menuObjects.map { it.resourceValue }.toIntArray())
                putInt(ROW_HEIGHT, menuParams.actionBarSize)
                putBoolean(CLOSABLE, menuParams.isClosableOutside)
            }
        }
    }

    fun setMenuItemClickListener(listener: (View, Int) -> Unit) {
        menuItemClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val titles = args.getStringArrayList(TITLES).orEmpty()
        val icons = args.getIntArray(ICONS) ?: IntArray(0)
        val rowHeight = args.getInt(ROW_HEIGHT)
        dialog?.setCanceledOnTouchOutside(args.getBoolean(CLOSABLE))
        dialog?.window?.setGravity(Gravity.TOP or Gravity.END)
        // Rows appear at once with no animation or row background, while the Yalantis menu
        // animates its rows in and out.
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            titles.forEachIndexed { position, title ->
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL or Gravity.END
                    setPadding(rowHeight / 4, 0, 0, 0)
                    addView(TextView(context).apply { text = title })
                    addView(ImageView(context).apply {
                        if (icons.getOrElse(position) { 0 } != 0) setImageResource(icons[position])
                        scaleType = ImageView.ScaleType.CENTER
                    }, LinearLayout.LayoutParams(rowHeight, rowHeight))
                    // Only clicks are reported here, while the Yalantis menu also offers a
                    // long-click listener.
                    setOnClickListener { view ->
                        menuItemClickListener?.invoke(view, position)
                        dismiss()
                    }
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, rowHeight))
            }
        }
    }
}
