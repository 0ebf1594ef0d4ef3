/*
 * Abstract class with no members, so nothing here binds or provides anything.
 */
package com.fenvolix.user.presentation.myLoans;

public abstract class MyLoansModuleBase {
}
