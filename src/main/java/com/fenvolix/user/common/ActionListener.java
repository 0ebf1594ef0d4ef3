/*
 * A callback interface with one method, onAction, that takes no arguments and returns nothing.
 */
package com.fenvolix.user.common;

public interface ActionListener {
    void onAction();
}
