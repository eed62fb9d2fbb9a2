/*
 * A Material text input field that reads a font number from its XML attributes and sets its
 * typeface to the matching font file from the app's assets. The lookup runs once, in the init
 * block, when the field is inflated.
 */
package `in`.re.wardingly.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import `in`.re.wardingly.R

class CustomTextInputEditText(context: Context, attrs: AttributeSet?) :
    TextInputEditText(context, attrs) {
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TypeFacedTextView
        )
        // Index 0 of the TypeFacedTextView styleable is read with a default of 0, so the regular
        // face applies when the attribute is missing. The value is copied out before recycle,
        // after which the array must not be read.
        val textViewFont =
            typedArray.getInt(0, 0)
        typedArray.recycle()
        // Numbers 0 to 5 each map to one file; for example, 2 loads the bold italic one. Any other
        // number leaves the field's typeface as inherited.
        when (textViewFont) {
            0 -> typeface =
                Typeface.createFromAsset(
                    context.assets,
                    "Calibri.ttf"
                )
            1 -> typeface =
                Typeface.createFromAsset(
                    context.assets,
                    "Calibri-Bold.ttf"
                )
            2 -> typeface =
                Typeface.createFromAsset(
                    context.assets,
                    "Calibri-BoldItalic.ttf"
                )
            3 -> typeface =
                Typeface.createFromAsset(
                    context.assets,
                    "Calibri-Italic.ttf"
                )
            4 -> typeface =
                Typeface.createFromAsset(
                    context.assets,
                    "Calibri-Light.ttf"
                )
            5 -> typeface =
                Typeface.createFromAsset(
                    context.assets,
                    "Calibri-LightItalic.ttf"
                )
        }
    }
}
