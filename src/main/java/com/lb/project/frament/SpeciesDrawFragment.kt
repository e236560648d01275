/*
 * Shows an optional express ad inside this fragment's nativeDrawAdView container. Each time the
 * fragment resumes with a non-null ad, it registers an interaction listener and then asks the ad
 * to render. Only the render-success callback acts, swapping the rendered view into the container;
 * with a null ad the container stays as inflated.
 */
package com.lb.project.frament

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callenor.BaseMVVMFragment
import com.callenor.BaseViewModel
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.lb.project.databinding.FragmentSpeciesBinding

class SpeciesDrawFragment(private val ttNativeExpressAd: TTNativeExpressAd?) : BaseMVVMFragment<BaseViewModel, FragmentSpeciesBinding>() {
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the listener is registered again and the ad is rendered
        // again each time the fragment comes back to the foreground.
        if (ttNativeExpressAd != null) {
            ExpressInteraction()
        }

    }

    private fun ExpressInteraction() {

        ttNativeExpressAd!!.setExpressInteractionListener(object : TTNativeExpressAd.AdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {}
            override fun onAdShow(view: View, type: Int) {}
            override fun onRenderFail(view: View, msg: String, code: Int) {}
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                Log.d(TAG, "onRenderSuccess: ")
                // Clearing first keeps at most one ad view in the container after repeated
                // renders.
                binding.nativeDrawAdView.removeAllViews()
                // Detach the ad view from any previous container before adding it
                if (view.parent is ViewGroup) {
                    (view.parent as ViewGroup).removeAllViews()
                }
                binding.nativeDrawAdView.addView(view)
            }
            override fun onAdDismiss() {}
        })

        ttNativeExpressAd!!.render()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSpeciesBinding {
        return FragmentSpeciesBinding.inflate(inflater)
    }

    override fun initView() {}

    override fun doListener() {
    }
}
