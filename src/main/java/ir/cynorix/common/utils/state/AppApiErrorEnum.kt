/*
 * Enumerates fixed API error kinds, each usable wherever an ApiError is expected.
 */
package ir.cynorix.common.utils.state

import appstate.ApiError

enum class AppApiErrorEnum : ApiError {
    OnUnknownError, OnConnectionLost, OnBadRequest, OnUnauthorized, LogOut
}
