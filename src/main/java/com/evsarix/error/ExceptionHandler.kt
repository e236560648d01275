/*
 * Turns any failure from a request into an ApiException whose code and message come from ERROR,
 * and tells the user about it in a short toast. handleException checks the throwable's type in
 * order. Existing ApiExceptions are rewrapped with their own code and message, and HTTP errors are
 * mapped by status code. Parse, connection, SSL and socket failures get fixed categories, and
 * anything else becomes UNKNOWN. The original throwable is kept as the cause, and the result is
 * returned so callers can react further.
 */
package com.evsarix.error

import android.net.ParseException
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.up.util.UIHandler
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandler {

    fun handleException(e: Throwable?): ApiException {
        // A null throwable returns at once, so no stack trace is printed and no toast is shown for
        // it.
        if (e == null) return ApiException(ERROR.UNKNOWN)
        val ex: ApiException
        e.printStackTrace()
        when (e) {
            is ApiException -> {
                ex = ApiException(e.errCode, e.errMsg, e)
                when (ex.errCode) {
                    ERROR.UNLOGIN.code -> {

                    }
                }
            }
            //访问源网络错误，网络异常，没有网络等
            is NoNetWorkException -> {
                ex = ApiException(ERROR.NETWORD_ERROR, e)
            }
            is HttpException -> {
                // Known status codes map to their ERROR entry. Any other code, such as 418, keeps
                // the raw code and the response's reason phrase.
                when (e.code()) {
                    ERROR.UNAUTHORIZED.code -> {
                        ex = ApiException(ERROR.UNAUTHORIZED, e)
                    }
                    ERROR.FORBIDDEN.code -> {
                        ex = ApiException(ERROR.FORBIDDEN, e)
                    }
                    ERROR.NOT_FOUND.code -> {
                        ex = ApiException(ERROR.NOT_FOUND, e)
                    }
                    ERROR.REQUEST_TIMEOUT.code -> {
                        ex = ApiException(ERROR.REQUEST_TIMEOUT, e)
                    }
                    ERROR.GATEWAY_TIMEOUT.code -> {
                        ex = ApiException(ERROR.GATEWAY_TIMEOUT, e)
                    }
                    ERROR.INTERNAL_SERVER_ERROR.code -> {
                        ex = ApiException(ERROR.INTERNAL_SERVER_ERROR, e)
                    }
                    ERROR.BAD_GATEWAY.code -> {
                        ex = ApiException(ERROR.BAD_GATEWAY, e)
                    }
                    ERROR.SERVICE_UNAVAILABLE.code -> {
                        ex = ApiException(ERROR.SERVICE_UNAVAILABLE, e)
                    }
                    else -> {
                        ex = ApiException(e.code(), e.message(), e)
                    }
                }
            }
            //解析错误
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException -> {
                ex = ApiException(ERROR.PARSE_ERROR, e)
            }
            is ConnectException -> {
                ex = ApiException(ERROR.NETWORD_ERROR, e)
            }
            is SSLException -> {
                ex = ApiException(ERROR.SSL_ERROR, e)
            }
            is SocketException -> {
                ex = ApiException(ERROR.TIMEOUT_ERROR, e)
            }
            is SocketTimeoutException -> {
                ex = ApiException(ERROR.TIMEOUT_ERROR, e)
            }
            is UnknownHostException -> {
                ex = ApiException(ERROR.UNKNOW_HOST, e)
            }
            else -> if (e.message.isNullOrEmpty()) {
                ex = ApiException(ERROR.UNKNOWN, e)
            } else {
                ex = ApiException(ERROR.UNKNOWN.code, e.message!!, e)
            }
        }

        // The toast is posted through UIHandler instead of being shown in place, and a blank
        // message falls back to a fixed default text.
        UIHandler.get().post {
            var err = ex.errMsg
            if (err.isBlank()) err = "请求失败"
            ToastUtils.showShort(err)
        }

        return ex
    }
}
