package com.fenvolix.user.presentation.auth

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.airbnb.lottie.LottieAnimationView
import com.fenvolix.user.R
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.databinding.ActivityAuthBinding
import com.fenvolix.user.presentation.common.BaseActivityViewBinding
import android.content.Intent
import android.view.View.GONE
import kotlin.jvm.internal.Ref

open class AuthActivity : BaseActivityViewBinding<ActivityAuthBinding>() {
        /**
         * Undoes the loading state: the layout takes touches again, the animation is hidden, and
         * the buttons are enabled again. Null views are skipped.
         */
        private fun hideLoadingCoroutine(layout: ConstraintLayout?, lottieAnimationView: LottieAnimationView?, receiver: AuthActivity) {
            layout?.isClickable = true
            lottieAnimationView?.apply { u(); visibility = GONE }
            receiver.dispatchButtonsEnabled(true)
        }

        /**
         * For this sign-in path the token goes in the mobileNumber slot, and the Facebook button
         * is reported as the one clicked.
         */
        suspend fun facebookSignInCoroutine_fun(activity: AuthActivity, email: String, token: String) {
            activity.dispatchGetViewModel().getPlayIntegrityRepository().requestIntegrityVerdict(
                auth = email,
                mActivity = activity,
                buttonClicked = activity.binding?.clFb,
                authType = "fb_normal",
                mobileNumber = token,
                playIntegrityJSON = activity.dispatchGetPlayIntegrity()
            )
        }

        /**
         * The request_hint paths send the stored mobile number instead of a token.
         */
        private suspend fun requestHintCoroutine_fun(activity: AuthActivity, email: String, view: View) {
            activity.dispatchGetViewModel().getPlayIntegrityRepository().requestIntegrityVerdict(
                auth = email,
                mActivity = activity,
                buttonClicked = view,
                authType = "request_hint",
                mobileNumber = activity.dispatchGetMobileNumber(),
                playIntegrityJSON = activity.dispatchGetPlayIntegrity()
            )
        }

        private suspend fun googleExEmailViewCoroutine(activity: AuthActivity, email: String, view: View, token: String) {
            activity.dispatchGetViewModel().getPlayIntegrityRepository().requestIntegrityVerdict(
                auth = email,
                mActivity = activity,
                buttonClicked = view,
                authType = "google_ex_email",
                mobileNumber = token,
                playIntegrityJSON = activity.dispatchGetPlayIntegrity()
            )
        }

        /**
         * Sends the same request as googleExEmailViewCoroutine, but this one is public.
         */
        suspend fun googleExEmleFun(activity: AuthActivity, email: String, view: View, token: String) {
            activity.dispatchGetViewModel().getPlayIntegrityRepository().requestIntegrityVerdict(
                auth = email,
                mActivity = activity,
                buttonClicked = view,
                authType = "google_ex_email",
                mobileNumber = token,
                playIntegrityJSON = activity.dispatchGetPlayIntegrity()
            )
        }

        /**
         * Like requestHintCoroutine_fun, but it always reports btContinue as the clicked button.
         */
        private suspend fun requestHintButtonCoroutine(activity: AuthActivity, email: String) {
            activity.dispatchGetViewModel().getPlayIntegrityRepository().requestIntegrityVerdict(
                auth = email,
                mActivity = activity,
                buttonClicked = activity.binding?.btContinue,
                authType = "request_hint",
                mobileNumber = activity.dispatchGetMobileNumber(),
                playIntegrityJSON = activity.dispatchGetPlayIntegrity()
            )
        }

    /**
     * The store is read on each call, not captured when this getter is built.
     */
    class ViewModelStoreGetter(private val receiver: ComponentActivity) : () -> ViewModelStore { override fun invoke() = receiver.viewModelStore }

    class DefaultViewModelFactoryGetter(private val receiver: ComponentActivity) : () -> ViewModelProvider.Factory { override fun invoke() = receiver.defaultViewModelProviderFactory }

    /** Uses the producer's extras when present, otherwise the activity's default ones. */
    class ViewModelCreationExtrasGetter(private val producer: (() -> CreationExtras)?, private val receiver: ComponentActivity) : () -> CreationExtras { override fun invoke() = producer?.invoke() ?: receiver.defaultViewModelCreationExtras }

    class ErrorBiometricReference(private val receiver: AuthActivity) : (String) -> Unit {
        override fun invoke(errString: String) { receiver.errorBiometric(errString) }
    }

    class DecryptTokenReference(private val receiver: AuthActivity) : (BiometricPrompt.AuthenticationResult) -> Unit {
        override fun invoke(result: BiometricPrompt.AuthenticationResult) { receiver.decryptServerTokenFromStorage(result) }
    }

    /** Observer that forwards each value to the wrapped function. */
    class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
        override fun onChanged(value: Any?) = function(value)

        /**
         * Two wrappers around the same function are equal, so a new wrapper can stand in for an
         * earlier one in observer lookups such as removeObserver.
         */
        override fun equals(other: Any?): Boolean = other is FunctionObserver && function == other.function

        override fun hashCode(): Int = function.hashCode()
    }

    class EmailSupportSpan(private val email: String, private val receiver: AuthActivity, private val colorRef: Ref.ObjectRef<String>) : ClickableSpan() {
        override fun onClick(widget: View) {
            try {
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps.
                val emailIntent: Intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null))
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                // When no app can handle mailto, the click does nothing and shows no toast; the
                // toast appears only when an exception is thrown.
                if (emailIntent.resolveActivity(receiver.packageManager) != null) {
                    val getInTouchChooserLabel = receiver.resources.getString(R.string.label_get_in_touch_email_chooser)
                    receiver.startActivity(Intent.createChooser(emailIntent, getInTouchChooserLabel))
                }
            } catch (e: Exception) {
                Toast.makeText(receiver, R.string.email_not_setup, Toast.LENGTH_LONG).show()
                AppUtils.helpers.recordAndReportException(e)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The color is read from colorRef on every draw, so a later change to its element
            // takes effect on the next redraw. A blank value falls back to colorPrimary; a
            // non-blank value must be a format Color.parseColor accepts, or it throws.
            if (colorRef.element.isNotBlank()) { ds.color = Color.parseColor(colorRef.element) }
            else { ds.color = ContextCompat.getColor(receiver, R.color.colorPrimary) }
            ds.isUnderlineText = false
            ds.typeface = Typeface.DEFAULT_BOLD
        }
    }
}
