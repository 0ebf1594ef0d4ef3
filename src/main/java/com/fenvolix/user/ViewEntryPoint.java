/*
 * Declares an empty abstract class with no state or methods.
 */
package com.fenvolix.user;

public abstract class ViewEntryPoint {
}
