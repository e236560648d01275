/*
 * Hosts a RedPackGroupFragment in fl_container, adding it only on a fresh start. No listeners are
 * registered.
 */
package com.lb.project.activity

import com.callenor.BaseMVVMActivity
import com.callenor.BaseViewModel
import com.lb.project.R
import com.lb.project.databinding.ActivityRedGroupBinding
import com.lb.project.frament.RedPackGroupFragment

class RedPackGroupActivity:BaseMVVMActivity<BaseViewModel,ActivityRedGroupBinding>() {
    override fun getViewBinding(): ActivityRedGroupBinding {
        return ActivityRedGroupBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        // A recreated activity gets its fragment back from the saved state.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return
        var redPackGroupFragment =
            RedPackGroupFragment()
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fl_container, redPackGroupFragment)
            .show(redPackGroupFragment)
            .commitAllowingStateLoss()
    }

    override fun doListener() {
    }
}
