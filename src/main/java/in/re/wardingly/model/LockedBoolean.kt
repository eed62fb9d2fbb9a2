/*
 * Pairs a status flag with a locked flag in one immutable Serializable value.
 */
package `in`.re.wardingly.model

import java.io.Serializable

data class LockedBoolean(val status:Boolean,val locked:Boolean): Serializable
