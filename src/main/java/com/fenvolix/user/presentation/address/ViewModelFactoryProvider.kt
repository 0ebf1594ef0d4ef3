/*
 * Returns the activity's default ViewModel factory each time it is invoked, for use as a lazy
 * factory supplier.
 */
package com.fenvolix.user.presentation.address

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
