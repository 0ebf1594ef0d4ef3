/*
 * Declares an abstract class with no members, supertypes or behaviour of its own.
 */
package com.fenvolix.user;

public abstract class AppModuleBase {
}
