/*
 * Adds spacing between the items of a RecyclerView through one shared item decoration, and picks a
 * linear layout manager from the view's size when none is set. Spacing comes from XML attributes
 * at construction or from setters at run time; every dp and resource setter converts to pixels and
 * goes through a pixel setter that detaches the decoration, changes its spacing and attaches it
 * again. The top-level helpers find the outermost children, test a Rect for zeros and list
 * children lazily.
 */
package com.zalletor.zalletor.v2.util

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalletor.zalletor.R

class ExtendedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The same decoration object is reused by every setter, so removing and re-adding it never
     * stacks a second copy.
     */
    private val spacingDecorator = SpacingItemDecoration(Spacing(0, 0))

    init {
        var itemSpacing = 0
        var itemHorizontalSpacing = 0
        var itemVerticalSpacing = 0

        // When the view is built in code without attributes, no decoration is attached until a
        // setter is called.
        if (attrs != null) {
            val typedArray: TypedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ExtendedRecyclerView, defStyleAttr, 0
            )

            itemSpacing = typedArray.getDimensionPixelSize(
                R.styleable.ExtendedRecyclerView_itemSpacing, 0
            )
            itemHorizontalSpacing = typedArray.getDimensionPixelSize(
                R.styleable.ExtendedRecyclerView_itemHorizontalSpacing, 0
            )
            itemVerticalSpacing = typedArray.getDimensionPixelSize(
                R.styleable.ExtendedRecyclerView_itemVerticalSpacing, 0
            )

            // A non-zero itemSpacing wins over the per-axis attributes: itemSpacing 8px with
            // itemHorizontalSpacing 4px gives 8px on both axes.
            if (itemSpacing != 0) {
                setItemSpacingPx(itemSpacing)
            } else {
                setItemHorizontalSpacingPx(itemHorizontalSpacing)
                setItemVerticalSpacingPx(itemVerticalSpacing)
            }

            typedArray.recycle()
        }

        init()
    }

    private fun init() {
        // Lets items draw into the padding area, so padding works as an outer margin that content
        // scrolls beneath.
        clipToPadding = false
    }

    /**
     * Creates a default layout manager the first time layout params are set,
     * unless one was already assigned.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        // Read before super replaces it, so only the first layout params assigned, usually when
        // the view is added to its parent, can trigger the automatic layout manager.
        val shouldInitLayoutManagerAutomatically = layoutParams == null

        super.setLayoutParams(params)

        if (shouldInitLayoutManagerAutomatically && layoutManager == null) {
            layoutManager = createLayoutManager()
        }
    }

    /**
     * Horizontal list when the height is fixed or wraps content, vertical otherwise.
     */
    protected fun createLayoutManager(): LayoutManager {
        // A height of 0 counts as sized by the parent. When the width is also MATCH_PARENT or 0,
        // the list's size cannot depend on its items, so setHasFixedSize(true) is set;
        // MATCH_PARENT by 0 gives a fixed-size vertical list, while a WRAP_CONTENT height gives a
        // horizontal one.
        return if (layoutParams.height == LayoutParams.MATCH_PARENT || layoutParams.height == 0) {
            if (layoutParams.width == LayoutParams.MATCH_PARENT || layoutParams.width == 0) {
                setHasFixedSize(true)
            }

            LinearLayoutManager(context)
        } else {
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Api to change item row or column or both spacing in runtime
     */

    fun setItemSpacingPx(spacingPx: Int) {
        // Removed first because addItemDecoration does not skip a decoration that is already
        // attached; re-adding also makes RecyclerView apply the new offsets.
        this.removeItemDecoration(spacingDecorator)
        with(spacingDecorator) {
            this.spacing = Spacing(spacingPx, spacingPx)
            invalidateSpacing()
        }
        this.addItemDecoration(spacingDecorator)
    }

    fun setItemHorizontalSpacingPx(spacingPx: Int) {
        this.removeItemDecoration(spacingDecorator)
        with(spacingDecorator) {
            // Changes one field of the current Spacing object, keeping the other axis as it was
            // set before.
            this.spacing.horizontal = spacingPx
            invalidateSpacing()
        }
        this.addItemDecoration(spacingDecorator)
    }

    fun setItemVerticalSpacingPx(spacingPx: Int) {
        this.removeItemDecoration(spacingDecorator)
        with(spacingDecorator) {
            this.spacing.vertical = spacingPx
            invalidateSpacing()
        }
        this.addItemDecoration(spacingDecorator)
    }

    fun setItemSpacingDp(dp: Int) {
        setItemSpacingPx(dpToPx(dp))
    }

    fun setItemHorizontalSpacingDp(dp: Int) {
        setItemHorizontalSpacingPx(dpToPx(dp))
    }

    fun setItemVerticalSpacingDp(dp: Int) {
        setItemVerticalSpacingPx(dpToPx(dp))
    }

    fun setItemSpacingRes(itemSpacingRes: Int) {
        setItemSpacingPx(resToPx(itemSpacingRes))
    }

    fun setItemHorizontalSpacingRes(itemSpacingRes: Int) {
        setItemHorizontalSpacingPx(resToPx(itemSpacingRes))
    }

    fun setItemVerticalSpacingRes(itemSpacingRes: Int) {
        setItemVerticalSpacingPx(resToPx(itemSpacingRes))
    }

    /**
     * Utilities
     */
    protected fun dpToPx(dp: Int): Int {
        val r: Resources = resources
        // The float result is truncated: 3dp at density 1.5 gives 4.5, which is returned as 4.
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        ).toInt()
        return px
    }

    protected fun resToPx(itemSpacingRes: Int): Int {
        // getDimensionPixelOffset truncates, unlike the rounding getDimensionPixelSize used for
        // the XML attributes.
        return resources.getDimensionPixelOffset(itemSpacingRes)
    }
}

/**
 * Returns the leftmost, topmost, rightmost and bottommost attached children in that order, or an
 * empty array when there are none, so callers must check the size before indexing. Strict
 * comparisons keep the earlier child on ties; with one child, all four entries are that child.
 */
internal fun RecyclerView.getExtremeChildren(): Array<View> {
    if (childCount == 0) {
        return emptyArray()
    }
    val firstChild = getChildAt(0)
    val children = Array<View>(4) {
        firstChild
    }

    val childrenCount = childCount

    for (index in 1 until childrenCount) {
        val child = getChildAt(index)
        if (child.left < children[0].left) {
            children[0] = child
        }
        if (child.top < children[1].top) {
            children[1] = child
        }
        if (child.right > children[2].right) {
            children[2] = child
        }
        if (child.bottom > children[3].bottom) {
            children[3] = child
        }
    }

    return children
}

internal fun Rect.isAllZeros(): Boolean {
    return left == 0 && top == 0 && right == 0 && bottom == 0
}

internal fun RecyclerView.getChildrenSequence(): Sequence<View> {
    // childCount is read when this is called, but each getChildAt runs only as the sequence is
    // iterated.
    return 0.until(childCount).asSequence().map { getChildAt(it) }
}
