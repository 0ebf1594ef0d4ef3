/*
 * Supplies the fully qualified AccountViewModel class name as a fixed string.
 */
package com.fenvolix.user.presentation.account;

public abstract class AccountViewModelClassName {
    public static String getViewModelClassName() {
        return "com.fenvolix.user.presentation.account.AccountViewModel";
    }
}
