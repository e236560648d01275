/*
 * The default post goes through the shared UIHandler; true means the runnable was placed in its
 * queue.
 */
package com.up.action

import com.up.util.UIHandler

/**
 * Lets a class post work to the main thread as if it owned a Handler.
 */
interface HandlerAction {
    fun post(runnable: Runnable): Boolean = UIHandler.get().post(runnable)
}
