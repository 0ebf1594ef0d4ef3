/*
 * Declares an empty abstract class with no members in the OTP package.
 */
package com.fenvolix.user.presentation.auth.otp;

public abstract class OtpBase {
}
