package `in`.re.wardingly.tagsedittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView

/**
 * A field of comma-separated tags, with suggestions from its adapter for the tag being typed.
 * The listener hears the tag list each time it changes and onEditingFinished on the keyboard's
 * done key. Unless tags with spaces are enabled, a space also ends a tag.
 */
class TagsEditText(context: Context, attrs: AttributeSet?) : AppCompatMultiAutoCompleteTextView(context, attrs) {

    interface TagsEditListener {
        fun onTagsChanged(tags: Collection<String>)
        fun onEditingFinished()
    }

    private var listener: TagsEditListener? = null
    private var tagsWithSpacesEnabled = false
    private var tags: List<String> = emptyList()

    init {
        setTokenizer(CommaTokenizer())
        imeOptions = EditorInfo.IME_ACTION_DONE
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val newTags = (s ?: "").split(*separators()).map { it.trim() }.filter { it.isNotEmpty() }
                if (newTags != tags) {
                    tags = newTags
                    listener?.onTagsChanged(tags)
                }
            }
        })
    }

    private fun separators(): Array<String> = if (tagsWithSpacesEnabled) arrayOf(",") else arrayOf(",", " ")

    fun setTagsListener(listener: TagsEditListener) {
        this.listener = listener
    }

    fun setTagsWithSpacesEnabled(enabled: Boolean) {
        tagsWithSpacesEnabled = enabled
    }

    override fun onEditorAction(actionCode: Int) {
        super.onEditorAction(actionCode)
        if (actionCode == EditorInfo.IME_ACTION_DONE) listener?.onEditingFinished()
    }
}
