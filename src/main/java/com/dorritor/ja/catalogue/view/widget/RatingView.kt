/*
 * Shows a star rating and a ratings count. The layout is inflated in init, and the static binding
 * adapters find its children by id, so each adapter throws if its id is missing.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.dorritor.au.catalogue.R

class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
): LinearLayout(context, attrs) {

    companion object {
        const val MAX_SHOWN_RATINGS_COUNT = 999L

        @JvmStatic
        @BindingAdapter("single_star_text")
        fun showSingleStarReview(view: RatingView, score: Float) {
            view.findViewById<TextView>(R.id.singleStarReview)!!.run {
                // A zero score shows "0" rather than "0.0"; any other score prints as a float,
                // such as 4.5.
                this.text = score.takeIf { it != 0f } ?.toString() ?: "0"
            }
            view.findViewById<RatingBar>(R.id.ratingBar)!!.visibility = View.GONE
        }

        @JvmStatic
        @BindingAdapter("ratting_stars")
        fun setRatingBar(view: RatingView, score: Float) {
            view.findViewById<RatingBar>(R.id.ratingBar)!!.apply {
                when {
                    // Rounds down to the nearest half star: 3.7 gives 3.5, and 3.4 gives 3.0.
                    score % 1 >= 0.5f -> rating = score.toInt() + 0.5f
                    else -> rating = score.toInt().toFloat()
                }
            }
        }

        @JvmStatic
        @BindingAdapter("ratings_count")
        fun setRatingsCount(view: RatingView, ratingsCount: String) {
            // A count containing "+" or parsing above 999 shows "(999+)". For example, "1500"
            // gives "(999+)" and "42" gives "(42)", while text that is not an integer leaves the
            // label unchanged.
            when {
                ratingsCount.contains("+") -> {
                    view.findViewById<TextView>(R.id.ratingsCountText)!!.text = "(${MAX_SHOWN_RATINGS_COUNT}+)"
                }
                else -> {
                    val ratingTextCount = "(".plus(ratingsCount).plus(")")
                    ratingsCount.toIntOrNull()?.let { count ->
                        count.takeIf{ it > MAX_SHOWN_RATINGS_COUNT }
                            ?.let {
                                view.findViewById<TextView>(R.id.ratingsCountText)!!.text = "(${MAX_SHOWN_RATINGS_COUNT}+)"
                            }?: run {
                                view.findViewById<TextView>(R.id.ratingsCountText)!!.text = ratingTextCount
                            }
                    }
                }
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_rating_stars, this, true)
    }
}
