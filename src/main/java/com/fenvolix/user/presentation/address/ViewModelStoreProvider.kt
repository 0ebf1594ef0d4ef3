/*
 * Returns the activity's ViewModelStore on each call, so the store is read only when needed.
 */
package com.fenvolix.user.presentation.address

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
