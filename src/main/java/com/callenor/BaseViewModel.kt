/*
 * ViewModel base that runs API requests on viewModelScope and exposes the current user's profile
 * as LiveData. launchFlow starts a coroutine on the main dispatcher and passes the request,
 * success, completion and error callbacks to launchFlowBlock. getMe uses it to fetch the profile,
 * save it through UserBiz and publish it to meBean.
 */
package com.callenor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callenor.biz.UserBiz
import com.data.UserMesBean
import com.evsarix.ApiFactory
import com.evsarix.BaseResponse
import com.evsarix.error.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * Set only from getMe's success block, on the main thread, through value.
     */
    val meBean: MutableLiveData<UserMesBean> = MutableLiveData()


    /**
     * 请求连接
     * @param errorCall 失败callBack
     * @param requestCall 需要请求的方法
     * @param successBlock 成功callBack
     */
    fun <T> launchFlow(
        errorCall: ((ApiException) -> Unit)? = null,
        requestCall: suspend () -> BaseResponse<T>,
        successBlock: (T) -> Unit,
        onCompletion: (() -> Unit)? = null,
    ) {
        // The main dispatcher lets callbacks set LiveData.value directly, and viewModelScope
        // cancels the request when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            launchFlowBlock(requestCall, successBlock, onCompletion, errorCall)
        }
    }

    fun getMe() {
        // Neither errorCall nor onCompletion is passed, so both stay null here.
        launchFlow(requestCall = { ApiFactory.getApi().getMe() }, successBlock = {
            UserBiz.getInstance().saveUserMes(it)
            meBean.value = it
        })
    }

}
