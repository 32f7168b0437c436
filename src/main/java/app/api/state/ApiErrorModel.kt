/*
 * Describes one failed API call: its call type, error kind, optional message, page (-1 by default)
 * and a callback that stays reassignable. toString shows the call type's retry, loading and paging
 * settings but leaves out the callback.
 */
package app.api.state

import ir.cynorix.common.utils.state.AppApiErrorEnum

class ApiErrorModel(
        val apiEnum: ApiEnum, val errorApiEnum: AppApiErrorEnum, val msg: String?, val page: Int = -1, var callback: (() -> Unit)? = null
) {

    override fun toString(): String {
        return "ApiErrorModel(apiEnum: $apiEnum{retryType: ${apiEnum.retryType()}, loadingType: ${apiEnum.loadingType()}, isPaging: ${apiEnum.isPaging()}}, errorApiEnum: $errorApiEnum, msg: $msg, page: $page)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiErrorModel) return false

        if (apiEnum != other.apiEnum) return false
        if (errorApiEnum != other.errorApiEnum) return false
        if (msg != other.msg) return false
        if (page != other.page) return false
        // The callback counts toward equality and hashing. Reassigning it on an instance already
        // held in a hash-based collection changes its hash, so the instance can no longer be found
        // there.
        if (callback != other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = apiEnum.hashCode()
        result = 31 * result + errorApiEnum.hashCode()
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + page
        result = 31 * result + (callback?.hashCode() ?: 0)
        return result
    }
}
