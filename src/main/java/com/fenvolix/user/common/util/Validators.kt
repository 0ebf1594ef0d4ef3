/*
 * Checks text against fixed regular expressions for email, PAN, Aadhaar and IFSC formats. The
 * nullable checks return false on null input. The Aadhaar and IFSC checks report any exception
 * through AppUtils and then return false.
 */
package com.fenvolix.user.common.util

import java.util.regex.Pattern

abstract class Validators {
    companion object validator {
        fun isEmail(email: String): Boolean {
            val regex =
                "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-\\+]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(email)
            return matcher.matches()
        }

        // pan regex to validate pan
        fun isPan(pan: CharSequence?): Boolean {
            return pan?.let {
                Pattern.matches(
                    "[A-Za-z]{3}[ABCFGHJLPRTKabcfghjlprtk][A-Za-z][0-9]{4}[A-Za-z]{1}", pan
                )
            } ?: false
        }

        // fun to check the 4th character of the pan number
        fun isPersonalPan(value: CharSequence): Boolean {
            // Reads index 3 before any length check, so input shorter than four characters throws.
            // Only an upper-case 'P' passes here, even though isPan also accepts 'p'.
            return if (value[3] == 'P') {
                isPan(value)
            } else {
                false
            }
        }

        // fun to check the aadhaar number
        fun isAadhaar(aadhaar: CharSequence?): Boolean {
            return try {
                aadhaar?.let { Pattern.matches("[0-9]{12}", aadhaar) } ?: false
            } catch (e : Exception){
                AppUtils.helpers.recordAndReportException(e)
                false
            }
        }

        // fun to check the IFSC code
        fun isIfsc(ifsc : CharSequence?) : Boolean{
            return try {
                // Four letters, a literal 0, then six letters or digits; for example,
                // "ABCD0123456" matches.
                ifsc?.let { Pattern.matches("[A-Za-z]{4}[0][A-Za-z0-9]{6}",ifsc) }?: false
            } catch (e : Exception){
                AppUtils.helpers.recordAndReportException(e)
                false
            }
        }
    }
}
