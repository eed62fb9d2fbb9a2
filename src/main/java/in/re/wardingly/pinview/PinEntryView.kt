/*
 * An EditText set up in init for numeric OTP entry; clearText empties it so a new code can be
 * typed.
 */
package `in`.re.wardingly.pinview

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * The OTP field: up to four digits, centred and spaced apart.
 */
class PinEntryView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(DIGITS))
        gravity = Gravity.CENTER
        // letterSpacing is in ems, so 1 puts a full character width between digits.
        letterSpacing = 1f
    }

    fun clearText() {
        setText("")
    }

    companion object {
        private const val DIGITS = 4
    }
}
