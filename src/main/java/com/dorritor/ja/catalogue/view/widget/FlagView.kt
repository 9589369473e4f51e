/*
 * Renders a list of flags as one line of coloured text, into either an inline text view or a
 * layout text view. Each included flag adds its name, the separator and a space, coloured with the
 * flag's colour. The final separator and space are then cut off, and the target is hidden when no
 * text remains. The binding adapter always uses the non-inline target.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.dorritor.au.catalogue.R
import databinding.ViewFlagBinding
import extensions.setVisible
import flag.FlagTextFormatter
import formatting.formatFlagWithTime
import formatting.hasText
import model.FlagItem

class FlagView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val binding: ViewFlagBinding = ViewFlagBinding.inflate(LayoutInflater.from(context), this, true)
    private val textFormatter: FlagTextFormatter = FlagTextFormatter(13)

    companion object {
        const val DEFAULT_STYLE = 0

        @JvmStatic
        @BindingAdapter(value = ["flags", "isMergeFlag"], requireAll = false)
        fun bindFlags(flagView: FlagView, flags: List<FlagItem>?, isMergeFlag: Boolean?) {
            flagView.renderFlags(flags, isMergeFlag, false)
        }
    }

    fun renderFlags(flags: List<FlagItem>?, isMergeFlag: Boolean?, isInline: Boolean?) {
        var flagText: CharSequence = ""
        if (!flags.isNullOrEmpty()) {
            val builder = SpannableStringBuilder()
            for (flag in flags) {
                // Without a filter every flag is shown, otherwise only the matching ones
                if (isMergeFlag != null && isMergeFlag != flag.mergeFlag) continue
                val start = builder.length
                val nameWording = flag.nameWording
                val name: String? = if (nameWording == null) {
                    // The name falls back from displayName, when it has text, to name, then to an
                    // empty string.
                    flag.displayName.takeIf { hasText(it) } ?: flag.name ?: ""
                } else {
                    // A wording without flagWithTime gives an empty name.
                    nameWording.flagWithTime?.let { formatFlagWithTime(it, nameWording, context) } ?: ""
                }
                builder.append(name + context.getString(R.string.text_flag_separator) + " ")
                // The span covers the name and its separator, so each separator takes the colour
                // of the flag before it.
                builder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, flag.colorRes)),
                    start,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The builder is empty only when every flag was filtered out; flagText then stays
            // empty and the target is hidden.
            if (builder.isNotEmpty()) {
                // Drops the trailing separator and space
                builder.delete(builder.lastIndex - 1, builder.lastIndex + 1)
                flagText = builder
            }
        }

        // A null isInline is handled like false.
        if (isInline == true) {
            binding.flagText.setVisible(flagText.isNotEmpty())
            binding.flagText.setText(flagText, TextView.BufferType.SPANNABLE)
        } else {
            binding.flagTextLayout.setVisible(flagText.isNotEmpty())
            binding.flagTextLayout.setText(flagText, TextView.BufferType.SPANNABLE)
        }
    }
}
