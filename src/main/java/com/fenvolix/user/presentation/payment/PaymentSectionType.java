/*
 * Defines two constants, Payment and Header, for classifying payment sections.
 */
package com.fenvolix.user.presentation.payment;

public enum PaymentSectionType {
    Payment,
    Header
}
