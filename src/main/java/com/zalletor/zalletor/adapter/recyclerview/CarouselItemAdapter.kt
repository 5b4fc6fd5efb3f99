/*
 * Renders a list of CarouselItem cards in a RecyclerView. The adapter only assigns the item at
 * each position to its ViewHolder's item property. That property's setter draws the title, a
 * subtitle with an optional date range, a status strip, a lock icon, the poster and a progress
 * bar. Taps on a card go to the OnCarouselItemInteraction passed in, with the item the holder
 * currently has.
 */
package com.zalletor.zalletor.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalletor.zalletor.R
import com.zalletor.zalletor.databinding.CarouselItemBinding
import com.zalletor.zalletor.model.CarouselItem
import com.zalletor.zalletor.utils.ViewUtils

class CarouselItemAdapter(
    val items: List<CarouselItem>,
    val listener: OnCarouselItemInteraction
) : RecyclerView.Adapter<CarouselItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.carousel_item, parent, false)
        return ViewHolder(view, listener)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.item = items[position]
    }

    class ViewHolder(
        val view: View,
        listener: OnCarouselItemInteraction
    ) : RecyclerView.ViewHolder(view) {
        private val binding: CarouselItemBinding = CarouselItemBinding.bind(view)

        /**
         * The setter draws the value before storing it; a null value draws nothing and leaves the
         * old views in place.
         */
        var item: CarouselItem? = null
            set(value) {
                setData(value)
                field = value
            }

        /**
         * Set once per holder, the handler reads item at tap time, so after recycling it reports
         * the item bound last.
         */
        init {
            view.setOnClickListener {
                listener.onClickItem(item!!)
            }
        }

        private fun setData(item: CarouselItem?) {
            item?.also {
                var dateInfo = ""

                // Start S and finish F give the line "S - F"; if either end is null or empty there
                // is no range.
                if (!item.startDate.isNullOrEmpty() && !item.finishDate.isNullOrEmpty()) {
                    dateInfo = "${item.startDate} - ${item.finishDate}"
                }

                binding.titleLabel.text = it.title

                // trimIndent drops the shared indent and the blank first and last lines, which
                // leaves the subtitle with the range, if any, on a second line.
                binding.subtitleLabel.text =  """
                                ${it.subtitle}
                                $dateInfo
                            """.trimIndent()

                binding.subtitleLabel.isSingleLine = dateInfo.isEmpty()

                // A non-null status outside 0 to 3 keeps the strip visible with whatever color it
                // already had.
                if (it.status != null) {
                    // Status codes: 1 green, 0 red, 2 blue, 3 yellow
                    when (it.status) {
                        1 -> binding.statusView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.green))
                        0 -> binding.statusView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.red))
                        2 -> binding.statusView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.blue))
                        3 -> binding.statusView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.yellow))
                    }
                    binding.statusView.visibility = View.VISIBLE
                    // Width is reset on every bind because holders are recycled: 162dp with the
                    // strip, 156dp without.
                    itemView.layoutParams.width = ViewUtils.convertDpToPixel(162f).toInt()
                } else {
                    binding.statusView.visibility = View.GONE
                    itemView.layoutParams.width = ViewUtils.convertDpToPixel(156f).toInt()
                }

                // The lock shows only for status 1 combined with inscriptionStatus 0.
                val lockIsVisible = it.status == 1 && it.inscriptionStatus == 0
                binding.lockImageView.visibility = if (lockIsVisible) View.VISIBLE else View.GONE

                // Clearing when there is no URL stops a recycled view from keeping an earlier
                // poster.
                it.imageUrl?.also { urlString ->
                    Glide.with(view)
                        .load(urlString)
                        .into(binding.posterImageView)
                } ?: Glide.with(view).clear(binding.posterImageView)

                if (it.totalProgress != null && it.currentProgress != null) {
                    // In this branch the drawable is left unchanged, and the max and progress set
                    // below still run last, so both end at 0.
                    if (it.totalProgress == 0 && it.currentProgress == 0) {
                        binding.progressBar.max = 10
                        binding.progressBar.progress = 0
                    } else if (it.totalProgress == it.currentProgress) {
                        binding.progressBar.progressDrawable = ContextCompat.getDrawable(view.context, R.drawable.background_progress_red)
                    } else {
                        binding.progressBar.progressDrawable = ContextCompat.getDrawable(view.context, R.drawable.background_progress_blue)
                    }
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.max = it.totalProgress!!
                    binding.progressBar.progress = it.currentProgress!!
                } else {
                    binding.progressBar.visibility = View.GONE
                }
            }
        }
    }

    interface OnCarouselItemInteraction {
        fun onClickItem(item: CarouselItem)
    }
}
