package com.zalletor.zalletor.v2.util

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Spinner

/**
 * One spinner entry: the hint has no value.
 */
data class SpinnerSelection<T>(val value: T?, val text: String) {
    override fun toString(): String = text
}

/**
 * Spinner adapter whose first row is a hint; the other rows are the items given to setList.
 */
class HintArrayAdapter<T>(
    context: Context,
    private val hint: String,
    private val toText: (T) -> String = { it.toString() }
) : ArrayAdapter<SpinnerSelection<T>>(context, android.R.layout.simple_spinner_item) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        add(SpinnerSelection(null, hint))
    }

    fun setList(items: List<T>) {
        setNotifyOnChange(false)
        clear()
        add(SpinnerSelection(null, hint))
        addAll(items.map { SpinnerSelection(it, toText(it)) })
        notifyDataSetChanged()
    }
}

fun <T> Spinner.setHintAdapter(adapter: HintArrayAdapter<T>) {
    this.adapter = adapter
    setSelection(0)
}

/**
 * index is the position in the item list; -1 selects the hint.
 */
fun Spinner.setSelectionForHintAdapter(index: Int) {
    setSelection(if (index < 0) 0 else index + 1)
}
