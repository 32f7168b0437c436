package ir.cynorix.delta.domain.model.request

import java.io.Serializable
import v5.a_2

/**
 * Serializable, so a request can be put into a Bundle as it is.
 */
class BookmarkRequest(@a_2("post_id") val postId: Long) : Serializable
