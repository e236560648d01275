/*
 * Fire-and-forget wrapper that runs launchFlowBlock in a new coroutine on Main, so every callback
 * runs on the main thread.
 */
package com.evsarix.flow

import com.callenor.launchFlowBlock
import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * BaseViewModel.launchFlow for callers without a ViewModel: the request runs on Main in a scope
 * of its own, so it is not cancelled with any screen.
 */
fun <T> launchFlow(
    errorCall: ((ApiException) -> Unit)? = null,
    requestCall: suspend () -> BaseResponse<T>,
    successBlock: (T) -> Unit,
    onCompletion: (() -> Unit)? = null,
) {
    // Each call makes its own scope and returns at once; Retrofit suspend calls do their network
    // I/O off the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        launchFlowBlock(requestCall, successBlock, onCompletion, errorCall)
    }
}
