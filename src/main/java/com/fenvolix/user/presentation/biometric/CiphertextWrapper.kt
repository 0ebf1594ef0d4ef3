/*
 * Ciphertext bytes plus the IV needed to decrypt them, saved as JSON.
 */
package com.fenvolix.user.presentation.biometric

data class CiphertextWrapper(val ciphertext:ByteArray, val initializationVector:ByteArray)
