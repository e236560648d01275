/*
 * Shows text content for a RedGroupBean passed in the launching Intent. doInit reads the bean
 * under the "redGroupBean" extra key and, only when it is present, requests content by its id. The
 * success callback writes that content into tvContent.
 */
package com.lb.project.activity

import android.content.Intent
import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.data.NovelBean
import com.data.RedGroupBean
import com.lb.project.databinding.ActivityNovelBinding
import com.evsarix.ApiFactory

class NovelActivity : BaseMVVMActivity<BaseViewModel, ActivityNovelBinding>() {

    var KEY_REDGROUPBEAN = "redGroupBean"

    private fun getData(id: Int) {
        // When vm is null, no request is made. A null bean or content clears the text view.
        vm?.launchFlow(requestCall = { ApiFactory.getApi().first_red_share(id) },
            successBlock = { bean: NovelBean? ->
                binding.tvContent.text = bean?.content
            })
    }

    fun initView() {

    }

    override fun getViewBinding(): ActivityNovelBinding {
        return ActivityNovelBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        val bean = intent?.getSerializableExtra(KEY_REDGROUPBEAN) as RedGroupBean?
        if (bean != null) {
            getData(bean.id)
        }
    }

    override fun doListener() {

    }
}
