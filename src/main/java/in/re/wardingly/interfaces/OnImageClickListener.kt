/*
 * Click callback carrying a nullable Post together with an integer index.
 */
package `in`.re.wardingly.interfaces

import `in`.re.wardingly.model.Post

interface OnImageClickListener {
    fun onClick(postModel: Post?, index: Int)
}
