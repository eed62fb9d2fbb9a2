/*
 * Holds a user's card record of bio, my_interests and ratings.
 */
package `in`.re.wardingly.model

/**
 * Bio, interest and rating fields are var so they can be edited in place, while id, user_id,
 * status and timestamps stay fixed.
 */
data class RatingInterestMyCardData(
        val created_at: String,
        var credit_rating: Int,
        val id: Int,
        var my_bio: String,
        var my_interests: Int,
        var overall_rating: Int,
        var professional_rating: Int,
        var show_ratings: Int,
        var social_rating: Int,
        val status: Int,
        val updated_at: String,
        val user_id: Int
)
