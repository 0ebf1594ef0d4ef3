/*
 * Wraps a result with a LoadState, optional data, message and code, so callers can branch on
 * status.
 */
package com.fenvolix.user.common

/**
 * Holds a value together with its loading status.
 */
sealed class Resource<out T>(
    val status: LoadState,
    val data: T? = null,
    var message: String? = null,
    var code: Int?
) {
    /**
     * Success and Loading always set code to 0; only Error carries a caller-supplied message and
     * code.
     */
    class Success<T>(data: T) :
        Resource<T>(status = LoadState.SUCCESS, data = data, code = 0)

    class Loading<T>(data: T? = null) :
        Resource<T>(status = LoadState.LOADING, data = data, code = 0)

    class Error<T>(message: String, data: T?, code: Int?) :
        Resource<T>(status = LoadState.ERROR, data = data, message = message, code = code)
}
