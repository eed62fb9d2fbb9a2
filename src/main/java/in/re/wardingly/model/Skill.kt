/*
 * Describes one skill tied to a question by question_id, and @Parcelize makes it Parcelable so it
 * can travel in a Bundle.
 */
package `in`.re.wardingly.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Skill(
        val created_at: String,
        val id: Int,
        val question_id: Int,
        val skill: String,
        val status: Int,
        val updated_at: String
) : Parcelable
