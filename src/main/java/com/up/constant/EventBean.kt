/*
 * Generic event holder: an Int type and an optional payload of type T.
 */
package com.up.constant

class EventBean<T>(val type: Int, val data: T?)
