/*
 * Groups lists of locations, rating strings and skills that carry nested subcategories.
 */
package `in`.re.wardingly.model

data class DataX(
    val locations: List<Location>,
    val ratings: List<String>,
    val skills: List<Filterskill>
)
