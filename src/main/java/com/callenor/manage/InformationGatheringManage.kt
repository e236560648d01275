/*
 * Sends a custom event with the current user's uid and the app channel through launchFlow, with an
 * empty result handler.
 */
package com.callenor.manage

import com.callenor.biz.UserBiz
import com.evsarix.ApiFactory
import com.evsarix.flow.launchFlow
import com.up.util.ChannelUtils

/**
 *
 *  @自定义事件
 */
object InformationGatheringManage {

    @JvmStatic
    fun ig(pagename: String, type: String, event_name: String, event_content: String) {
        val channel = ChannelUtils.getChannel()
        launchFlow(null, { ApiFactory.getApi().sendDataInfo(UserBiz.getInstance().uid, pagename, event_name, type, channel, event_content) }, {
        })
    }

}
