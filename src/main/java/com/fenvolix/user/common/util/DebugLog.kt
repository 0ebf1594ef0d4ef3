/*
 * Groups logging entry points on one companion object, reachable from Kotlin by its name and from
 * Java through the static logger field. Every method first tests the private isDebugEnabled flag,
 * and because that flag is false, no call has any effect.
 */
package com.fenvolix.user.common.util

abstract class DebugLog {
    companion object Logger {
        // Callers reach the companion as DebugLog.logger (a static field for Java).
        @JvmField
        val logger = this

        /**
         * Fixed at false and private, so only an edit here can open the guarded blocks in every
         * method below.
         */
        private val isDebugEnabled = false

        fun verbose(message: String) {
            if (isDebugEnabled) {
            }
        }

        fun debug(type: String?,message: String?){
            if (isDebugEnabled && message != null){
                StringBuilder().append("SAMPLEFIN APP : ").append(type)
            }
        }

        fun warning(message: String) {
            if (isDebugEnabled) {
            }
        }

        fun error(message: String, throwable: Exception) {
            if (isDebugEnabled) {
            }
        }

        /**
         * Unlike debug, which tests message for null, info and trace test the type argument before
         * building the prefixed text.
         */
        fun info(message: String, type: String?) {
            if (isDebugEnabled && type != null){
                StringBuilder().append("SAMPLEFIN APP : ").append(message)
            }
        }

        fun logError(message: String, type: String, e: Exception) {
            if (isDebugEnabled) {
                StringBuilder().append("SAMPLEFIN APP : ").append(message)
            }
        }

        fun trace(message: String,type: String?){
            if (isDebugEnabled && type != null){
                StringBuilder().append("SAMPLEFIN APP : ").append(message)
            }
        }
    }
}
