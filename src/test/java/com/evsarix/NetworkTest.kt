/*
 * Runs BaseViewModel, UserBiz and launchFlow calls against the backend that AppRun starts, then
 * checks what comes back. Each test pumps the main looper with waitFor until its asynchronous
 * result appears.
 */
package com.evsarix

import com.callenor.BaseViewModel
import com.callenor.biz.UserBiz
import com.evsarix.error.ApiException
import com.evsarix.flow.launchFlow
import com.lb.project.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkTest : AppRun() {

    @Test
    fun getMeStoresTheUserInUserBiz() {
        val vm = BaseViewModel()
        vm.getMe()
        // AppRun clears the user before each test, so a non-null value here means getMe stored a
        // fresh one.
        waitFor("the user") { UserBiz.getInstance().userMes != null }
        assertFalse(UserBiz.getInstance().uid.isEmpty())
        assertEquals(vm.meBean.value?.id, UserBiz.getInstance().uid)
    }

    @Test
    fun statisticsReachTheBackendEachValueInItsField() {
        UserBiz.getInstance().ig("HomeFragment", "2", "onClickBanner", "drama 7")
        // Matched by event_content because other reports reach the same backend; last then picks
        // the newest match.
        waitFor("the report") { backend.statistics().any { it["event_content"] == "drama 7" } }
        val report = backend.statistics().last { it["event_content"] == "drama 7" }
        assertEquals("HomeFragment", report["pagename"])
        assertEquals("2", report["type"])
        assertEquals("onClickBanner", report["event_name"])
    }

    @Test
    fun anApiErrorReachesTheCallersErrorPath() {
        val vm = BaseViewModel()
        vm.getMe()
        waitFor("the user") { UserBiz.getInstance().userMes != null }
        var error: ApiException? = null
        var completed = false
        // The arguments are, in order: error block, request, success block and completion block.
        // Success would fail the test, because this user has no auto-renew to cancel.
        launchFlow({ error = it }, { ApiFactory.getApi().gerSub(UserBiz.getInstance().uid) }, { fail("no auto-renew to cancel") },
            { completed = true })
        // The wait is on completion, not on the error, so the test also shows that the completion
        // block runs after a failure.
        waitFor("the error") { completed }
        assertEquals(400, error?.errCode)
        assertEquals("无签约信息", error?.errMsg)
    }
}
