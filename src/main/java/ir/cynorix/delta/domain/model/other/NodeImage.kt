/*
 * Holds an image's source and aspect ratio, which Gson reads from the "src" and "ratio" keys.
 */
package ir.cynorix.delta.domain.model.other

import com.google.gson.annotations.SerializedName
import ir.cynorix.common.domain.model.base.BaseResponseData

data class NodeImage(
	@SerializedName("src")
	var src: String? = null,

	@SerializedName("ratio")
	val ratio: Float = 0f

) : BaseResponseData()
