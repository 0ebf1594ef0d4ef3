/*
 * Supplies ViewModel creation extras on demand. It uses the caller's producer when one is given
 * and otherwise falls back to the activity's default extras.
 */
package com.fenvolix.user.presentation.address

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
