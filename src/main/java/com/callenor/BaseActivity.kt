/*
 * Shared activity base that wires a title bar, an immersive status bar, screen-density adaptation,
 * analytics and EventBus into the lifecycle. onCreate registers with EventBus and onDestroy
 * unregisters, so between the two, subclasses receive EventBean posts through handleEvent. In
 * onStart, the title bar found under the content view gets this activity as its listener. When the
 * status bar is enabled, the ImmersionBar config is also applied and fitted to that bar. Both the
 * title bar and the ImmersionBar config are built lazily on first use and then cached in fields.
 */
package com.callenor

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.callenor.inter.TitleBarAction
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.umeng.analytics.MobclickAgent
import com.up.action.HandlerAction
import com.up.constant.EventBean
import com.up.util.AutoSizeHelper
import com.up.util.UIHandler
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseActivity : AppCompatActivity(), TitleBarAction, HandlerAction {
    /**
     * Resolved lazily from the runtime class, so each subclass gets its own tag without
     * overriding.
     */
    val TAG :String by lazy {
        javaClass.simpleName
    }
    /**
     * Filled by getTitleBar; while no bar is found it stays null and the content view is searched
     * again on the next call.
     */
    private var titleBar: TitleBar? = null

    /**
     * Built once by getStatusBarConfig, so overriding createStatusBarConfig only matters before
     * that first call.
     */
    private var immersionBar: ImmersionBar? = null


    /**
     * 是否使用沉浸式状态栏，默认是启用
     */
    protected open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 是否使用状态栏字体黑色，默认是黑色字体
     */
    open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so density adaptation is in place before the framework and
        // subclasses start using resources.
        AutoSizeHelper.check(this)
        super.onCreate(savedInstanceState)
        // EventBus rejects classes without a @Subscribe method; handleEvent gives every subclass
        // one.
        EventBus.getDefault().register(this);
    }

    override fun onStart() {
        super.onStart()
        // Looked up here rather than in onCreate so subclasses have already called setContentView.
        val titleBar = getTitleBar()
        titleBar?.let {
            it.setOnTitleBarListener(this)
        }
        if (isStatusBarEnabled()) {
            // init applies the config on every onStart, including each return from the background.
            getStatusBarConfig().init()
            titleBar?.let {
                ImmersionBar.setTitleBar(this, it)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest extras instead of the
        // launch intent.
        setIntent(intent);
    }

    open fun getStatusBarConfig(): ImmersionBar {
        if (immersionBar == null)
            immersionBar = createStatusBarConfig()
        return immersionBar!!
    }

    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .autoDarkModeEnable(true, 0.2f) // 自动状态栏字体和导航栏图标变色
    }

    override fun setTitle(id: Int) {
        // Goes through setTitle(CharSequence), so resource titles also land on the TitleBar.
        title = getString(id)
    }

    override fun setTitle(title: CharSequence?) {
        // When no TitleBar exists the title is simply dropped.
        getTitleBar()?.title = title
    }

    override fun getTitleBar(): TitleBar? {
        if (titleBar == null) {
            // A null result is not cached, so a bar added later can still be found.
            titleBar = obtainTitleBar(getContentView());
        }
        return titleBar
    }

    open fun getContentView(): ViewGroup {
        return findViewById(android.R.id.content);
    }

    override fun onLeftClick(titleBar: TitleBar) {
        // The interface default runs first, then the back press.
        super<TitleBarAction>.onLeftClick(titleBar)
        onBackPressed();
    }

    override fun getResources(): Resources {
        var resources = super.getResources()
        // Density is adapted on every resource lookup; the global conversion is handed to the UI
        // thread through UIHandler.
        AutoSizeHelper.adapterDensity(this, resources)
        UIHandler.get().runOnUiThread {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        }
        return resources
    }

    override fun onResume() {
        super.onResume()
        // Paired with the onPause call below so the analytics SDK can time this page.
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)

    }

    override fun finish() {
        super.finish()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register in onCreate; otherwise the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty by default; subclasses override it to react to EventBean posts.
     */
    @Subscribe open fun handleEvent(eventBean: EventBean<Any>) {

    }
}
