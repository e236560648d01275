/*
 * Fragment base that keeps an EventBus registration while its view exists and splits onResume into
 * two hooks. The first resume calls onFragmentResume(true). A later resume calls onActivityResume
 * if the host activity's lifecycle reads STARTED at that moment, and onFragmentResume(false)
 * otherwise.
 */
package com.callenor

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.orhanobut.logger.Logger
import com.up.constant.EventBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseFragment : Fragment() {
    val TAG: String by lazy {
        javaClass.simpleName
    }

    /**
     * Never reset, so a fragment whose view is recreated from the back stack takes the
     * later-resume path.
     */
    private var resumedOnce: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so each recreated view registers once and
        // events arrive only while a view exists.
        EventBus.getDefault().register(this);
    }

    override fun onResume() {
        super.onResume()
        if (!resumedOnce) {
            resumedOnce = true;
            onFragmentResume(true)
            // The early return means the first resume is not logged.
            return
        } else {
            // With no host activity this is null, which leads to onFragmentResume(false).
            val currentState = activity?.lifecycle?.currentState
            if (currentState == Lifecycle.State.STARTED) {
                onActivityResume()
            } else {
                onFragmentResume(false)
            }
        }
        Logger.i("onResume:${javaClass.simpleName} ");
    }

    override fun onPause() {
        super.onPause()
        Logger.i("onPause:${javaClass.simpleName} ");
    }


    protected open fun onFragmentResume(first: Boolean) {

    }

    protected open fun onActivityResume() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this);
    }

    @Subscribe open fun handleEvent(eventBean: EventBean<Any>){

    }
}
