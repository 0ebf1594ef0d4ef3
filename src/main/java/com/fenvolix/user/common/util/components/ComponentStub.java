/*
 * Declares an empty abstract class; it adds nothing for subclasses.
 */
package com.fenvolix.user.common.util.components;

public abstract class ComponentStub {
}
