/*
 * Has the same fields as RatingInterestMyCardData except status, and every field is val, so values
 * cannot change after construction.
 */
package `in`.re.wardingly.model

data class SavedCardResponse(
        val created_at: String,
        val credit_rating: Int,
        val id: Int,
        val my_bio: String,
        val my_interests: Int,
        val overall_rating: Int,
        val professional_rating: Int,
        val show_ratings: Int,
        val social_rating: Int,
        val updated_at: String,
        val user_id: Int)
