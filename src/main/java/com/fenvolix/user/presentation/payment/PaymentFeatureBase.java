/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.fenvolix.user.presentation.payment;

public abstract class PaymentFeatureBase {
}
