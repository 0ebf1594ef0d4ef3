/*
 * Declares an empty abstract class that has no members or behaviour.
 */
package com.fenvolix.user;

public abstract class ReceiverEntryPoint {
}
