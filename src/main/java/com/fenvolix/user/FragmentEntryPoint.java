/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.fenvolix.user;

public abstract class FragmentEntryPoint {
}
