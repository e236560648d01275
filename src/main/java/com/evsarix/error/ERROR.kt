/*
 * Known failure kinds, each pairing a code with the user-facing message used to build an
 * ApiException.
 */
package com.evsarix.error

/**
 * HTTP statuses keep their own code; the others are local codes for failures before a reply.
 */
enum class ERROR(val code: Int, val errMsg: String) {
    /**
     * Local codes sit in the 1000 range, apart from the HTTP statuses below.
     */
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    NETWORD_ERROR(1002, "网络错误"),
    SSL_ERROR(1005, "证书出错"),
    TIMEOUT_ERROR(1006, "连接超时"),
    UNKNOW_HOST(1007, "无法解析主机"),
    /**
     * Uses -1, outside both the local and HTTP ranges, to mark a missing login.
     */
    UNLOGIN(-1, "未登录"),
    UNAUTHORIZED(401, "未授权的请求"),
    FORBIDDEN(403, "禁止访问"),
    NOT_FOUND(404, "未找到该地址"),
    REQUEST_TIMEOUT(408, "请求超时"),
    INTERNAL_SERVER_ERROR(500, "服务器内部错误"),
    BAD_GATEWAY(502, "无效的请求"),
    SERVICE_UNAVAILABLE(503, "服务器不可用"),
    GATEWAY_TIMEOUT(504, "网关响应超时"),
}
