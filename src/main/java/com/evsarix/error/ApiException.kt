/*
 * The error handed to errorCall; the ERROR constructor copies that entry's code and message.
 */
package com.evsarix.error

class ApiException(val errCode: Int, val errMsg: String, cause: Throwable? = null) : Exception(errMsg, cause) {
    constructor(error: ERROR, cause: Throwable? = null) : this(error.code, error.errMsg, cause)
}
