/*
 * Declares an empty abstract class; subclasses inherit no state or methods.
 */
package com.fenvolix.user.data.receiver;

public abstract class ReceiverMarker {
}
