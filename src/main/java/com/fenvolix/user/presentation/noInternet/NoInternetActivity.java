/*
 * Shows an error screen with a retry button. The icon and heading come from the "TITLE" intent
 * extra. onCreate inflates the binding, uses the no-internet icon only when the title contains
 * "internet" in any letter case, shows the title and wires the button to onRetryClick.
 * onRetryClick puts the button into its loading state, then restarts from SplashActivity in a
 * fresh task if a network is active. Otherwise it hides the loading state and shows a snackbar
 * with the no_internet_title string.
 */
package com.fenvolix.user.presentation.noInternet;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;
import com.fenvolix.user.common.util.MessageUtils;
import com.fenvolix.user.common.util.NetworkUtils;
import com.fenvolix.user.databinding.NoInternetBinding;
import com.fenvolix.user.presentation.splash.SplashActivity;

import kotlin.text.StringsKt;

public final class NoInternetActivity extends AppCompatActivity {
   /**
    * Assigned in onCreate; every later use checks it for null first.
    */
   public NoInternetBinding binding;

   // Restarts from the splash screen when the network is back, otherwise shows a message.
   public static final void onRetryClick(NoInternetActivity activity, View view) {
      NoInternetBinding currentBinding = activity.binding;
      ConstraintLayout root = null;
      if (currentBinding != null) {
         LoadingButton retryButton = currentBinding.retryButton;
         if (retryButton != null) {
            // Loading is shown before the network check runs.
            retryButton.showLoading(currentBinding.getRoot());
         }
      }

      // On success the loading state is not hidden, and SplashActivity starts in its place.
      if (NetworkUtils.connectivity.hasActiveNetwork(activity)) {
         Intent intent = new Intent(activity, SplashActivity.class);
         // new task, clearing the existing one
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         activity.startActivity(intent);
      } else {
         currentBinding = activity.binding;
         if (currentBinding != null) {
            LoadingButton retryButton = currentBinding.retryButton;
            if (retryButton != null) {
               retryButton.hideLoading(currentBinding.getRoot());
            }
         }

         currentBinding = activity.binding;
         if (currentBinding != null) {
            root = currentBinding.getRoot();
         }

         // The snackbar takes makeSnackbar's default duration; root is null when there is no
         // binding, and then nothing is shown.
         MessageUtils.messenger.makeSnackbar(root, activity.getString(R.string.no_internet_title));
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Set before super.onCreate and setContentView so the views are created with AppTheme.
      this.setTheme(R.style.AppTheme);
      super.onCreate(savedInstanceState);
      this.binding = NoInternetBinding.inflate(this.getLayoutInflater());
      BaseBundle extras = this.getIntent().getExtras();
      String title;
      if (extras != null) {
         // A missing extra, or no extras at all, leaves the title null.
         title = extras.getString("TITLE");
      } else {
         title = null;
      }

      // The match ignores case: "No Internet connection" matches, "Server error" does not, and a
      // null title skips the check, so the layout's own icon stays.
      if (title != null && StringsKt.contains(title, "internet", true)) {
         if (this.binding != null) {
            AppCompatImageView icon = this.binding.icon;
            if (icon != null) {
               icon.setImageResource(R.drawable.no_internet);
            }
         }
      }

      TextView headingText = this.binding != null ? this.binding.headingText : null;
      if (headingText != null) {
         // A null title leaves the heading empty, because setText(null) shows no text.
         headingText.setText(title);
      }

      ConstraintLayout root;
      if (this.binding != null) {
         root = this.binding.getRoot();
      } else {
         root = null;
      }

      this.setContentView(root);
      if (this.binding != null) {
         LoadingButton retryButton = this.binding.retryButton;
         if (retryButton != null) {
            // The lambda keeps a reference to this activity and forwards each click to the static
            // onRetryClick.
            retryButton.setOnClickListener(view -> onRetryClick(this, view));
         }
      }
   }
}
