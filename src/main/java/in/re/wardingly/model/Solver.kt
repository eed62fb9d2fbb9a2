/*
 * A solver record that @Parcelize makes Parcelable, so it can be passed between Android components
 * in Intents or Bundles.
 */
package `in`.re.wardingly.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class Solver(
    val first_name: String,
    val id: Int,
    val last_name: String,
    val mobile: String,
    val profile: @RawValue Any? = null,
    val profile_rating: String
) : Parcelable
