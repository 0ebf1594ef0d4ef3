/*
 * Declares an empty abstract class with no fields, methods or supertypes.
 */
package com.fenvolix.user;

public abstract class ActivityEntryPoint {
}
