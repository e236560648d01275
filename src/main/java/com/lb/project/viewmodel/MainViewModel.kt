/*
 * Sends the api's active_reg request with the given type and ignores its result.
 */
package com.lb.project.viewmodel

import com.callenor.BaseViewModel
import com.evsarix.ApiFactory

class MainViewModel :BaseViewModel(){
    fun activeReg(type: Int) {
        launchFlow(null,
            { ApiFactory.getApi().active_reg(type) },
            {},
            null)
    }
}
