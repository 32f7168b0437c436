/*
 * Describes one menu entry that Gson reads, with its title, type and term id all as strings.
 */
package ir.cynorix.delta.domain.model

import com.google.gson.annotations.SerializedName
import ir.cynorix.common.domain.model.base.BaseResponseData

/**
 * Because children is typed Any, its nested JSON arrives untyped, and callers must check its shape
 * before using it.
 */
data class MenusResponse (

    @SerializedName("children")
    var children: Any? = null,
    @SerializedName("menuType")
    var menuType: String? = null,
    @SerializedName("termId")
    var termId: String? = null,
    @SerializedName("title")
    var title: String? = null

) :BaseResponseData()
