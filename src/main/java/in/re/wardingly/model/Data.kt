/*
 * Holds one question together with its answers and skills. Gson fills it from JSON, taking answers
 * from the "Answers" key, and it travels between Android components as a Parcelable. writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order, so any field that is
 * added or moved has to change in both.
 */
package `in`.re.wardingly.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Data(
    @SerializedName("Answers")
    val answers: ArrayList<Answer>,
    val created_at: String,
    val id: Int,
    val is_anonymous: Int,
    val is_answered: Int,
    val question_text: String,
    val seeker_id: Int,
    val skills: ArrayList<Skill>,
    val status: Int,
    val updated_at: String
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as its size followed by that many nested records. For two answers
        // that is the count 2 and then two Answer bodies, and the reader loops on that count.
        parcel.writeInt(answers.size)
        answers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(created_at)
        parcel.writeInt(id)
        parcel.writeInt(is_anonymous)
        parcel.writeInt(is_answered)
        parcel.writeString(question_text)
        parcel.writeInt(seeker_id)
        parcel.writeInt(skills.size)
        skills.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(status)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val answers = arrayListOf<Answer>()
                // Reads the fields in exactly the order writeToParcel wrote them. A mismatch would
                // shift every later read onto the wrong bytes.
                repeat(parcel.readInt()) { answers.add(Answer.CREATOR.createFromParcel(parcel)) }
                val created_at = parcel.readString()
                val id = parcel.readInt()
                val is_anonymous = parcel.readInt()
                val is_answered = parcel.readInt()
                val question_text = parcel.readString()
                val seeker_id = parcel.readInt()
                val skills = arrayListOf<Skill>()
                repeat(parcel.readInt()) { skills.add(parcelableCreator<Skill>().createFromParcel(parcel)) }
                val status = parcel.readInt()
                val updated_at = parcel.readString()
                // The three strings were read as nullable, and !! throws NullPointerException if
                // the parcel held null for any of them.
                return Data(answers, created_at!!, id, is_anonymous, is_answered, question_text!!, seeker_id, skills, status, updated_at!!)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }

        }
    }
}
