/*
 * Generic reply wrapper that launchFlowBlock checks before data reaches success callbacks.
 */
package com.evsarix

/**
 * The server's envelope: code 200 is success, any other code carries the reason in msg.
 */
class BaseResponse<T>(val code: Int, val msg: String, val data: T?) {
    fun isSuccess() = code == 200
}
