package handler

import app.api.state.ApiEnum
import app.api.state.ApiErrorModel
import ir.cynorix.common.utils.liveData.VolatileLiveData
import ir.cynorix.common.utils.state.AppApiErrorEnum
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException

/**
 * Turns a failed call into an ApiErrorModel on apiError. The error is either a Throwable or an
 * HTTP code paired with its error body, whose "message" is the text shown (the body itself when it
 * holds none); retry is kept as the model's callback.
 */
class ApiErrorHandler(
    error: Any,
    apiEnum: ApiEnum,
    apiError: VolatileLiveData<ApiErrorModel>,
    retry: (() -> Unit)?
) {
    init {
        val (errorEnum, message) = when (error) {
            is IOException -> AppApiErrorEnum.OnConnectionLost to error.message
            is Pair<*, *> -> {
                val body = (error.second as? ResponseBody)?.string()
                    ?.let { runCatching { JSONObject(it).getString("message") }.getOrDefault(it) }
                when (error.first as? Int) {
                    400 -> AppApiErrorEnum.OnBadRequest to body
                    401, 403 -> AppApiErrorEnum.OnUnauthorized to body
                    else -> AppApiErrorEnum.OnUnknownError to body
                }
            }
            is Throwable -> AppApiErrorEnum.OnUnknownError to error.message
            else -> AppApiErrorEnum.OnUnknownError to null
        }
        apiError.postValue(ApiErrorModel(apiEnum, errorEnum, message, -1, retry))
    }
}
