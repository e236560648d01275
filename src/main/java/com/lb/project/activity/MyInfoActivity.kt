/*
 * Shows the user's profile screen; nothing is set up in doInit, and all behaviour lives in the
 * click handlers from doListener. The avatar, name and introduction rows only show a "not yet
 * open" toast, while the purchase-record row opens BuyHisActivity.
 */
package com.lb.project.activity

import android.content.Context
import android.content.Intent
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.callenor.extension.toast
import com.lb.project.databinding.ActivityMyInfoBinding

/**
 * 我的页面
 */
class MyInfoActivity : BaseMVVMActivity<BaseViewModel, ActivityMyInfoBinding>() {

    companion object {
        /**
         * Starts with an Intent that carries no extras, so the screen needs no input.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyInfoActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityMyInfoBinding {
        return ActivityMyInfoBinding.inflate(layoutInflater)
    }

    override fun doInit() {

    }

    override fun doListener() {
        //头像
        binding.idTvEditImg.setOnClickListener { toast("该功能暂未开放") }

        //修改名字
        binding.idLlEditName.setOnClickListener { toast("该功能暂未开放") }

        //修改介绍
        binding.idLlEditJs.setOnClickListener { toast("该功能暂未开放") }

        //点击打开购买记录
        binding.idLlEditDgjl.setOnClickListener { BuyHisActivity.start(this) }
    }
}
