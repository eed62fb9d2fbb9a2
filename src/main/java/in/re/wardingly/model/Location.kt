/*
 * Wraps one city name; toString returns just that name instead of data-class text.
 */
package `in`.re.wardingly.model

data class Location(
        val city: String
) {
    override fun toString(): String {
        return city
    }
}
