/*
 * Runs phone-number login with an SMS code. Typing in the phone field recolors the code button.
 * Requesting a code validates the phone and, on success, starts a 60-second countdown driven by a
 * main-looper Handler that keeps rescheduling itself. Login requires the agreement toggle to be
 * selected, validates code and phone, then sends them with the stored uid. A successful login
 * posts a refresh event and closes the screen, and onDestroy drops any pending countdown tick.
 */
package com.lb.project.activity

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.callenor.extension.toast
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.lb.project.databinding.ActivityLoginBinding
import com.lb.project.util.XgAppUtils
import com.evsarix.ApiFactory
import com.up.action.EventMessage
import com.up.constant.EventConstant
import com.up.util.DensityUtils
import org.greenrobot.eventbus.EventBus
import kotlin.math.floor

class LoginActivity : BaseMVVMActivity<BaseViewModel, ActivityLoginBinding>() {
    override fun getViewBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun doInit() {

    }

    override fun doListener() {
        binding.etPhone.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only the color changes at 11 or more characters; the button stays clickable and
                // validation happens on click.
                if (s.length >= 11) {
                    binding.tvCode.setTextColor(Color.parseColor("#FFFF5A1C"))
                } else {
                    binding.tvCode.setTextColor(Color.parseColor("#FF9C9FAC"))
                }
            }
        })
        binding.tvCode.setOnClickListener {
            getPhoneCode()
        }
        binding.tvLogin.setOnClickListener {
            // The selected state of ivSel serves as the agreement checkbox, toggled by its own
            // click listener below.
            if (binding.ivSel.isSelected) {
                bindingPhone()
            } else {
                toast("请同意用户隐私协议")
            }
        }
        ClickUtils.expandClickArea(binding.ivSel, DensityUtils.dp2px(30))
        binding.ivSel.setOnClickListener {
            binding.ivSel.isSelected = !binding.ivSel.isSelected
        }
        binding.tvPrivacy.setOnClickListener {
            WebViewActivity.start(this, XgAppUtils.getPrivacyUrl(), "隐私协议")
        }
        binding.tvProtocol.setOnClickListener {
            WebViewActivity.start(this, "https://agreement.example/agreementPrivacy_1604.html", "用户协议")
        }
    }

    private fun bindingPhone() {
        val code = binding.etCode.text.toString().trim { it <= ' ' }
        val phone = binding.etPhone.text.toString().trim { it <= ' ' }
        // Code is checked before phone, so with both empty the code prompt shows.
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号")
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            toast("请输入正确的手机号")
            return
        }
        vm?.launchFlow(requestCall = {
            ApiFactory.getApi().login(UserBiz.getInstance().uid, code, phone)
        }, successBlock = {
            toast("登录成功")
            EventBus.getDefault().post(EventMessage(EventConstant.RefreshUserMesBean, ""))
            finish()
        })
    }

    private fun getPhoneCode() {
        val phone = binding.etPhone.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            toast("请输入手机号")
            return
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            toast("请输入正确的手机号")
            return
        }
        // The countdown starts only after the code is sent; a failed request leaves the button
        // enabled.
        vm?.launchFlow(requestCall = {
            ApiFactory.getApi().send_code(phone)
        }, successBlock = {
            // restart the countdown for every new code request
            timerNumber = 60000
            timerHandler.sendEmptyMessage(0)
            binding.tvCode.isEnabled = false
        })
    }

    /**
     * Milliseconds left in the resend countdown.
     */
    private var timerNumber = 60000
    private val timerHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Tick trace: at 60000 the label shows 60s, the next tick is queued and the value
            // drops to 59000. At 1000 it shows 1s and drops to 0. The tick after that shows 0s,
            // then at once resets the text and re-enables the button.
            val number = floor(timerNumber.toDouble() / 1000).toInt()
            binding.tvCode.text = "重新获取(${number}s)"
            if (timerNumber <= 0) {
                binding.tvCode.isEnabled = true
                binding.tvCode.text = "获得验证码"
            } else {
                sendEmptyMessageDelayed(0, 1000)
                timerNumber -= 1000
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes pending ticks so the Handler no longer updates the binding after the activity is
        // gone.
        timerHandler.removeCallbacksAndMessages(null)
    }
}
