/*
 * Builds a read-only text view of this app's identity and signing details, and lets the user copy
 * that text to the clipboard. doInit joins labelled values into one string, each pair separated by
 * a blank line, and sets it on the text view. The signature MD5 in that text comes from a local
 * chain: getSign reads the package's signatures through getRawSignature and hashes the first one
 * with getMessageDigest. doListener adds a long-press that copies whatever text the view holds at
 * that moment.
 */
package com.lb.project.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.toJson
import com.blankj.utilcode.util.AppUtils
import com.hjq.toast.Toaster
import com.lb.project.databinding.ActDeviceBinding
import com.lb.project.util.AdConfigManager
import com.up.util.ChannelUtils
import com.up.util.TelephoneUtil
import java.security.MessageDigest

class DeviceActivity : BaseMVVMActivity<BaseViewModel, ActDeviceBinding>() {
    override fun getViewBinding() = ActDeviceBinding.inflate(layoutInflater)
    override fun doInit() {
        // A single buffer holds every label and value, so the copy handler can read back the same
        // text from the view.
        val stringBuilder = StringBuffer()
        stringBuilder.apply {
            append("App包名：")
            append(AppUtils.getAppPackageName())
            append("\n")
            append("\n")
            append("App名称：")
            append(AppUtils.getAppName())
            append("\n")
            append("\n")
            append("App版本号：")
            append(AppUtils.getAppVersionName())
            append("\n")
            append("\n")
            append("App版本码：")
            append(AppUtils.getAppVersionCode())
            append("\n")
            append("\n")
            append("App渠道号：")
            append(ChannelUtils.getChannel().toString())
            append("\n")
            append("\n")
            append("AndroidID：")
            append(TelephoneUtil.getAndroidId())
            append("\n")
            append("\n")
            append("App签名：")
            append(getSign(AppUtils.getAppPackageName()))
            append("\n")
            append("\n")
            append("App签名SHA1：")
            append(AppUtils.getAppSignaturesSHA1())
            append("\n")
            append("\n")
            append("App签名SHA256：")
            append(AppUtils.getAppSignaturesSHA256())
            append("\n")
            append("\n")
            append("App签名MD5：")
            append(AppUtils.getAppSignaturesMD5())
            append("\n")
            append("\n")
            append("App广告id：")
            // If no ad config bean is available, the safe call yields null, and the buffer appends
            // it as the text "null".
            append(AdConfigManager.getAdConfigBean()?.toJson())
        }
        binding.tvTest.text = stringBuilder
    }

    override fun doListener() {
        binding.tvTest.setOnLongClickListener {
            val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(
                ClipData.newPlainText(
                    "Label",
                    binding.tvTest.text.toString()
                )
            )
            Toaster.show("复制成功")

            // Returning false reports the long click as not consumed.
            false
        }
    }

    /**
     * Only the first signature is hashed. A null or empty signature array gives the fixed message
     * instead of a digest.
     */
    private fun getSign(packageName: String?): String? {
        var sign: Array<Signature?>? = null
        sign = getRawSignature(this, packageName)
        return if (sign == null || sign.size == 0) {
            "signs is null"
        } else {
            getMessageDigest(sign[0]?.toByteArray())
        }
    }

    /**
     * Returns null for a null or empty package name and for a package the PackageManager cannot
     * find. In all other cases it returns the signatures field of the PackageInfo.
     */
    private fun getRawSignature(context: Context, packageName: String?): Array<Signature?>? {
        if (packageName == null || packageName.isEmpty()) {
            return null
        }
        val pkgMgr = context.packageManager
        val info: PackageInfo? = try {
            pkgMgr.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
        } catch (e: PackageManager.NameNotFoundException) {
            return null
        }
        return info?.signatures
    }

    /**
     * Returns the MD5 of the bytes as 32 lowercase hex characters. It returns null after printing
     * the stack trace if anything throws, which includes null input hitting the !! check.
     */
    private fun getMessageDigest(bytes: ByteArray?): String? {
        val hexDigits =
            charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
        try {
            // 获得MD5摘要算法的 MessageDigest 对象
            val mdInst = MessageDigest.getInstance("MD5")
            // 使用指定的字节更新摘要
            mdInst.update(bytes!!)
            // 获得密文
            val md = mdInst.digest()
            // 把密文转换成十六进制的字符串形式
            val j = md.size
            // Each digest byte becomes two characters, so the array is twice the digest length.
            val str = CharArray(j * 2)
            var k = 0
            for (byte0 in md) {
                val b = byte0.toInt()
                // For a byte 0xAB, toInt gives -85, which is sign-extended. Applying ushr 4 and
                // masking with 0xf keeps 0xA ('a'), and the next line's mask keeps 0xB ('b'). The
                // mask stops the sign bits from indexing outside the table.
                str[k++] = hexDigits[b ushr 4 and 0xf]
                str[k++] = hexDigits[b and 0xf]
            }
            return String(str) //数据摘要
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

}
