/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.fenvolix.user.presentation.biometric;

public abstract class BiometricBase {
}
