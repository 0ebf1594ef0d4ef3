package com.fenvolix.user.common

/**
 * Holds a value together with its loading status.
 */
sealed class Resource(
    val status: LoadState,
    val data: Any? = null,
    var message: String? = null,
    var code: Int?
) {
    /**
     * Success and Loading always carry code 0. Only Error takes a caller-given code, which may be
     * null.
     */
    class Success(data: Any) :
        Resource(status = LoadState.SUCCESS, data = data, code = 0)

    class Loading<T>(data: T? = null) :
        Resource(status = LoadState.LOADING, data = data, code = 0)

    class Error(message: String, data: Any?, code: Int?) :
        Resource(status = LoadState.ERROR, data = data, message = message, code = code)
}
