package com.fenvolix.user.data.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.fenvolix.user.common.EventBus

class MySMSBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            var extras: Bundle? = intent.extras
            var status: Status? = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?

            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    var message: String? = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                    if (!message.isNullOrEmpty()) {

                        // The OTP is the first six characters after the colon
                        message = message.substringAfter(":", "")

                        if (message.length > 6) {
                            val otp = message.trim().substring(0, 6)
                            EventBus.getInstance().publish(otp)
                        }
                    }
                }
            }
        }
    }
}
