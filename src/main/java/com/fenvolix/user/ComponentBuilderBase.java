/*
 * An empty abstract class that adds no state or methods and extends only Object.
 */
package com.fenvolix.user;

public abstract class ComponentBuilderBase {
}
