/*
 * Abstract class exposing a static reset method that is called without an instance.
 */
package com.fenvolix.user.data.receiver;

public abstract class ReceiverHooks {

    // Does nothing.
    public static void reset() {
    }

}
