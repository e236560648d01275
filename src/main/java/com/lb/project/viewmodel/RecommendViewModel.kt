/*
 * Requests one caller-chosen page of twenty dramas from the DPSdk and posts it to listDrama. It
 * records that page number in KVUtils under DRAMA_NUM.
 */
package com.lb.project.viewmodel

import androidx.lifecycle.MutableLiveData
import com.callenor.BaseViewModel
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.up.constant.MMKVConstant
import com.up.util.KVUtils

class RecommendViewModel :BaseViewModel(){
    val listDrama = MutableLiveData<List<DPDrama>>()

    fun getRequestAllDrama(page: Int) {
        // The list is built fresh on each call, so each post contains only this page's dramas.
        val dpDramas: MutableList<DPDrama> = ArrayList()
        if (!DPSdk.isStartSuccess()) {
            return
        }
        DPSdk.factory().requestAllDrama(page, 20, true, object : IDPWidgetFactory.DramaCallback {
            override fun onSuccess(dramas: List<DPDrama>?, extra: Map<String, Any>?) {
                if (dramas == null) {
                    return
                }
                if (page == 1) {
                    dpDramas.clear()
                }
                dpDramas.addAll(dramas)
                listDrama.value = dpDramas
                KVUtils.get().putInt(MMKVConstant.DRAMA_NUM, page)
            }

            // Posts the still-empty list so that observers receive a value on failure too.
            override fun onError(code: Int, msg: String) {
                listDrama.value = dpDramas
            }
        })
    }
}
