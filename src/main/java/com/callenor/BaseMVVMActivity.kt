/*
 * Gives each screen a fixed setup order in onCreate. The ViewModel comes from the subclass's first
 * type argument, and the binding comes from getViewBinding. The binding's root becomes the content
 * view. Only then do doInit and doListener run, so both can use binding and vm.
 */
package com.callenor

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMActivity<VM : BaseViewModel, B : ViewDataBinding> : BaseActivity() {
    /**
     * Assigned in onCreate before doInit runs; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        protected set
    protected var vm: VM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // vm exists before the views are set up.
        vm = getViewModel()
        binding = getViewBinding()
        // LiveData in the layout is observed with this activity as lifecycle owner.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        doInit()
        doListener()
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun getViewModel(): VM? {
        // Reads the first type argument of the direct superclass, as BaseMVVMFragment does.
        val type = javaClass.genericSuperclass
        // When the direct superclass carries no type arguments, vm stays null, and subclasses must
        // handle that or override this method.
        if (type !is ParameterizedType) return null
        val modelClass = type.actualTypeArguments[0] as Class<VM>
        // The provider is scoped to this activity, so it returns the same instance across
        // configuration changes.
        return ViewModelProvider(this).get(modelClass)
    }

    abstract fun getViewBinding(): B
    abstract fun doInit()
    abstract fun doListener()
}
