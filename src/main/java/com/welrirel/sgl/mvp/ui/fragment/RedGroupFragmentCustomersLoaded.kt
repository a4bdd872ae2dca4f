/*
 * Adapts RedGroupFragment.updateCustomer to a function type, so a loaded customer list can be
 * passed wherever a (List<CustomerBean>) -> Unit callback is expected.
 */
package com.welrirel.sgl.mvp.ui.fragment

import com.welrirel.sgl.net.bean.CustomerBean

class RedGroupFragmentCustomersLoaded(private val fragment: RedGroupFragment) : (List<CustomerBean>) -> Unit {
    fun onCustomersLoaded(data: List<CustomerBean>) {
        fragment.updateCustomer(data)
    }

    override fun invoke(data: List<CustomerBean>) {
        onCustomersLoaded(data)
    }
}
