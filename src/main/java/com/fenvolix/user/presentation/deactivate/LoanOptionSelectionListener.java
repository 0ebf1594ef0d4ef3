/*
 * Callback receiving the chosen option's text and its position from LoanOptionsAdapter.
 */
package com.fenvolix.user.presentation.deactivate;

public interface LoanOptionSelectionListener {
    void onOptionSelected(String selectedValue, Integer selectedPosition);
}
