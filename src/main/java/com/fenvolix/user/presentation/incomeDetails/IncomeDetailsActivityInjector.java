/*
 * Type the activity's component is cast to in Hilt_IncomeDetailsActivity.inject() to fill an
 * IncomeDetailsActivity.
 */
package com.fenvolix.user.presentation.incomeDetails;

public interface IncomeDetailsActivityInjector {
  void inject(IncomeDetailsActivity incomeDetailsActivity);
}
