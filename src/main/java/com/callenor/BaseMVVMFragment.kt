/*
 * Generic fragment base that pairs a ViewModel type with a data-binding type. In onCreate it
 * resolves the ViewModel from the subclass's first generic argument. In onCreateView it inflates
 * the binding through the subclass and ties it to this fragment. onViewCreated then runs initView
 * followed by doListener, after the EventBus registration done in the parent class.
 */
package com.callenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

abstract class BaseMVVMFragment<VM: ViewModel, B: ViewDataBinding>: BaseFragment(){
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        protected set
    /**
     * Stays null when no generic ViewModel class can be read from the superclass.
     */
    protected var vm:VM?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init(){
    vm = getViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = getViewBinding(inflater, container)
        // Lets LiveData used in layout expressions refresh the views on its own.
        binding.lifecycleOwner = this
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        doListener()
    }
    @Suppress("UNCHECKED_CAST")
    protected open fun getViewModel(): VM?{
        var modelClass: Class<VM>? = null
        // For example, in class HomeFragment : BaseMVVMFragment<HomeVM, HomeBinding>() this is the
        // parameterized BaseMVVMFragment type, and argument 0 is HomeVM.
        var type = javaClass.genericSuperclass
        if (type != null && type is ParameterizedType) {
            modelClass = type.actualTypeArguments[0] as Class<VM>
        }
        if (modelClass == null)
            return null
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        return ViewModelProvider(this).get(modelClass)
    }
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): B
    abstract fun initView()
    abstract fun doListener()

}
