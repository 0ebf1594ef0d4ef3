/*
 * Shows a full EMI schedule passed in through the "emi_schedule" intent extra. initialize sets the
 * toolbar and then calls setupEmiList, which reads the parcelable list, styles and fills the
 * month-count label, and binds the list to a vertical RecyclerView through EmiAdapter. After that,
 * setupBackClick wires the back control so it closes the screen. Each binding access is
 * null-checked, so a missing binding or view skips only that step. When the extra is absent,
 * nothing is bound and the list is never given an adapter.
 */
package com.fenvolix.user.presentation.offer.viewAll;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvolix.user.R;
import com.fenvolix.user.common.util.AppUtils;
import com.fenvolix.user.databinding.ActivityViewAllEmisBinding;
import com.fenvolix.user.presentation.common.BaseActivityViewBinding;
import com.fenvolix.user.presentation.common.Navigator;
import com.fenvolix.user.presentation.myLoans.EmiDTO;

import java.util.ArrayList;

public final class ViewAllEmisActivity extends BaseActivityViewBinding<ActivityViewAllEmisBinding> implements Navigator {

   /**
    * Static click target for the back control; it ignores the clicked view and closes the
    * activity.
    */
   public static final void finishOnClick(ViewAllEmisActivity activity, View view) {
      activity.finish();
   }

   @Override
   public void initialize() {
      this.setupToolbar("All EMIs", R.drawable.ic_back);
      this.setupEmiList();
      this.setupBackClick();
   }

   @Override
   public void navigate(Object option, String message, int statusCode) {
   }

   public final void setupEmiList() {
      if (this.getIntent().hasExtra("emi_schedule")) {
         Intent intent = this.getIntent();
         // API 33 and higher use the typed lookup, and older releases fall back to the untyped
         // call. Either can yield null, and each later use of the list accounts for that.
         ArrayList emiList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
               ? intent.getParcelableArrayListExtra("emi_schedule", EmiDTO.class)
               : intent.getParcelableArrayListExtra("emi_schedule");

         // Font loading is wrapped so that a failure to load either font is recorded and the label
         // keeps its current typeface, while the label text and list are still set up below.
         try {
            Typeface boldTypeface = ResourcesCompat.getFont(this, R.font.poppins_bold);
            Typeface mediumTypeface = ResourcesCompat.getFont(this, R.font.poppins_medium);
            // A six-month schedule is shown in the bold font.
            if (emiList != null && emiList.size() == 6) {
               ActivityViewAllEmisBinding binding = this.getBinding();
               TextView repaymentMonths;
               if (binding != null) {
                  repaymentMonths = binding.repaymentMonths;
               } else {
                  repaymentMonths = null;
               }

               if (repaymentMonths != null) {
                  repaymentMonths.setTypeface(boldTypeface);
               }
            } else {
               ActivityViewAllEmisBinding binding = this.getBinding();
               TextView repaymentMonths;
               if (binding != null) {
                  repaymentMonths = binding.repaymentMonths;
               } else {
                  repaymentMonths = null;
               }

               if (repaymentMonths != null) {
                  repaymentMonths.setTypeface(mediumTypeface);
               }
            }
         } catch (Exception e) {
            AppUtils.helpers.recordException(e);
         }

         ActivityViewAllEmisBinding binding = this.getBinding();
         TextView repaymentMonths;
         if (binding != null) {
            repaymentMonths = binding.repaymentMonths;
         } else {
            repaymentMonths = null;
         }

         if (repaymentMonths != null) {
            // With 12 items the label reads " (12 Months)". With a null list it reads " (null
            // Months)", because String.valueOf turns the null Integer into that text.
            repaymentMonths.setText(" (" + String.valueOf(emiList != null ? Integer.valueOf(emiList.size()) : null) + " Months)");
         }

         ActivityViewAllEmisBinding listBinding = this.getBinding();
         RecyclerView emisList;
         if (listBinding != null) {
            emisList = listBinding.emisList;
         } else {
            emisList = null;
         }

         if (emisList != null) {
            emisList.setLayoutManager(new LinearLayoutManager(this));
         }

         ActivityViewAllEmisBinding adapterBinding = this.getBinding();
         RecyclerView adapterList = adapterBinding != null ? adapterBinding.emisList : null;
         if (adapterList != null) {
            // The adapter receives the list as it is, possibly null, along with the fixed
            // arguments "", false and 0.
            adapterList.setAdapter(new EmiAdapter(emiList, this, "", false, 0));
         }
      }
   }

   @Override
   public ActivityViewAllEmisBinding getViewBinding() {
      return ActivityViewAllEmisBinding.inflate(this.getLayoutInflater());
   }

   public final void setupBackClick() {
      ActivityViewAllEmisBinding binding = this.getBinding();
      if (binding != null) {
         View goBack = binding.goBack;
         if (goBack != null) {
            goBack.setOnClickListener(view -> finishOnClick(this, view));
         }
      }
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      AppUtils.Helpers helpers = AppUtils.helpers;
      // The flag is set only when isAlwaysFinishActivitiesEnabled returns true, and it is set to
      // that same result, so whenever it is set here it is set to true.
      if (helpers.isAlwaysFinishActivitiesEnabled()) {
         helpers.setIsInForeground(helpers.isAlwaysFinishActivitiesEnabled());
      }
   }
}
