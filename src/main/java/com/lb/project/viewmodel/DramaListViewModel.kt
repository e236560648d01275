/*
 * Loads recommended short dramas from the DPSdk twenty per page and publishes them through
 * dpDramaLiveData. The page number persists in KVUtils, so a new instance resumes from the last
 * page that loaded. An empty later page wraps paging back to page 1.
 */
package com.lb.project.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.up.constant.MMKVConstant
import com.up.util.KVUtils

class DramaListViewModel:BaseViewModel() {

    /**短剧列表请求页码*/
    private var pageNum = KVUtils.get().getInt(MMKVConstant.DramaNum, 1)
    val dpDramaLiveData=MutableLiveData<List<DPDrama>>()


    fun requestAllDrama(isRefresh: Boolean = false) {
        if (isRefresh) {
            pageNum = 1
        }
        // The list is created per call, so the posted list holds only the dramas of this one
        // request.
        val dpDramaList: MutableList<DPDrama> = ArrayList()
        if (!DPSdk.isStartSuccess()) {
            return
        }
        DPSdk.factory().requestAllDramaByRecommend(
            pageNum,
            20,
            object : IDPWidgetFactory.DramaCallback {
                override fun onSuccess(dramas: List<DPDrama>?, extra: Map<String, Any>?) {
                    if (dramas == null) {
                        return
                    }
                    // An empty page past the first one restarts from page 1
                    if (dramas.size == 0 && pageNum != 1) {
                        requestAllDrama(true)
                    } else {
                        if (pageNum == 1) {
                            dpDramaList.clear()
                        }
                        dpDramaList.addAll(dramas)
                        dpDramaLiveData.value = dpDramaList
                        KVUtils.get().putInt(MMKVConstant.DramaNum, pageNum)
                        pageNum++
                    }
                }
                override fun onError(code: Int, msg: String?) {
                    Log.d("DramaListFragment", "onError: $msg")
                    dpDramaLiveData.value = dpDramaList
                }
            })
    }
}
