/*
 * Declares an empty abstract class with no fields, methods or behaviour.
 */
package com.fenvolix.user.presentation.offer.viewAll;

public abstract class ViewAllBase {
}
