/*
 * Named pieces that VipOpenActivity wires together: suspend request objects handed to launchFlow,
 * a dialog listener, card spacing and a page callback. Each request reads the uid when it is
 * invoked, not when it is built, so a request made after login sends the new id.
 */
package com.lb.project.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.callenor.biz.UserBiz
import com.callenor.extension.dp2px
import com.callenor.inter.OnDialogClickListener
import com.data.AppConfigBean
import com.data.BannerBean
import com.data.PriceTxtBean
import com.evsarix.ApiFactory
import com.evsarix.BaseResponse
import com.lb.project.adapter.VIPTrialLoopAdapter

/**
 * Requests VipOpenActivity hands to launchFlow. The list replies are read as MutableList, which is
 * what Gson builds, because the page's success blocks take MutableList.
 */
class InitViewAppConfigFlow : suspend () -> BaseResponse<AppConfigBean> {
    /**
     * Fetches the app config for the current user.
     */
    override suspend fun invoke() = ApiFactory.getApi().getAppConfigInfo(UserBiz.getInstance().uid)
}

/**
 * The trial carousel shows the popup dramas (pop_img), the same list as the home trial popup.
 */
class InitDataBannerFlow : suspend () -> BaseResponse<MutableList<BannerBean>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = ApiFactory.getApi().getDramaPop() as BaseResponse<MutableList<BannerBean>>
}

class InitDataPriceTxtFlow : suspend () -> BaseResponse<MutableList<PriceTxtBean>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() =
        ApiFactory.getApi().getPriceTxt("0", UserBiz.getInstance().uid!!) as BaseResponse<MutableList<PriceTxtBean>>
}

/**
 * Agreeing in the agreement popup starts the payment at once.
 */
class VipAgreementListener(private val activity: VipOpenActivity) : OnDialogClickListener {
    override fun onConfirm() {
        // The listener holds the activity passed in for as long as the dialog keeps the listener.
        activity.openPay()
    }
}

/**
 * Even spacing around each plan card.
 */
class VipItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Computed for every item: 4 dp at density 2.75 is 11f, truncated to 11 px on each side,
        // so neighbouring cards sit 22 px apart.
        val space = 4.dp2px().toInt()
        outRect.set(space, space, space, space)
    }
}

/**
 * The selected trial page hosts the live drama card; the page keeps no indicator.
 */
class TrialPageChangeCallback(private val adapter: VIPTrialLoopAdapter) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The adapter is told each newly selected position and uses it to choose the page that
        // hosts the live card.
        adapter.setCurrentPosition(position)
    }
}
