/*
 * Declares an empty abstract class with no members or behaviour.
 */
package com.fenvolix.user.common.util;

public abstract class UtilMarker {
}
