/*
 * Carries one value, the encrypted_url string, in a read-only data class.
 */
package `in`.re.wardingly.model

data class RefralUrlModel(
        val encrypted_url: String
)
