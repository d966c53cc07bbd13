/*
 * Base for fragments whose view comes from a ViewBinding. onCreateView asks the subclass to
 * inflate the binding, stores it and returns its root as the fragment's view.
 */
package com.ralrezo.spybk5j.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * binding is set in onCreateView; reading it before then throws
 * UninitializedPropertyAccessException.
 */
abstract class BaseFragment<F : ViewBinding> : Fragment() {
    /**
     * Not cleared when the view is destroyed, so it keeps pointing at the last inflated view.
     */
    lateinit var binding: F

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = createBinding(inflater, container)
        return binding.getRoot()
    }

    protected abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): F
}
