/*
 * Holds the one body shared by the launchFlow wrappers: a single suspending request inside
 * try/catch/finally, with its outcome sent to exactly one of the two callbacks.
 */
package com.callenor

import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import com.evsarix.error.ExceptionHandler
import kotlinx.coroutines.CancellationException

/**
 * Runs one request in the caller's coroutine: a reply with code 200 goes to successBlock, any
 * other code or failure goes through ExceptionHandler to errorCall; onCompletion runs last either
 * way. A null data is handed on as is, so callers keep their null checks.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> launchFlowBlock(
    requestCall: suspend () -> BaseResponse<T>,
    successBlock: (T) -> Unit,
    onCompletion: (() -> Unit)?,
    errorCall: ((ApiException) -> Unit)?,
) {
    try {
        val response = requestCall()
        // A non-200 reply becomes an ApiException, so it takes the same ExceptionHandler path as
        // transport failures.
        if (!response.isSuccess()) throw ApiException(response.code, response.msg)
        successBlock(response.data as T)
    } catch (e: CancellationException) {
        // Cancellation is rethrown rather than reported, so a cancelled scope never reaches
        // errorCall, while onCompletion still runs in finally.
        throw e
    } catch (e: Throwable) {
        // An exception thrown by successBlock itself is caught here too and reported through
        // errorCall.
        val error = ExceptionHandler.handleException(e)
        errorCall?.invoke(error)
    } finally {
        onCompletion?.invoke()
    }
}
