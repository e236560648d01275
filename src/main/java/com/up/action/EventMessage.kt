package com.up.action

/**
 * An EventBus message: type says what happened, data carries the detail (may be null).
 */
class EventMessage<T>(val type: Int, val data: T?)
