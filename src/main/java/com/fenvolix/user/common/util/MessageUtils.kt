/*
 * Shows messages to the user as a Snackbar or as toasts, and each method does nothing when given a
 * null view or context. A null message falls back to the something_went_wrong string in
 * makeSnackbar and showToast. NetworkUtils reaches makeSnackbar through the companion name
 * messenger.
 */
package com.fenvolix.user.common.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.fenvolix.user.R
import com.fenvolix.user.databinding.ToastLayoutBinding

abstract class MessageUtils {


    companion object messenger {

        /**
         * JvmOverloads lets Java callers omit duration. The Snackbar is built with LENGTH_SHORT,
         * which setDuration then replaces with duration (LENGTH_LONG by default). The Snackbar is
         * shown and returned, and a null view returns null.
         */
        @JvmOverloads
        fun makeSnackbar(view: View?, string: String?, duration: Int = Snackbar.LENGTH_LONG) : Snackbar?{
           return view?.let {
                Snackbar.make(
                    it, string ?: it.context.getString(R.string.something_went_wrong), Snackbar.LENGTH_SHORT
                ).setDuration(duration).also { snackbar ->
                    snackbar.show()
                }
            }
        }

        // shows a long custom toast
        fun showCustomToast(context: Context?, message: String?) {
            context?.let {
                val binding = ToastLayoutBinding.inflate(LayoutInflater.from(it))
                binding.tvMessage.text = message
                val toast = Toast(context).apply {
                    // Places the toast at the bottom with a vertical offset of 240, so it sits
                    // above the bottom edge.
                    setGravity(Gravity.BOTTOM, 0, 240)
                    duration = Toast.LENGTH_LONG
                    this.view = binding.root
                }
                toast.show()
            }
        }

        // shows a long native toast
        fun showToast(context: Context?, message: String?) {
            context?.let {
                Toast.makeText(
                    it,
                    message ?: it.getString(R.string.something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // shows a short native toast
        fun showShortToast(context: Context?, message: String?) {
            if (context != null) {
                // Unlike showToast, a null message is passed straight to makeText with no fallback
                // text.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
