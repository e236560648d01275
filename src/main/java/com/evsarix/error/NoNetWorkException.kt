/*
 * A subtype of IOException, so handlers catching IOException also catch it.
 */
package com.evsarix.error

import java.io.IOException

class NoNetWorkException : IOException()
