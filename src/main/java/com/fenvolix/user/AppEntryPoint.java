/*
 * An abstract class with no members, so it cannot be instantiated directly.
 */
package com.fenvolix.user;

public abstract class AppEntryPoint {
}
